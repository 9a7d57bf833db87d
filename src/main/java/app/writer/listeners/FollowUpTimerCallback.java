/*
 * Receives each tick from the follow-up timer helper for the chapter list screen and logs it when
 * debug logging is on. It then posts a FollowUpTimerRunnable to the UI thread, since Android views
 * may only be changed there.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;

import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import app.util4.AppLogger;

/**
 * Receives follow-up timer ticks and updates the chapter list screen on the UI thread.
 */
public final class FollowUpTimerCallback implements FollowUpTimerHelper.OnTimerListener {
    
    public final WriterChapterListActivity activity;
    
    public FollowUpTimerCallback(WriterChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick(Long remainingTime) {

        if (AppLogger.debugEnabled) {
            AppLogger.logError("FollowUpTimerHelper：" + "ChapterListActivity " + remainingTime);
        }

        // A null tick value throws here, before anything is posted.
        long timeToEnd = remainingTime.longValue();
        activity.runOnUiThread(new FollowUpTimerRunnable(remainingTime, activity, timeToEnd));
    }
}
