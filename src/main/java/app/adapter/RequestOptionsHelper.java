package app.adapter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import transform.AvatarTransform;

public final class RequestOptionsHelper {


    /**
     * Adds AvatarTransform to the given options. Both comment adapters load avatars through this.
     */
    public static BaseRequestOptions applyTransform(RequestOptions options){
        return options.transform(new AvatarTransform());
    }

}
