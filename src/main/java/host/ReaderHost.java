package host;

import panel.listener.ReaderPanel;
import reader.xo.model.CommentsInfo;
import readerlistener.ReaderListener;

/**
 * The reader view that holds the panels: the chapter cache and the panels reach the active panel,
 * the comments, the reader's listener and the background through it.
 */
public interface ReaderHost {

    ReaderPanel getPanel();

    CommentsInfo getCommentsInfo();

    ReaderListener getReaderListener();

    void setBackgroundColor(int color);
}
