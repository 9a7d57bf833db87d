/*
 * Scrolls a chapter list so one chapter sits at the top. The constructor picks the mode: with a
 * CatalogFragment it looks up catalogId, and with ChapterListActivity it looks up the book's
 * currentCatalogId. Each constructor leaves exactly one of activity and fragment non-null, and run
 * checks fragment first.
 */
package app.author;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.databinding.ActivityChapterListBinding;
import com.ixtarex.buenovela.ui.detail.ChapterListActivity;
import com.ixtarex.buenovela.ui.reader.fragment.CatalogFragment;

public final class ChapterScrollRunnable implements Runnable {

    public final ChapterListActivity activity;

    /** Set instead of activity when the reader's catalog posts the scroll to its chapter. */
    public final CatalogFragment fragment;
    public final String catalogId;

    public ChapterScrollRunnable(ChapterListActivity a) {
        activity = a;
        fragment = null;
        catalogId = null;
    }

    public ChapterScrollRunnable(CatalogFragment f, String catalogId) {
        activity = null;
        fragment = f;
        this.catalogId = catalogId;
    }

    @Override
    public void run() {
        if (fragment != null) {
            // A negative index, or a missing layout manager, means no scroll.
            int pos = fragment.adapter.indexOfChapter(catalogId);
            LinearLayoutManager lm = (LinearLayoutManager) fragment.binding.catalogRecycle.recyclerView.getLayoutManager();
            if (pos >= 0 && lm != null) {
                lm.scrollToPositionWithOffset(pos, 0);
            }
            return;
        }
        ChapterListActivity a = activity;
        // Concatenating with "" turns the id into a String for indexOfChapter, for example 1057
        // becomes "1057".
        int pos = a.adapter.indexOfChapter(a.book.currentCatalogId + "");
        // The activity path also checks the index against chapterList size. scrollToPosition
        // brings the row on screen, then scrollToPositionWithOffset with offset 0 aligns it to the
        // top edge.
        if (pos >= 0 && pos < a.adapter.chapterList.size()) {
            ((ActivityChapterListBinding) a.binding).recyclerView.recyclerView.scrollToPosition(pos);
            LinearLayoutManager lm = (LinearLayoutManager) ((ActivityChapterListBinding) a.binding).recyclerView
                    .recyclerView.getLayoutManager();
            if (lm != null) {
                lm.scrollToPositionWithOffset(pos, 0);
            }
        }
    }
}
