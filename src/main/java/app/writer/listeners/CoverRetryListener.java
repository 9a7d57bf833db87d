/*
 * Handles a retry from the cover screen's status view by calling loadCovers(true).
 * CoverStatusRetryListener does the same through the view's other retry interface.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Reloads the covers on retry.
 */
public final class CoverRetryListener implements StatusView.StatusViewRetryListener {
    
    public final NewGenerateCoverActivity activity;
    
    public CoverRetryListener(NewGenerateCoverActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry() {
        activity.loadCovers(true);
    }
}
