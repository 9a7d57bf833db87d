/*
 * Downloads an image from an http(s) URL on whichever thread runs it, and reports the result to a
 * Listener on the main thread through handler messages. Callers set url, context, cacheDir and
 * callback before calling run. With cacheDir set, the image is decoded at full size and written as
 * PNG to a file named by a hash of the URL, and its file Uri is reported; an existing non-empty
 * file skips the download. Without cacheDir, the bytes are downsampled to a screen-bounded size
 * and the Bitmap itself is delivered.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util5.AppLog;
import app.util5.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class BitmapLoader implements Runnable {
    @Nullable
    public Listener callback;
    public Context context;
    public String url;
    public File cacheDir;
    /**
     * Runs the callback on the main thread: what 0 means failure, 1 carries a cached-file Uri and
     * 2 carries a decoded Bitmap. With no callback set, the message is dropped.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (callback != null) {
                switch (msg.what) {
                    case 0:
                        callback.onFailed(BitmapLoader.this);
                        break;
                    case 1:
                        callback.onUriLoaded(BitmapLoader.this, (Uri) msg.obj);
                        break;
                    case 2:
                        callback.onBitmapLoaded(BitmapLoader.this, (Bitmap) msg.obj);
                }
            }
        }
    };

    public interface Listener {
        void onUriLoaded(@NonNull BitmapLoader loader, Uri image);

        void onBitmapLoaded(@NonNull BitmapLoader loader, Bitmap image);

        void onFailed(@NonNull BitmapLoader loader);
    }

    /**
     * Decodes with the caller's inSampleSize, writes the result to an in-memory PNG and decodes
     * that again without options. The returned bitmap keeps the reduced size but not the RGB_565
     * config. Any failure is logged and yields null, including bytes that make decodeByteArray
     * return null.
     */
    @Nullable
    public static Bitmap decodeBytes(byte[] bytes, @NonNull BitmapFactory.Options options) {
        options.inJustDecodeBounds = false;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream(bytes.length);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, baos);
            bitmap.recycle();
            bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
            return bitmap;
        } catch (Exception ex) {
            AppLog.logException(ex);
        } finally {
            AppUtils.flushQuietly(baos);
            AppUtils.closeQuietly(baos);
        }
        return null;
    }

    @Override
    public final void run() {
        if (TextUtils.isEmpty(url) || !AppUtils.isHttpUrl(url)) {
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            return;
        }
        // The space encoding happens before hashing, so the cache key comes from the encoded URL.
        url = url.replace(" ", "%20");
        final Context context = this.context;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The first decode only fills outWidth and outHeight; each later decode on these options
        // must clear this flag.
        options.inJustDecodeBounds = true;

        File cachedFile = null;
        if (cacheDir != null) {
            cachedFile = new File(cacheDir, AppUtils.md5Base36(url));
            // A non-empty file is reported as it stands, with no network access.
            if (cachedFile.exists() && cachedFile.length() > 0L) {
                Uri fileUri = Uri.fromFile(cachedFile);
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1, fileUri));
                }
                return;
            }
        }
        ByteArrayOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = UrlStreams.openStream(url);
            // available() only sets the starting buffer size; the loop reads until end of stream.
            outputStream = new ByteArrayOutputStream(inputStream.available());
            final byte[] buf = new byte[8192];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            final byte[] bytes = outputStream.toByteArray();
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (cachedFile == null) {
                Point screenSize = AppUtils.getScreenSize(context);
                // Example: a 1080x2400 screen gives reqWidth min(1200, 1080) = 1080 and reqHeight
                // min(700, 1080) = 700.
                int reqWidth = Math.min(1200, Math.min(screenSize.x, screenSize.y));
                int reqHeight = Math.min(700, reqWidth);
                // Halve the decoded size until it fits within the requested bounds
                int inSampleSize = 1;
                // With those bounds a 4000x3000 image ends at 8: at 4 its height of 750 still
                // exceeds 700, while at 8 it is 500x375.
                while (options.outWidth / inSampleSize > reqWidth
                        || options.outHeight / inSampleSize > reqHeight) inSampleSize *= 2;
                options.inSampleSize = inSampleSize;
                Bitmap bitmap = decodeBytes(bytes, options);
                if (bitmap != null) {
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(2, bitmap));
                    }
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                }
            } else {
                // No inSampleSize is set on this path, so the file holds the full-resolution
                // image.
                options.inJustDecodeBounds = false;
                FileOutputStream fileOutputStream = null;
                boolean saved = false;
                try {
                    fileOutputStream = new FileOutputStream(cachedFile);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);
                    bitmap.recycle();
                    saved = true;
                } catch (Exception ex) {
                    AppLog.logException(ex);
                } finally {
                    AppUtils.flushQuietly(fileOutputStream);
                    AppUtils.closeQuietly(fileOutputStream);
                }
                if (saved) {
                    Uri fileUri = Uri.fromFile(cachedFile);
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(1, fileUri));
                    }
                } else {
                    // Deleting the partial file stops a later run from counting it as a cache hit,
                    // since any non-empty file is treated as one.
                    cachedFile.delete();
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        } catch (Throwable ex) {
            AppLog.logException(ex);
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        } finally {
            AppUtils.flushQuietly(outputStream);
            AppUtils.closeQuietly(outputStream);
            AppUtils.closeQuietly(inputStream);
        }
    }
}
