/*
 * Downloads an image from a URL and turns it into a Drawable. It is a Callable, so an executor can
 * run the blocking network read off the caller's thread and get the result from the returned
 * future.
 */
package ads.images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public final class UrlDrawableLoader implements Callable {
    public final URL url;

    public UrlDrawableLoader(URL url) {
        this.url = url;
    }

    @Override
    public final Object call() throws Exception {
        Bitmap bitmap;
        // The stream is opened through the Firebase Performance wrapper so the request is timed,
        // and try-with-resources closes it once the bitmap is decoded.
        try (InputStream stream = FirebasePerfUrlConnection.openStream(this.url)) {
            bitmap = BitmapFactory.decodeStream(stream);
        }
        // 160 dpi is Android's baseline density, so the drawable built with Resources.getSystem()
        // is scaled from there to the device's display density.
        bitmap.setDensity(160);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
