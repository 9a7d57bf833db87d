/*
 * Loads a picked image from a content Uri for the create-book screen, shrinking large images while
 * decoding. It also looks up an image's file path through the MediaStore data column. Loading
 * decodes twice: first a pass that reads only the size, then a real pass with a sample size
 * computed from that size. Both methods catch their errors and return null instead of throwing.
 */
package app.util4;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils2 {
    /** loadScaledBitmap under the name the create-book screen calls. */
    public static Bitmap decodeUriBitmap(CreateBookInfoActivity activity, Uri uri) {
        return loadScaledBitmap(activity, uri);
    }

    public static Bitmap loadScaledBitmap(CreateBookInfoActivity createBookInfoActivity, Uri uri) {
        InputStream openInputStream;
        try {
            openInputStream = createBookInfoActivity.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // This pass reads the bounds only: no pixels are allocated, and only outWidth and
            // outHeight are filled.
            BitmapFactory.decodeStream(openInputStream, null, options);
            openInputStream.close();
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // A size of -1 means the stream couldn't be decoded, so no bitmap is returned.
            if (outWidth == -1 || outHeight == -1) {
                return null;
            }

            // A landscape image is scaled against a width of 600 and a portrait image against a
            // height of 800. For example, 1200x900 gives 1200/600 = 2, and 900x1200 gives 1.5,
            // which truncates to 1. A square image matches neither branch and keeps 1 whatever its
            // size.
            int inSampleSize = 1;
            if (outWidth > outHeight && outWidth > 600) {
                inSampleSize = (int) (outWidth / 600f);
            } else if (outWidth < outHeight && outHeight > 800) {
                inSampleSize = (int) (outHeight / 800f);
            }
            if (inSampleSize <= 0)
                inSampleSize = 1;

            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            // The first pass consumed the stream, so a fresh one is opened for the real decode.
            openInputStream = createBookInfoActivity.getContentResolver().openInputStream(uri);
            Bitmap bItmap = BitmapFactory.decodeStream(openInputStream, null, options);
            openInputStream.close();
            return bItmap;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("Range")
    public static String getDataColumn(CreateBookInfoActivity createBookInfoActivity, Uri uri, String str) {
        String imagePath = null;
        try {
            String[] strArr = {MediaStore.Images.Media.DATA};
            Cursor query = createBookInfoActivity.getContentResolver().query(uri, strArr, str, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        imagePath = query.getString(query.getColumnIndex(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even when reading the row
                    // throws.
                    query.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imagePath;
    }
}
