/*
 * Forwards each has-more flag it observes to the awarded books list's setHasMore.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityMoreAwardedBooksBinding;
import com.ixtarex.buenovela.ui.writer.MoreAwardedBooksActivity;

public final class MoreAwardedBooksHasMoreObserver implements Observer {
    public final MoreAwardedBooksActivity activity;

    public MoreAwardedBooksHasMoreObserver(MoreAwardedBooksActivity moreAwardedBooksActivity) {
        this.activity = moreAwardedBooksActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is cast to Boolean, so only Boolean values may be posted to this observer.
        Boolean bool = (Boolean) obj;
        int i = MoreAwardedBooksActivity.START_INDEX;
        ((ActivityMoreAwardedBooksBinding) activity.binding).recycleView.setHasMore(bool);
    }
}
