/*
 * Passes each emitted has-more flag to the chapter list's pull-to-load RecyclerView through
 * setHasMore.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.FragmentChapterListBinding;
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public final class ChapterHasMoreObserver implements Observer {
    public final ChapterListFragment fragment;

    public ChapterHasMoreObserver(ChapterListFragment chapterListFragment) {
        this.fragment = chapterListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
        Boolean bool = (Boolean) obj;
        ChapterListFragment chapterListFragment = this.fragment;
        // The flag is applied only when the binding and its recyclerView both exist, so an
        // emission arriving after the views are gone is ignored.
        if (!(chapterListFragment.binding == null || ((FragmentChapterListBinding) chapterListFragment.binding).recyclerView == null || (pullLoadMoreRecyclerView = ((FragmentChapterListBinding) chapterListFragment.binding).recyclerView) == null)) {
            // The Boolean is unboxed here, so emissions must be non-null.
            pullLoadMoreRecyclerView.setHasMore(bool.booleanValue());
        }
    }
}
