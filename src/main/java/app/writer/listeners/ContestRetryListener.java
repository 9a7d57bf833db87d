/*
 * When the contest screen's status view reports a retry, calls loadData(true) on the stored screen
 * to fetch the contest list again.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.ui.writer.MoreContestActivity;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Reloads the contest list on retry.
 */
public final class ContestRetryListener implements StatusView.StatusViewRetryListener {
    
    public final MoreContestActivity activity;
    
    public ContestRetryListener(MoreContestActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry() {
        activity.loadData(true);
    }
}
