package app.task;

import com.ixtarex.buenovela.databinding.ActivitySplitChapterListBinding;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.ixtarex.buenovela.view.StatusView;

import supplier.ValueSupplier;

/**
 * One object serves several callback interfaces, and target's runtime type depends on the method
 * called. Each method casts it to what it expects. The model-download callback and display
 * refresh-rate update that were merged here belong to the served Facebook and ExoPlayer libraries,
 * which run their own.
 */
public final class ViewTaskCallback implements ValueSupplier, StatusView.StatusViewRetryListener {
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
}
