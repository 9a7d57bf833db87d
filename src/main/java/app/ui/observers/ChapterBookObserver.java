/*
 * Stores each Book emitted by the observed LiveData on the ChapterListFragment.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;

public final class ChapterBookObserver implements Observer {
    public final ChapterListFragment fragment;

    public ChapterBookObserver(ChapterListFragment chapterListFragment) {
        this.fragment = chapterListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Book book = (Book) obj;
        ChapterListFragment chapterListFragment = this.fragment;
        // The book is kept only while the fragment's context is a WriterChapterListActivity; any
        // other host, or a null context, drops the emission.
        if (chapterListFragment.getContext() != null && (chapterListFragment.getContext() instanceof WriterChapterListActivity)) {
            chapterListFragment.book = book;
        }
    }
}
