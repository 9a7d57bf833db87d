/*
 * Receives a loaded cover bitmap and blurs it on a background thread, handing the result to the
 * contest view's background image through a ViewHolder built around that view. onLoadCleared is
 * empty, so clearing the load leaves the background as it is.
 */
package app.contest;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.ui.writer.view.MoreContestView;
import com.ixtarex.buenovela.view.BookImageView;

import app.blur.BlurAsyncTask;
import app.blur.BlurUtil;
import image.ResourceTarget;
import app.util4.ViewHolder;

public final class BookCoverLoadTarget extends ResourceTarget<Bitmap> {
    public final MoreContestView view;

    public BookCoverLoadTarget(MoreContestView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap) {
        BookImageView background = view.binding.background;
        BlurUtil.BitmapSource blurSource = new BlurUtil.BitmapSource(bitmap);
        ViewHolder blurTaskListener = new ViewHolder(background);
        BlurAsyncTask task = new BlurAsyncTask(blurSource, blurTaskListener);
        // THREAD_POOL_EXECUTOR is used instead of the default serial executor, so several cover
        // blurs can run at once. The bitmap goes into the task both inside the source and as the
        // task argument.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{blurSource.bitmap});
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
