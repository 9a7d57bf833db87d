/*
 * Holds one chapter list row; the constructor leaves chapterListView null, so the adapter must
 * assign it before use.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.ui.writer.view.ChapterListView;

public final class ChapterListHolder extends RecyclerView.ViewHolder {
    public ChapterListView chapterListView;

    public ChapterListHolder(View view) {
        super(view);
    }
}
