/*
 * Closes the split book screen when its back view is clicked, then reports the click to the
 * analytics helper. The tracking call still runs because finish only schedules the close.
 */
package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.SplitBookListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Closes the split book screen.
 */
public final class SplitBookBackListener implements View.OnClickListener {
    
    public final SplitBookListActivity activity;
    
    public SplitBookBackListener(SplitBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
