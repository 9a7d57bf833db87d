/*
 * Holds a Uri and an ImageView and, when run, passes both to ImageViewUtils.d in a single call.
 */
package app.image;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageSetTask implements Runnable {
    public final ImageView imageView;
    public final Uri uri;

    public ImageSetTask(ImageView imageView, Uri uri) {
        this.imageView = imageView;
        this.uri = uri;
    }
    @Override
    public final void run() {
        ImageViewUtils.d(this.uri, this.imageView);
    }
}
