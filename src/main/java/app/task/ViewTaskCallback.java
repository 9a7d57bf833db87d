package app.task;

import android.view.Display;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.ixtarex.buenovela.databinding.ActivitySplitChapterListBinding;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.ixtarex.buenovela.view.StatusView;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.List;

import com.ixtarex.buenovela.viewmodels.AppViewModel;

import supplier.ValueSupplier;

/**
 * One object serves several callback interfaces, and target's runtime type depends on the method
 * called. Each method casts it to what it expects.
 */
public final class ViewTaskCallback implements FileDownloadTask.Callback, ValueSupplier, StatusView.StatusViewRetryListener {
    public final Object target;
    public ViewTaskCallback(Object obj) { this.target = obj; }
    /**
     * Shows the loading state only when the binding and status view exist. The reload runs even if
     * either is null.
     */
    @Override public void onRetry() {
        int profile = SplitChapterListActivity.START_INDEX;
        SplitChapterListActivity viewController = (SplitChapterListActivity)
            this.target;
        ActivitySplitChapterListBinding sArray = viewController.binding;
        if (sArray != null) {
            StatusView layout = sArray.statusView;
            if (layout != null) layout.showLoading();
        }
        viewController.loadChapters(true);
    }
    /**
     * Here target must be a String, or the cast throws.
     */
    @Override public Object get() {
        return "Show wasn't tracked: content or root layout not found - " + (String) this.target;
    }
    public void updateFrameRate(Display display) {
        AppViewModel availableStream = (AppViewModel) this.target;
        if (display != null) {
            // Frame length comes from the refresh rate: at 60 Hz, 1,000,000,000 / 60 gives
            // 16,666,666 ns.
            availableStream.frameDurationNs = (long) (1000000000
                / (double) display.getRefreshRate());
            // The timeout is 80% of a frame. Multiplying before dividing keeps integer precision:
            // 16,666,666 * 80 / 100 = 13,333,332 ns.
            availableStream.releaseTimeoutNs = (availableStream.frameDurationNs * 80) / 100;
        } else {
            Log.o("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // unset time value
            availableStream.frameDurationNs = -9223372036854775807L;
            availableStream.releaseTimeoutNs = -9223372036854775807L;
        }
    }
    @Override public void onComplete(File target) {
        ((ModelManager.TaskHandler.Companion) null).novelApp((List) this.target, target);
    }
}
