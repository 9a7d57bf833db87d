package app.adapter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class RequestOptionsHelper {


    /**
     * Crops avatars to a circle. Both comment adapters load avatars through this.
     */
    public static BaseRequestOptions applyTransform(RequestOptions options){
        return options.transform(new CircleCrop());
    }

    /** The name other callers use for applyTransform. */
    public static BaseRequestOptions applyDefaults(RequestOptions options) {
        return applyTransform(options);
    }
}
