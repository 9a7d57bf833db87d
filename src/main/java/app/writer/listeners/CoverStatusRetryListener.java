/*
 * Implements the status view's StatusViewRetryCallback rather than StatusViewRetryListener. Its
 * onRetryClick calls loadCovers(true), the same reload that CoverRetryListener triggers.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Reloads the covers on retry.
 */
public final class CoverStatusRetryListener implements StatusView.StatusViewRetryCallback {
    
    public final NewGenerateCoverActivity activity;
    
    public CoverStatusRetryListener(NewGenerateCoverActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetryClick() {
        activity.loadCovers(true);
    }
}
