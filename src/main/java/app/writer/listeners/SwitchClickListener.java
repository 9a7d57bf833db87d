/*
 * One click listener serving two targets, chosen by mode. Mode 0 closes the statistics activity.
 * Any other mode opens the chapter list view's item menu, anchored on the clicked view. Both paths
 * then pass the view to the auto-track helper.
 */
package app.writer.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.writer.StatisticsActivity;
import com.ixtarex.buenovela.ui.writer.view.ChapterListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Held as KeyEvent.Callback, a type that both Activity and View implement. It is cast
     * according to mode, so the two must match.
     */
    public final KeyEvent.Callback target;

    public SwitchClickListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0:
                ((StatisticsActivity) target).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ChapterListView chapterListView = (ChapterListView) target;
                // State 0 shows menu 5, and any other state shows menu 2.
                if (chapterListView.state == 0) {
                    chapterListView.showItemMenu(5, view);
                } else {
                    chapterListView.showItemMenu(2, view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
