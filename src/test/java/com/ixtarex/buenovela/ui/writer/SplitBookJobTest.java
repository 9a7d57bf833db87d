/*
 * Drives the writer's centre under Robolectric from a signed-in writer to one book's split book
 * and then to that split book's chapters. Each screen is taken from the one that started it
 * through WriterCentre.opened, so the taps must run in this order. AppRun.until polls a condition
 * for up to the given milliseconds while replies load, and AppRun.settle lets the views lay out
 * before they are searched.
 */
package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivitySplitBookListBinding;
import com.ixtarex.buenovela.databinding.FragmentWriterStoresBinding;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.SplitBookItemView;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.writer.SplitBookListAdapter;

/** The split books of a book under chapter optimisation, opened from its row in the writer's centre, then one's chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class SplitBookJobTest {

    @Test
    public void listsTheSplitBookAndItsChapters() {
        AuthorCenterActivity centre = WriterCentre.open();
        StoresFragment books = (StoresFragment) centre.fragments.get(0);
        // The trailing "|" makes the match end where the title ends in the pipe-joined string of
        // titles.
        assertTrue(AppRun.until(() -> AuthorCenterJobTest.titles(books).contains("The Quiet Ledger|"), 10000));
        RecyclerView rows = ((FragmentWriterStoresBinding) books.binding).recycleView.recyclerView;
        // Split on "|", the titles come in list order, so the exact title's index is the position
        // to scroll to; a row has a child view only once it is on screen.
        rows.scrollToPosition(Arrays.asList(AuthorCenterJobTest.titles(books).split("\\|")).indexOf("The Quiet Ledger"));
        AppRun.settle(200);
        StoreBookItemView row = null;
        // Only the children laid out now are searched, which is why the scroll and settle come
        // first; if more than one child matches, the last one is kept.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (child instanceof StoreBookItemView && "The Quiet Ledger".equals(((StoreBookItemView) child).item.getBookName())) {
                row = (StoreBookItemView) child;
            }
        }
        assertNotNull("the book's row", row);
        // The book is marked for chapter optimisation: its button asks the server for its split book.
        assertEquals(View.VISIBLE, row.binding.tvSplit.getVisibility());
        row.binding.tvSplit.performClick();
        SplitBookListActivity split = WriterCentre.opened(centre);
        assertNotNull(split);
        // Waits up to 10 s for the adapter's companion to hold a pinned book, then settles so its
        // row is bound before the search below.
        assertTrue("the split book", AppRun.until(() -> SplitBookListAdapter.Companion.getPinnedBook() != null, 10000));
        AppRun.settle(200);
        SplitBookItemView shown = find(((ActivitySplitBookListBinding) split.binding).list.recyclerView);
        assertNotNull("the split book's row", shown);
        assertEquals("The Quiet Ledger: Short Chapters", shown.binding.itemName.getText().toString());
        assertEquals("the words' label", "Words", shown.binding.itemTip.getText().toString());

        // A tap on it opens its chapters, from the server.
        shown.binding.itemRoot.performClick();
        // The chapter list is taken from the screen that the split-book screen started, not from
        // the centre.
        SplitChapterListActivity chapters = WriterCentre.opened(split);
        assertNotNull(chapters);
        // Waits for exactly four records; the first one's name then pins their order.
        assertTrue("the chapters", AppRun.until(() -> chapters.getChapterAdapter().getRecords().size() == 4, 10000));
        assertEquals("Chapter 1.1", chapters.getChapterAdapter().getRecords().get(0).getChapterName());
    }

    /**
     * The predicate accepts every item, so which SplitBookItemView comes back depends only on
     * AppRun.find's search.
     */
    private static SplitBookItemView find(View v) {
        return AppRun.find(v, SplitBookItemView.class, item -> true);
    }
}
