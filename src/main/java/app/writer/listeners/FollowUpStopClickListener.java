package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import app.attribution.FollowUpTimer;
import app.util4.AppLogger;

/**
 * Stops the follow-up timer and hides the follow-up tip on the chapter list screen.
 */
public final class FollowUpStopClickListener implements View.OnClickListener {
    
    public final WriterChapterListActivity activity;
    
    public FollowUpStopClickListener(WriterChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // The screen flag is set first, before the shared timer state is cleared.
        activity.followUpStopped = true;

        // The timer fields are static, so this stops the countdown for every screen that reads
        // them.
        if (FollowUpTimer.timerTask != null) {
            FollowUpTimer.timerTask.cancel();
            FollowUpTimer.timerTask = null;
            AppLogger.logError("FollowUpTimerHelper：task置空");
        }
        // Both values are reset even when no task was running.
        FollowUpTimer.remainingTime = null;
        FollowUpTimer.timeToEnd = 0;
        AppLogger.logError("FollowUpTimerHelper：APP 后台停止");

        activity.binding.rootFollowUpTip.setVisibility(View.GONE);
        EventLogger.logFromJump("2", "1", "list");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
