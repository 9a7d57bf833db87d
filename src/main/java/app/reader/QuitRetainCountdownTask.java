/*
 * Runs one tick of the retain-dialog countdown on the UI thread. While time remains, it shows the
 * whole seconds left in the dialog's timer text. When the remaining time reaches zero or below, it
 * leaves short mode, logs an exposure for the recommended book, opens that book by deep link,
 * stops the follow-up timer, logs a click and dismisses the dialog. A tick that arrives when
 * retainDialog is null does nothing.
 */
package app.reader;

import com.ixtarex.buenovela.model.WebReaderQuitRetainBookVo;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import app.dialog.BookRecommendDialog;
import app.util4.Navigator;

public final class QuitRetainCountdownTask implements Runnable {
    public final ReaderActivity.QuitRetainListener tickListener;
    public final Long remainingMillis;
    public final WebReaderQuitRetainBookVo retainBookVo;

    public QuitRetainCountdownTask(ReaderActivity.QuitRetainListener tick, Long millis, WebReaderQuitRetainBookVo retainVo) {
        this.tickListener = tick;
        this.remainingMillis = millis;
        this.retainBookVo = retainVo;
    }

    @Override
    public void run() {
        ReaderActivity.QuitRetainListener tick = this.tickListener;
        Long millis = this.remainingMillis;
        ReaderActivity a = tick.readerActivity;
        BookRecommendDialog d = a.retainDialog;
        if (d == null) return;
        // remainingMillis is unboxed for this comparison, so it must not be null.
        if (millis <= 0L) {
            a.isShortMode = false;
            WebReaderQuitRetainBookVo retainVo = this.retainBookVo;
            BigDataReporter.getInstance().logItemExposure("kocwltk","2","kocwltk","kocwltk","0","kocwltk","","0",retainVo.getBookId(),retainVo.getBookName(),"0","READER",retainVo.getBookId(), TimeUtils.nowTimestamp(),"",retainVo.getBookId(),retainVo.getModuleId(),retainVo.getFormattedRecommendSource(),retainVo.getSessionId(),retainVo.getExperimentId(),"",retainVo.getExt());
            Navigator.openReaderByDeepLink(a, retainVo.getBookId(),"kocwltk");
            // Stop the follow-up timer and reset its state
            FollowUpTimerHelper.INSTANCE.stop();
            EventLogger.logDpWlClick("2","1");
            // Dismissal comes last, after the book has been opened and the timer stopped.
            a.retainDialog.dismiss();
        } else {
            // Integer division truncates, so 4500 ms shows as (4s) and 999 ms as (0s) until a tick
            // at or below zero arrives.
            String sec = "" + (millis / 1000);
            d.binding.timer.setText("(" + sec + "s)");
        }
    }
}
