/*
 * Drives search end to end: it builds the main screen, taps the store tab and the store's search
 * bar, then works on the search activity that opens. It waits for the hot words, types text to get
 * suggestions, submits with the keyboard's search action to get results, and taps the first result
 * to check the book-detail intent. The same activity and binding are then reused for a query with
 * no matches and for the clear button. Each later step therefore starts from the state the earlier
 * ones leave behind.
 */
package com.ixtarex.buenovela.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivitySearchBinding;
import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;
import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search, opened from the store: hot words and suggestions from the stand-in, a submitted query lists the matching books, a result opens book detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class SearchJobTest {

    @Test
    public void queryListsMatchingBooksAndOpensDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.store.performClick();
        // The fragment is taken from the pager adapter at the pager's current item, so the store
        // click above must already have moved the pager to the store page, or the cast fails.
        HomeStoreFragment store = (HomeStoreFragment) main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem());
        ((FragmentHomeStoreBinding) store.binding).storeSearchBar.performClick();
        SearchActivity search = AppRun.next(main);
        ActivitySearchBinding b = search.binding;
        assertTrue("the back button shows a picture", b.backSearch.getDrawable() != null);
        // Hot words arrive asynchronously, so this polls for up to 10 seconds until the flipper
        // has a current view whose first word reads "dragon".
        assertTrue("hot words shown", AppRun.until(() -> b.vfSearchTrending.getCurrentView() != null
                && "dragon".contentEquals(((TextView) b.vfSearchTrending.getCurrentView().findViewById(R.id.tv_hot_word_1)).getText()), 10000));
        View hotWords = b.vfSearchTrending.getCurrentView();
        // A left edge past the first word's right edge means the words are laid out side by side
        // rather than stacked.
        assertTrue("the two hot words share a row", hotWords.findViewById(R.id.tv_hot_word_2).getLeft() > hotWords.findViewById(R.id.tv_hot_word_1).getRight());

        b.searchEditOpt.setText("gate");
        assertTrue("suggestions", AppRun.until(() -> search.associativeAdapter.items.size() == 1, 10000));
        AssociativeInfo hit = (AssociativeInfo) search.associativeAdapter.items.get(0);
        assertEquals("the suggestion's views and tags", "15300 [Magic, Quest]", hit.getViewCount() + " " + hit.getLabels());
        // The text change above only asks for suggestions; the search action on the field is what
        // submits the query.
        b.searchEditOpt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("results", AppRun.until(() -> search.resultAdapter.records.size() == 1, 10000));
        assertEquals("The Ninth Gate", ((RecordsBean) search.resultAdapter.records.get(0)).getBookName());

        RecyclerView list = b.searchedRecycler.getRecyclerView();
        // Measures and lays out the list by hand at 1080 by 1920, so row 0 gets bound and
        // findViewHolderForAdapterPosition returns a holder rather than null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        assertTrue("detail opened", AppRun.until(() -> shadowOf(search).peekNextStartedActivity() != null, 10000));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("bookId"));

        // A search with no results shows the no-result view, without the rows of the search before.
        b.searchEditOpt.setText("qqzzxx");
        b.searchEditOpt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A height above zero is required as well as isShown, because a view can be visible yet
        // not laid out.
        assertTrue("no results", AppRun.until(() -> b.llSearchNoResultOpt.isShown() && b.llSearchNoResultOpt.getHeight() > 0, 10000));
        assertEquals(View.GONE, b.searchedRecycler.getVisibility());

        // The clear button brings the hot words back, without the suggestions over them.
        b.searchEditOpt.setText("gate");
        assertTrue("suggestions", AppRun.until(() -> b.associativeRecycler.isShown() && !b.historyTrendingLayout.isShown(), 10000));
        assertTrue(b.ivSearchClear.isShown());
        b.ivSearchClear.performClick();
        // Gives the clear button's work 700 ms to run before the visibility checks.
        AppRun.settle(700);
        assertTrue(b.historyTrendingLayout.isShown());
        assertEquals(View.GONE, b.associativeRecycler.getVisibility());
    }
}
