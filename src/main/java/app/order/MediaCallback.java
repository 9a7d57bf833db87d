/*
 * Adapter with two roles, chosen by what target holds. As a timer listener it wraps each tick,
 * together with an UnlockChapterWhiteView, in a RewardedCallback run on a background pool. As an
 * action listener it passes target, as MediaMetadata, to the listener's Jpw.
 */
package app.order;

import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;

import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import app.network.ThreadPools;

import app.events.ActionCallbacks;

public final class MediaCallback implements FollowUpTimerHelper.OnTimerListener, ActionCallbacks.ActionListener {
    public final Object target;

    public MediaCallback(Object target) {
        this.target = target;
    }


    @Override
    public void onTick(Long tick) {
        int defaultState = UnlockChapterWhiteView.DEFAULT_STATE;
        // onTick needs target to be an UnlockChapterWhiteView, while invoke needs it to be
        // MediaMetadata, so one instance can serve only one role.
        UnlockChapterWhiteView val = (UnlockChapterWhiteView) target;
        val.getClass();
        ThreadPools.executeBackground(new RewardedCallback(0, val, tick));
    }

    @Override
    public void invoke(Object listener) {
        ((Player.p_2) listener).Jpw((MediaMetadata) target);
    }
}
