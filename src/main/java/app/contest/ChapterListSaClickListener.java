/*
 * Passes the tapped view itself to showItemMenu, not the list, and then records the tap through
 * Sensors analytics.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.ChapterListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Opens the row's item menu with action 3 on a tap.
 */
public final class ChapterListSaClickListener implements View.OnClickListener {
    /**
     * The list whose item menu this listener opens; it is fixed at construction.
     */
    public final ChapterListView chapterListView;

    public ChapterListSaClickListener(ChapterListView chapterListView) {
        this.chapterListView = chapterListView;
    }

    @Override
    public final void onClick(View view) {
        this.chapterListView.showItemMenu(3, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
