/*
 * Stores one target object and uses it as a status-view retry handler that reloads a
 * FollowFragment's follow list; as an Event its invoke only casts its argument to
 * AnalyticsListener.
 */
package app.playback.listeners;

import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.ixtarex.buenovela.ui.writer.view.SexSelectView;
import com.ixtarex.buenovela.view.StatusView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.List;

public final class FollowStatusCallback implements com.google.android.exoplayer2.util.ListenerSet.Event, SexSelectView.ActionListener, StatusView.StatusViewRetryListener {

    public final Object target;

    /**
     * eventTime is not kept; only the list is stored as target.
     */
    public FollowStatusCallback(AnalyticsListener.EventTime eventTime, List target) {
        this.target = target;
    }

    public FollowStatusCallback(Object target) {
        this.target = target;
    }

    /**
     * target must be a FollowFragment or onRetry throws ClassCastException; each retry passes true
     * to loadFollowList.
     */
    @Override
    public void onRetry() {
        ((FollowFragment)target).loadFollowList(true);
    }
    

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).getClass();
    }
}
