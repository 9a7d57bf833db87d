/*
 * Contract for a reader view: release and refresh it, toggle its menu, set background color and
 * progress, signal page changes, and expose its panel, comments info and listener.
 */
package reader.xo.widget;

import reader.xo.listener.ReaderListener;

import reader.xo.model.CommentsInfo;
import panel.listener.ReaderPanel;

public interface ReaderWidget {
    void release();

    void refresh();

    ReaderPanel getPanel();

    CommentsInfo getCommentsInfo();

    void setBackgroundColor(int color);

    void hideMenu();

    void showMenu();

    void setProgress(float progress);

    void onPageChanged();

    ReaderListener getReaderListener();
}
