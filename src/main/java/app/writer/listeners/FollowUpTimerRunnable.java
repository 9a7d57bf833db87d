/*
 * Applies one countdown tick to the chapter list screen on the UI thread, where
 * FollowUpTimerCallback posts it. When the remaining time is zero or less, the follow-up tip is
 * hidden. Otherwise the time is saved on the screen's follow-up info, if there is one, and shown
 * formatted.
 */
package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.utils.TimeUtils;

/**
 * Updates the follow-up countdown on the chapter list screen,
 * hiding the tip once the remaining time has run out.
 */
public final class FollowUpTimerRunnable implements Runnable {
    
    public final Long remainingTime;
    public final WriterChapterListActivity activity;
    public final long timeToEnd;

    public FollowUpTimerRunnable(Long remainingTime, WriterChapterListActivity activity, long timeToEnd) {
        this.remainingTime = remainingTime;
        this.activity = activity;
        this.timeToEnd = timeToEnd;
    }

    @Override
    public final void run() {
        // A tick of 0 hides the tip and leaves both the stored info and the timer text untouched.
        if (remainingTime <= 0) {
            activity.binding.rootFollowUpTip.setVisibility(View.GONE);
        } else {
            FollowUpTaskListInfo followUpInfo = activity.followUpInfo;
            if (followUpInfo != null) {
                followUpInfo.setTimeToEnd(timeToEnd);
            }
            activity.binding.timerFollowUpTip.setText(TimeUtils.formatCountdown(timeToEnd));
        }
    }
}
