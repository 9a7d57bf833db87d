package order;

import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;

import app.network.ThreadPools;
import app.order.UnlockAdsTimeUpdater;

/**
 * The countdown that ChapterOrderRunnable starts while the unlock ads are used up: each tick
 * updates the view's time label on the main thread, for the view's unlock type.
 */
public final class AdCountdownCallback implements FollowUpTimerHelper.OnTimerListener {
    public final UnlockChapterWhiteView view;

    public AdCountdownCallback(UnlockChapterWhiteView view) {
        this.view = view;
    }

    @Override
    public final void onTick(Long time) {
        ThreadPools.runOnMainThread(new UnlockAdsTimeUpdater(view, time, view.unlockType));
    }
}
