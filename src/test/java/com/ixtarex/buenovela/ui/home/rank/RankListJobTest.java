/*
 * Starts the app from the splash screen and waits for a stored user id. It then walks from the
 * store tab through its search bar and the search page's first rank card to the rank list. It
 * reads the first record of the rank list's first page and checks its name, tags and view count
 * against the test server's data. The page helper finds that first page by its fragment tag f0 in
 * the activity's own fragment manager.
 */
package com.ixtarex.buenovela.ui.home.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.search.SearchRankListNovelItemView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ranks: the search page's rank card opens the rank list, which shows the catalogue's most read books first, with their tags and views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class RankListJobTest {

    @Test
    public void showsTheMostReadBooksInOrder() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waiting for the user id lets the splash screen's start-up finish before the main screen
        // is built.
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.store.performClick();
        HomeStoreFragment store = (HomeStoreFragment) main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem());
        ((FragmentHomeStoreBinding) store.binding).storeSearchBar.performClick();
        SearchActivity search = AppRun.next(main);
        RecyclerView cards = search.binding.rvRankList;
        assertTrue("the novel and short rank cards", AppRun.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2, 10000));
        // The card list is measured and laid out by hand at 1080 by 1920. Without a layout pass,
        // findViewHolderForAdapterPosition(0) could return null.
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        ((SearchRankListNovelItemView) cards.findViewHolderForAdapterPosition(0).itemView).mBinding.rankNovelTitle.performClick();

        RankListActivity rank = AppRun.next(search);
        // page(rank) is null until the fragment tagged f0 is added, so it is checked before its
        // adapter and items.
        assertTrue(AppRun.until(() -> page(rank) != null && page(rank).bookAdapter != null
                && !page(rank).bookAdapter.items.isEmpty(), 10000));
        RecordsBean first = (RecordsBean) page(rank).bookAdapter.items.get(0);
        assertEquals("The Ninth Gate", first.bookName);
        assertEquals("the row's tags", List.of("Magic", "Quest"), first.tagsNames);
        // viewCount is compared as the whole number 15300, not as the text the row might show.
        assertEquals("the row's view count", 15300, first.viewCount);
    }

    private static RankNativeFragment page(RankListActivity rank) {
        // Returns null while no fragment with tag f0 is attached to the activity.
        return (RankNativeFragment) rank.getSupportFragmentManager().findFragmentByTag("f0");
    }
}
