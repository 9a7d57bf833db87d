/*
 * Wraps an already loaded Drawable and its source Uri as an image for the Google Mobile Ads native
 * ad API, handing both back unchanged through the getters.
 */
package ads.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImage extends NativeAd.Image {
    public final Drawable drawable;
    public final double scale;
    public final Uri uri;

    /**
     * The constructor takes no scale, so every instance reports a scale of 1.0 from getScale.
     */
    public NativeAdImage(Drawable drawable, Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = 1.0d;
    }

    @Override
    @NonNull
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    @NonNull
    public final Uri getUri() {
        return this.uri;
    }
}
