/*
 * Keeps a downloaded copy of a video under a hash of its URL, and hands back that file only when
 * Android can extract a mini-kind thumbnail frame from it.
 */
package app.thumbnail;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util5.AppLog;
import app.util5.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ThumbnailCache {
    @Nullable
    public static File getCachedThumbnail(@NonNull File cacheDir, @NonNull String uri) {
        InputStream inputStream = null;
        try {
            final String fileName = AppUtils.md5Base36(uri);
            File file = new File(cacheDir, fileName);
            // Download again unless a cached copy exists that yields a usable video frame
            if (!file.exists()
                    || file.length() <= 0L
                    || ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND) == null
            ) {
                inputStream = UrlStreams.openStream(uri);
                // Opening the stream truncates any stale or empty copy, so the file then holds
                // only the new download.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buf)) > 0) {
                        fileOutputStream.write(buf, 0, len);
                    }
                } finally {
                    AppUtils.closeQuietly(fileOutputStream);
                }
                // A file that fails this check stays on disk, but the next call downloads it again
                // because the same frame check fails.
                return ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND) != null
                        ? file
                        : null;
            } else {
                return file;
            }
        } catch (Exception ex) {
            AppLog.logException(ex);
        } finally {
            AppUtils.closeQuietly(inputStream);
        }
        return null;
    }
}
