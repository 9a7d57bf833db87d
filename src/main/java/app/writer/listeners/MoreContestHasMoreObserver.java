/*
 * Passes each has-more flag it observes to the contest list's setHasMore. The binding is used
 * without a null check, so it must already exist when a value arrives.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityMoreContestBinding;
import com.ixtarex.buenovela.ui.writer.MoreContestActivity;

public final class MoreContestHasMoreObserver implements Observer {
    public final MoreContestActivity activity;

    public MoreContestHasMoreObserver(MoreContestActivity moreContestActivity) {
        this.activity = moreContestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = MoreContestActivity.START_INDEX;
        ((ActivityMoreContestBinding) activity.binding).recycleView.setHasMore(bool);
    }
}
