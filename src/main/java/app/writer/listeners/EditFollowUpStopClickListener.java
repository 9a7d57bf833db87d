/*
 * Stops the follow-up countdown from the chapter editor. It cancels and drops the shared timer
 * task, detaches the timer's listener and zeroes its remaining time. It then marks the tip as
 * shown on the screen, hides it and logs the click.
 */
package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import app.util4.AppLogger;

/**
 * Stops the follow-up timer and hides the follow-up tip on the chapter editor.
 */
public final class EditFollowUpStopClickListener implements View.OnClickListener {
    
    public final CreateChapterActivity activity;
    
    public EditFollowUpStopClickListener(CreateChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The task is cancelled before the reference is dropped, because once the field is null
        // nothing here could cancel it; a second click finds null and skips this block.
        if (FollowUpTimerHelper.task != null) {
            FollowUpTimerHelper.task.cancel();
            FollowUpTimerHelper.task = null;
            AppLogger.logError("FollowUpTimerHelper：task置空");
        }
        FollowUpTimerHelper.INSTANCE.setListener(null);
        FollowUpTimerHelper.INSTANCE.setRemaining(0);
        AppLogger.logError("FollowUpTimerHelper：APP 后台停止");
        activity.followUpShown = true;
        activity.binding.rootFollowUpTip.setVisibility(android.view.View.GONE);
        EventLogger.logFromJump("2", "1", "edit");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
