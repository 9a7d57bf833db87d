/*
 * Passes each observed Boolean to the split book list's setHasMore. The call is skipped when the
 * screen's binding or its list is null.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.SplitBookListActivity;

/**
 * Passes the has-more state to the split book list.
 */
public final class SplitBookHasMoreObserver implements Observer {
    
    public final SplitBookListActivity activity;
    
    public SplitBookHasMoreObserver(SplitBookListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        Boolean hasMore = (Boolean) value;
        if (activity.binding != null && activity.binding.list != null) {
            activity.binding.list.setHasMore(hasMore);
        }
    }
}
