package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Chapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ChapterClickListener implements View.OnClickListener {

    public final CatalogAdapter.ChapterViewHolder holder;

    public ChapterClickListener(CatalogAdapter.ChapterViewHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The chapter id is sent only when both a listener and a bound chapter exist. The click is
        // tracked either way.
        CatalogAdapter.OnChapterClickListener listener = holder.catalogAdapter.onChapterClickListener;
        if (listener != null) {
            Chapter chapter = holder.chapter;
            if (chapter != null) {
                listener.onChapterClick(chapter.id);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
