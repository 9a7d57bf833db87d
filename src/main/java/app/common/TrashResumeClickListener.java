/*
 * Forwards the fixed action and the clicked view to ChapterListView.showItemMenu, then reports the
 * click to the Sensors Data auto-tracker.
 */
package app.common;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.ChapterListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The trash row's resume button: opens the row's item menu with the given action.
 */
public final class TrashResumeClickListener implements View.OnClickListener {
    public final ChapterListView chapterListView;
    public final int action;

    public TrashResumeClickListener(ChapterListView chapterListView, int action) {
        this.chapterListView = chapterListView;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        chapterListView.showItemMenu(action, view);
        // Runs after the menu call, so an exception from showItemMenu leaves the click unreported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
