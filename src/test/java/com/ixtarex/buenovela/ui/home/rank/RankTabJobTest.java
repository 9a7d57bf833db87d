/*
 * Opens the rank tab after start-up and waits until the first rank page lists the expected book
 * first. It then checks the header's search field and that the two language texts sit side by
 * side. Next it taps the third rank type in the left list and waits for that type's first book.
 * The first helper returns false while the tab is not added, the page is missing or the list is
 * empty, so it can be polled from the very start.
 */
package com.ixtarex.buenovela.ui.home.rank;

import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.FragmentHomeRankBinding;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rank tab: the server's ranks by type; picking another type lists its order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class RankTabJobTest {

    @Test
    public void listsEachRankTypeInItsOrder() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(HomeTab.RANK, "");
        HomeRankFragment rank = (HomeRankFragment) main.pagerAdapter.getItem(HomeTab.RANK.getIndex());
        assertTrue(AppRun.until(() -> first(rank, "The Ninth Gate"), 10000));
        FragmentHomeRankBinding header = (FragmentHomeRankBinding) rank.binding;
        assertTrue("the header's search field", header.storeSearchBar.isShown() && header.storeSearchBar.getHeight() > 0);
        // The left edge of tvLanguage must lie past the right edge of tvCurrentLanguage, so the
        // two texts cannot overlap.
        assertTrue("the language code stands apart from its name", header.tvLanguage.getLeft() > header.tvCurrentLanguage.getRight());

        // The third type of the server's ranks sorts the newest book first.
        page(rank).binding.rankLeftRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Adapter position 2 is the third type. A different first book shows that type's list
        // replaced the default one.
        assertTrue(AppRun.until(() -> first(rank, "The Quiet Ledger"), 10000));
    }

    private static RankNativeFragment page(HomeRankFragment rank) {
        // The page is a child fragment of the tab, so it is looked up in getChildFragmentManager,
        // not in the activity's manager.
        return (RankNativeFragment) rank.getChildFragmentManager().findFragmentByTag("f0");
    }

    private static boolean first(HomeRankFragment rank, String bookName) {
        // getChildFragmentManager throws while the fragment is not attached, so isAdded is checked
        // first.
        RankNativeFragment page = rank.isAdded() ? page(rank) : null;
        return page != null && page.bookAdapter != null && !page.bookAdapter.items.isEmpty()
                && bookName.equals(((RecordsBean) page.bookAdapter.items.get(0)).bookName);
    }
}
