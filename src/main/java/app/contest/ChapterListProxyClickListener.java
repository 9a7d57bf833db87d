/*
 * Forwards a tap on a child view to the chapter list view by calling performClick on it, then
 * reports the originally tapped view to analytics.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.ChapterListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChapterListProxyClickListener implements View.OnClickListener {
    public final ChapterListView chapterListView;

    public ChapterListProxyClickListener(ChapterListView chapterListView) {
        this.chapterListView = chapterListView;
    }

    @Override
    public final void onClick(View view) {
        this.chapterListView.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
