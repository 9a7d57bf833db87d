/*
 * Contract that creates a view for a ChapterPage at a position, binds page data into an existing
 * view, sets margins, and reports ad shows and clicks with a source string and chapter id.
 */
package reader.xo.widget.panel;

import android.view.View;

import core.AdInfo;

public interface PanelViewBinder {
    View createView(reader.xo.model.ChapterPage page, int position);

    void bindView(View view, reader.xo.model.ChapterPage page);

    void setMargins(int left, int top, int right, int bottom);

    void reportAdShow(AdInfo adInfo, String from, String chapterId);

    void reportAdClick(AdInfo adInfo, String from, String chapterId);
}
