/*
 * Closes the split chapter screen when its back view is clicked and then reports the click to the
 * analytics helper, mirroring SplitBookBackListener for the chapter list.
 */
package app.writer.listeners;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Closes the split chapter screen.
 */
public final class SplitChapterBackListener implements View.OnClickListener {
    
    public final SplitChapterListActivity activity;
    
    public SplitChapterBackListener(SplitChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
