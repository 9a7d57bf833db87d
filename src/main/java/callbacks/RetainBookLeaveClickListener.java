/*
 * Click listener chosen by kind. Kind 0 only reports the click to auto-tracking. Any other kind
 * treats the callback as a BookRecommendDialog, opens its first recommended book in the reader and
 * dismisses the dialog. Unlike RetainBookClickListener, it logs the click event ("2", "1") only
 * after a book was opened and the follow-up timer was stopped. Stopping the timer cancels and
 * clears the static task and resets its listener and remaining time.
 */
package callbacks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import app.dialog.BookRecommendDialog;
import app.util4.AppLogger;
import app.util4.Navigator;

import com.ixtarex.buenovela.model.WebReaderQuitRetainBookVo;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.TimerTask;

public final class RetainBookLeaveClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback callback;

    /**
     * For any kind other than 0, callback must be a BookRecommendDialog, or onClick throws
     * ClassCastException.
     */
    public RetainBookLeaveClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.callback;
        switch (kind) {
            case 0:
                {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                {
                    BookRecommendDialog bookRecommendDialog = (BookRecommendDialog) callback;
                    if (bookRecommendDialog.quitListener != null) {
                        ReaderActivity readerActivity = bookRecommendDialog.quitListener.readerActivity;
                        // Short mode is switched off before the book check, so it is cleared even
                        // when no book is opened.
                        readerActivity.isShortMode = false;
                        // Index 0 picks the first recommended book. A null entry skips the
                        // exposure log, navigation, timer reset and click event.
                        WebReaderQuitRetainBookVo bookVo = (WebReaderQuitRetainBookVo) bookRecommendDialog.books.get(0);
                        if (bookVo != null) {
                            // The exposure record carries the book id, name, module, recommend
                            // source, session, experiment and extra data, stamped with the current
                            // time.
                            BigDataReporter.getInstance().logItemExposure("kocwltk", "2", "kocwltk", "kocwltk", "0", "kocwltk", "", "0", bookVo.getBookId(), bookVo.getBookName(), "0", "READER", bookVo.getBookId(), TimeUtils.nowTimestamp(), "", bookVo.getBookId(), bookVo.getModuleId(), bookVo.getFormattedRecommendSource(), bookVo.getSessionId(), bookVo.getExperimentId(), "", bookVo.getExt());
                            Navigator.openReaderByDeepLink(readerActivity, bookVo.getBookId(), "kocwltk");
                            TimerTask timerTask = FollowUpTimerHelper.task;
                            if (timerTask != null) {
                                // Cancelling and nulling the static task means a later check of
                                // FollowUpTimerHelper.task finds nothing to cancel.
                                timerTask.cancel();
                                FollowUpTimerHelper.task = null;
                                AppLogger.logError("FollowUpTimerHelper：task置空");
                            }
                            // Listener and remaining time are reset even when no task was scheduled.
                            FollowUpTimerHelper.INSTANCE.setListener(null);
                            FollowUpTimerHelper.INSTANCE.setRemaining(0L);
                            AppLogger.logError("FollowUpTimerHelper：APP 后台停止");
                            // Logged only on the path where a book was opened.
                            EventLogger.logDpWlClick("2", "1");
                        }
                    }
                    Activity activity = bookRecommendDialog.readerActivity;
                    // The dialog is dismissed even when quitListener is null, unless the
                    // activity is absent or destroyed.
                    if (activity != null && !activity.isDestroyed()) {
                        bookRecommendDialog.dismiss();
                    }
                    // Tracking runs last, after any dismissal, on every path through this branch.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}
