/*
 * Combines three click handlers in one listener, chosen by a fixed kind that must match the
 * runtime type of target. Kind 0 opens a short book from a rank search item, unless clicks are
 * throttled or the item has no data. Kind 1 logs an ad-unlock event that depends on the dialog's
 * unlockStatus. It passes that status to the unlock view, disables the dialog's content and shows
 * its progress bar. Other kinds open a confirm dialog for the chapter selected in a
 * SplitChapterItemView. Every path of the kind 0 and default branches, and the kind 1 branch, call
 * the Sensors click tracker.
 */
package app.listeners;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.ui.writer.ChapterStatusConfirmListener;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.ixtarex.buenovela.ui.writer.view.SplitChapterItemView;
import com.ixtarex.buenovela.view.RankListSearchShortBookItemView;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.MainConfirmDialog;

import app.util4.ClickThrottle;
import app.util4.Navigator;

import app.analytics.EventLogger;

import fb.AdUnlockDialog;

/**
 * Click listener whose behaviour is chosen by {@link #kind}:
 * <ul>
 *     <li>0 – opens the book of a {@link RankListSearchShortBookItemView}.</li>
 *     <li>1 – starts an ad unlock from an {@link AdUnlockDialog}.</li>
 *     <li>any other value – shows the split confirm dialog for the chapter of
 *         a {@link SplitChapterItemView}.</li>
 * </ul>
 */
public class SearchBookClickListener implements View.OnClickListener {

    /** Bound host view or delegate (type depends on {@link #kind}). */
    public final KeyEvent.Callback target;

    /**
     * Chooses the onClick branch; a kind that disagrees with the target's type makes the cast in
     * that branch throw ClassCastException.
     */
    public final int kind;

    public SearchBookClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                RankListSearchShortBookItemView rankBook = (RankListSearchShortBookItemView) target;
                // A throttled click is tracked but opens nothing, so quick repeat taps do not open
                // the book twice.
                if (ClickThrottle.isThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
                // With no rankItem there is no book id to open, so the method returns after
                // tracking.
                if (rankBook.rankItem == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                rankBook.trackItemClick("2");
                rankBook.rankItem.getBookType();
                // The source tag is always "xphb" here.
                Navigator.openBookWithCallback(rankBook.getContext(), rankBook.rankItem.getBookId(), "xphb");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            case 1: {
                AdUnlockDialog dialog = (AdUnlockDialog) target;
                // unlockStatus is the receiver of equals, so it must be non-null; a status
                // matching neither constant logs no unlock event.
                if (dialog.unlockStatus.equals("AD_CHAPTER_UNLOCK_PROMPT")) {
                    EventLogger.logUnlockEvent("ggccydtc", "ydggdj", "2", dialog.bookId, dialog.chapterId);
                } else if (dialog.unlockStatus.equals("AD_CHAPTER_UNLOCK_CONFIRM")) {
                    EventLogger.logUnlockEvent("ggecydtc", "ydggdj", "2", dialog.bookId, dialog.chapterId);
                }
                // When present, adHelper.target must be an UnlockChapterWhiteView.
                if (dialog.adHelper != null) {
                    ((UnlockChapterWhiteView) dialog.adHelper.target).onAdUnlockClick(dialog.unlockStatus);
                }
                // After the unlock request, the content layout stops taking clicks and the
                // progress bar appears; this happens whether or not adHelper was present.
                dialog.contentLayout.setClickable(false);
                dialog.progressBar.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            default: {
                SplitChapterItemView chapter = (SplitChapterItemView) target;
                // Both the listener and a selected chapter are needed, since the activity and the
                // record come from them; if either is null, only the click is tracked.
                if (chapter.chapterListener != null && chapter.selectedRecord != null) {
                    final SplitChapterListActivity activity = chapter.chapterListener.activity;
                    final WritingChapterModel.ChaptersBean.RecordsBean record = chapter.selectedRecord;

                    // The activity's tag name is both passed to the constructor and set as
                    // pageName.
                    MainConfirmDialog dialog = new MainConfirmDialog(activity, activity.getTagName());
                    dialog.pageName = activity.getTagName();
                    // The confirm listener gets the activity, the chosen record and the dialog
                    // itself, so it can act on that chapter from the dialog.
                    dialog.listener = new ChapterStatusConfirmListener(activity, record, dialog);
                    // The first text is empty, followed by the common_more, book_splite_cancel and
                    // book_chapter_splite strings.
                    dialog.showTexts("", activity.getString(R.string.common_more), activity.getString(R.string.book_splite_cancel), activity.getString(R.string.book_chapter_splite));
                    // Both buttons get the same color, parsed from a hex string; parseColor
                    // accepts this #RRGGBB form.
                    dialog.confirmButton.setTextColor(Color.parseColor("#007AFF"));
                    dialog.cancelButton.setTextColor(Color.parseColor("#007AFF"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
