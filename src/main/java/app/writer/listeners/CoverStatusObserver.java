/*
 * Switches the cover screen's status view from each Boolean it observes. True shows the loading
 * state with the cover status title and its tip text, both read from string resources, and false
 * shows the empty state.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity;

/**
 * Switches the status view of the cover screen.
 */
public final class CoverStatusObserver implements Observer {
    
    public final NewGenerateCoverActivity activity;
    
    public CoverStatusObserver(NewGenerateCoverActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        boolean show = (boolean) value;
        if (show) {
            activity.binding.statusView.showLoading(
                activity.getString(R.string.cover_status),
                activity.getResources().getString(R.string.cover_status_tip));
        } else {
            activity.binding.statusView.showEmpty();
        }
    }
}
