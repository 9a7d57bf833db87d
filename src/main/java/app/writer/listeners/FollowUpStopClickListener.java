/*
 * Stops the follow-up countdown from the chapter list screen. It records that the tip was
 * dismissed, asks the shared timer helper to stop, hides the tip and logs the event with the
 * "list" source.
 */
package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import com.ixtarex.buenovela.helper.FollowUpTimerHelper;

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

        activity.tipDismissed = true;

        FollowUpTimerHelper.INSTANCE.stop();

        activity.binding.rootFollowUpTip.setVisibility(View.GONE);
        // Uses the same event codes as the editor's stop button, differing only in the last
        // argument.
        EventLogger.logFromJump("2", "1", "list");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
