/*
 * Turns each Boolean from the cover screen's observed data into an action: true makes the screen
 * call reloadData, and false calls cleanupResources. The value must not be null, since the
 * primitive cast unboxes it.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity;

/**
 * Switches the cover screen's loading state on changes.
 */
public final class CoverLoadingObserver implements Observer {
    
    public final NewGenerateCoverActivity activity;
    
    public CoverLoadingObserver(NewGenerateCoverActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        boolean shouldReload = (boolean) value;
        if (shouldReload) {
            activity.reloadData();
        } else {
            activity.cleanupResources();
        }
    }
}
