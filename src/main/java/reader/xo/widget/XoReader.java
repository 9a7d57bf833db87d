/*
 * Declares the reader's controls: night mode, text scale, background color and named boolean
 * options, plus panel access, reset and refresh, comment info, chapter loading by book id and the
 * reader listener.
 */
package reader.xo.widget;

import android.content.Context;

import reader.xo.listener.ReaderListener;
import reader.xo.model.CommentsInfo;
import reader.xo.widget.panel.ReaderPanel;

public interface XoReader {
    void setNightMode(boolean isOn);

    void dismissPanel();

    void setTextScale(float scale);

    ReaderPanel getPanel();

    void resetReader();

    void refresh();

    CommentsInfo getCommentsInfo();

    void setBackgroundColor(int color);

    void setOption(String name,boolean isOn);

    void loadChapter(Context context, String bookId);
    ReaderListener getReaderListener();
}
