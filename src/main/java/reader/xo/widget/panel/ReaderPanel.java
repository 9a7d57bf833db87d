/*
 * Declares a panel that holds paragraphs and adds, measures, lays out, updates and removes each
 * one, with scrolling, its listener and context, and reset, release and refresh.
 */
package reader.xo.widget.panel;

import android.content.Context;

import app.reader2.Paragraph;

public interface ReaderPanel {
    void removeParagraph(Paragraph p);

    void updateParagraph(Paragraph p);

    void addParagraph(Paragraph p);

    void layoutParagraph(Paragraph p);

    Context getViewContext();

    void measureParagraph(Paragraph paragraph);

    void scrollTo(int dx, int i);

    PanelListener getPanelListener();

    void reset();

    void release();

    void refresh();
}
