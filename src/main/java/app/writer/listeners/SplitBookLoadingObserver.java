/*
 * Ends the split book list's loading after each Boolean and switches the status view, true to
 * content and false to empty. Every view access is null-checked, so a missing binding or view only
 * skips that step.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.SplitBookListActivity;

/**
 * Stops list loading and updates the status view of the split book screen.
 */
public final class SplitBookLoadingObserver implements Observer {
    
    public final SplitBookListActivity activity;
    
    public SplitBookLoadingObserver(SplitBookListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        // Unlike the views, the value itself must be non-null, since the primitive cast unboxes
        // it.
        boolean hasData = (boolean) value;
        if (activity.binding != null && activity.binding.list != null) {
            activity.binding.list.stopLoading();
        }
        if (hasData) {
            if (activity.binding != null && activity.binding.statusView != null) {
                activity.binding.statusView.showContent();
            }
        } else {
            if (activity.binding != null && activity.binding.statusView != null) {
                activity.binding.statusView.showEmpty();
            }
        }
    }
}
