/*
 * Static helper that asks the content resolver for a thumbnail of the image at a Uri, at the given
 * size, with no cancellation signal.
 */
package app.profile;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

public final class ThumbnailLoader {

    public static Bitmap load(ContentResolver cr, Uri imageUri, Size size) throws IOException {
        // ContentResolver.loadThumbnail exists only from API 29 and throws IOException when the
        // thumbnail can't be produced.
        Bitmap thumbnail = cr.loadThumbnail(imageUri, size, null);
        return thumbnail;
    }
}
