package app.author;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.databinding.ActivityChapterListBinding;
import com.ixtarex.buenovela.ui.detail.ChapterListActivity;

public final class ChapterScrollRunnable implements Runnable {

    public final ChapterListActivity activity;

    public ChapterScrollRunnable(ChapterListActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        ChapterListActivity a = activity;
        // The adapter is searched by the string form of the catalog id; for example, 42 becomes
        // "42".
        int pos = a.adapter.indexOfChapter(a.book.currentCatalogId + "");
        if (pos < 0 || pos < a.adapter.chapterList.size()) {
            ((ActivityChapterListBinding) a.binding).recyclerView.recyclerView.scrollToPosition(pos);
            LinearLayoutManager lm = (LinearLayoutManager) ((ActivityChapterListBinding) a.binding).recyclerView
                    .recyclerView.getLayoutManager();
            if (lm != null) {
                // An offset of 0 puts the chapter at the top edge, which plain scrollToPosition
                // does not guarantee.
                lm.scrollToPositionWithOffset(pos, 0);
            }
        }
    }
}
