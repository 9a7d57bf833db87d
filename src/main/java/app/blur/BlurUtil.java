package app.blur;

import android.graphics.Bitmap;

/**
 * Holders for blurring a bitmap.
 */
public final class BlurUtil {
    /** The bitmap to blur. */
    public static final class BitmapSource {
        public final Bitmap bitmap;

        public BitmapSource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
