/*
 * Timer listener that wraps each tick's remaining time in an UnlockAdsTimeUpdater. It posts that
 * updater to the main thread, so the label update and any unlock request run there.
 */
package app.order;

import app.network.ThreadPools;
import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;

public final class UnlockChapterTimeCallback implements FollowUpTimerHelper.OnTimerListener {
    public final UnlockChapterWhiteView view;
    public final String bookType;

    public UnlockChapterTimeCallback(UnlockChapterWhiteView view, String bookType) {
        this.view = view;
        this.bookType = bookType;
    }

    @Override
    public final void onTick(Long time) {
        ThreadPools.runOnMainThread(new UnlockAdsTimeUpdater(view, time, bookType));
    }
}
