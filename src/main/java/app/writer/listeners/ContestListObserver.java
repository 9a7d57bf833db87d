/*
 * On each Boolean from the contest list data, stops the list's loading animation and calls the
 * screen's cleanupResources. It then switches the status view: true shows the list content and
 * false shows the empty state.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.MoreContestActivity;

/**
 * Stops list loading and updates the status view of the contest screen.
 */
public final class ContestListObserver implements Observer {
    
    public final MoreContestActivity activity;
    
    public ContestListObserver(MoreContestActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        Boolean hasData = (Boolean) value;
        activity.binding.recycleView.stopLoading();
        activity.cleanupResources();
        if (hasData) {
            activity.binding.statusView.showContent();
        } else {
            activity.binding.statusView.showEmpty();
        }
    }
}
