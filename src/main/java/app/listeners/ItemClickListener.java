/*
 * Acts as one click handler for several item views, with the behaviour picked by the variant given
 * with the target at construction. Kinds 0 and 1 report the click and open the item's book. Kind 2
 * hands the click to the ad unlock dialog. Any other value treats the target as a split-book item
 * and forwards the click to its listener. Every path ends by passing the view to the auto-tracking
 * helper, including the early return.
 */
package app.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.writer.view.SplitBookItemView;
import com.ixtarex.buenovela.view.RankListSearchNovelBookItemView;
import com.ixtarex.buenovela.view.bookstore.ShortMayLikeItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import fb.AdUnlockDialog;
import app.util4.ClickThrottle;
import app.util4.Navigator;

/**
 * Shared click listener for four item views, switched by kind; any kind
 * other than the first three handles a split-book item.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * The kind must match the target's real class; a mismatch fails with ClassCastException at the
     * cast in onClick.
     */
    private static final int KIND_RANK_LIST = 0;
    private static final int KIND_MAY_LIKE = 1;
    private static final int KIND_UNLOCK = 2;

    public final int variant;
    public final KeyEvent.Callback target;

    public ItemClickListener(KeyEvent.Callback target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case KIND_RANK_LIST: {
                RankListSearchNovelBookItemView self =
                        (RankListSearchNovelBookItemView) target;
                // A rapid repeat tap is dropped, so the book does not open twice, but the tap is
                // still tracked.
                if (ClickThrottle.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // With no record bound there is no book id, so only tracking runs.
                if (self.record == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }else {
                    // Reports the click with action "2" before navigating.
                    self.trackItemClick("2");
                    Context ctx = self.getContext();
                    String bookId = self.record.getBookId();
                    self.record.getBookType();
                    Navigator.openBook(ctx, bookId, "xphb");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            }

            case KIND_MAY_LIKE: {
                ShortMayLikeItemView self =
                        (ShortMayLikeItemView) target;
                // Unlike the rank-list case there is no fast-click throttle here. A null store
                // item skips both reporting and navigation.
                if (self.storeItem != null) {
                    self.reportItemClick("2");
                    Navigator.openReaderByDeepLink((BaseActivity) self.getContext(), self.storeItem.getBookId(), "ssc");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            // The ad unlock dialog's close: the first press asks to confirm, a further one closes;
            // the click is then tracked.
            case KIND_UNLOCK: {
                AdUnlockDialog self = (AdUnlockDialog) target;
                self.appendSectionTitle();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default: {
                SplitBookItemView self = (SplitBookItemView) target;
                // The quit-tip callback is optional; the edit event is logged whether or not one
                // is set.
                if (self.clickListener != null) {
                    self.clickListener.onQuitTipShow(self.bookKey, self.chapterId, self.bookId, self.bookType);
                }
                EventLogger.logEditSjClick("2", "quit_optimization", self.bookType, self.bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
