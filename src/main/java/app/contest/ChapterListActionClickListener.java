package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.ChapterListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Routes a tap on the action view to the list's shared item handler with code 3.
 */
public final class ChapterListActionClickListener implements View.OnClickListener {
    public final ChapterListView chapterListView;

    public ChapterListActionClickListener(ChapterListView chapterListView) {
        this.chapterListView = chapterListView;
    }

    @Override
    public final void onClick(View view) {
        this.chapterListView.handleItemClick(3, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
