/*
 * Resolves a video URL to a locally cached file that yields a thumbnail frame, and reports that
 * file's Uri or a failure to a Callback on the main thread. The constructor picks a "native_video"
 * directory under external app storage. Run, on whatever thread executes it, delegates to
 * ThumbnailCache and posts message 1 with the Uri, or 0 on failure.
 */
package app.thumbnail;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util5.AppUtils;

import java.io.File;

public final class VideoThumbnailLoader implements Runnable {
    public Callback callback;
    public File cacheFile;
    public String url;
    /**
     * Set only when the constructor got a URL and found external storage mounted; while it is
     * false, run fails at once.
     */
    public boolean cacheReady;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (callback != null) {
                switch (msg.what) {
                    case 0:
                        callback.onFailed(VideoThumbnailLoader.this);
                        break;
                    case 1:
                        callback.onThumbnailReady(VideoThumbnailLoader.this, (Uri) msg.obj);
                }
            }
        }
    };

    /**
     * For a null URL or unmounted storage, onFailed runs synchronously on the calling thread and
     * the callback field stays null. A later run then posts a failure that the handler drops.
     */
    public VideoThumbnailLoader(@NonNull Context context, @NonNull Callback callback, @Nullable String url) {
        if (url != null && AppUtils.isExternalStorageMounted()) {
            this.callback = callback;
            this.url = url;
            if (AppUtils.isExternalStorageMounted()) {
                // ThumbnailCache stores the downloaded videos in this directory.
                cacheFile = AppUtils.getAppExternalDir(context, "native_video");
                cacheReady = true;
            } else {
                callback.onFailed(this);
            }
        } else {
            callback.onFailed(this);
        }
    }

    public interface Callback {
        void onThumbnailReady(@NonNull VideoThumbnailLoader loader, Uri thumbnailUrl);

        void onFailed(@NonNull VideoThumbnailLoader loader);
    }

    @Override
    public final void run() {
        if (!cacheReady) {
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            return;
        }
        // This call may block on the download and on frame extraction.
        final File thumbnailFile = ThumbnailCache.getCachedThumbnail(cacheFile, url);
        if (thumbnailFile != null) {
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(1, Uri.fromFile(thumbnailFile)));
            }
        } else {
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
        }
    }
}
