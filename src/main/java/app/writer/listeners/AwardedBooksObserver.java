/*
 * Reacts to each Boolean posted to the observed awarded books data. It first ends the list's
 * loading animation, then sets the status view: a true value shows the content and a false value
 * shows the empty state.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.MoreAwardedBooksActivity;

/**
 * Stops list loading and updates the status view of the awarded books screen.
 */
public final class AwardedBooksObserver implements Observer {
    
    public final MoreAwardedBooksActivity activity;
    
    public AwardedBooksObserver(MoreAwardedBooksActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        Boolean isEmpty = (Boolean) value;
        activity.binding.recycleView.stopLoading();
        if (isEmpty) {
            activity.binding.statusView.showContent();
        } else {
            activity.binding.statusView.showEmpty();
        }
    }
}
