package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.SplitBookItemView;
import com.ixtarex.buenovela.view.RankListRightBookItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.ClickThrottle;
import app.util4.Navigator;

import app.analytics.EventLogger;

/**
 * Click listener whose behaviour is chosen by {@link #kind}:
 * <ul>
 *     <li>0 – opens the book of a {@link RankListRightBookItemView}.</li>
 *     <li>1 – forwards the click to an AppLovin view.</li>
 *     <li>any other value – edit dispatch of a {@link SplitBookItemView}.</li>
 * </ul>
 */
public final class RankBookClickListener implements View.OnClickListener {

    /** Bound host view or delegate (type depends on {@link #kind}). */
    public final KeyEvent.Callback target;

    /**
     * Selects the branch in onClick and fixes the type target must have; a mismatched pair throws
     * ClassCastException on click.
     */
    public final int kind;

    public RankBookClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                RankListRightBookItemView rankBook = (RankListRightBookItemView) target;
                // A throttled click is tracked and then dropped.
                if (ClickThrottle.isThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
                // Without book info the click is tracked and no book opens.
                if (rankBook.record == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                rankBook.trackItemClick("2");
                // rankFrom 2 uses the "xphbej" source tag; every other type uses "xphb".
                String from = rankBook.rankFrom == 2 ? "xphbej" : "xphb";
                // The result of getBookType is discarded.
                rankBook.record.getBookType();
                Navigator.openBookWithCallback(rankBook.getContext(), rankBook.record.getBookId(), from);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            case 1: {
                // This branch does not track the click; the view is forwarded as received.
                com.applovin.impl.p_2.Buenovela((com.applovin.impl.p_2) target, view);
                break;
            }

            default: {
                SplitBookItemView split = (SplitBookItemView) target;
                // The edit event is logged and tracked even when no click listener is set.
                if (split.clickListener != null) {
                    split.clickListener.onSplitBookItemClick(split.bookKey, split.chapterId, split.bookId, split.bookType, split.bookName);
                }
                EventLogger.logEditSjClick("2", "edit_the_chapter", split.bookType, split.bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
