package panel.listener;

import android.content.Context;

import app.reader2.ReaderDoc;

/**
 * The panel side of the reader: scrolling to a line or page, paging, access to its listener, and
 * the chapters that the chapter cache adds, removes or sets.
 */
public interface ReaderPanel {

    void scrollTo(int lineIndex, int pageIndex);

    void refresh();

    Context getViewContext();

    PanelListener getPanelListener();

    void loadNextPage();

    void loadPreviousPage();

    void removeLastChapter(ReaderDoc doc);

    void prependChapter(ReaderDoc docInfo);

    void removeFirstChapter(ReaderDoc docInfo);

    void appendChapter(ReaderDoc docInfo);

    void setChapter(ReaderDoc docInfo);

}
