/*
 * Checks the short store's editor list path. Through openShortChannel it starts the app and picks
 * channel 1, then waits for a shown editor recommendation whose all listing link is visible. It
 * taps that link, and once the status view is gone it checks that the full list names four books
 * in order. openShortChannel is shared with the daily-new test, so its waits for three tabs and a
 * hidden status view guard both tests.
 */
package com.ixtarex.buenovela.ui.home.syvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.home.HomeShortFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.bookstore.component.SyveTraSelectEditorRecommend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The short store's editor's lists: a list shows three of its books, "all listing" opens all of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class SyveTraSecondListJobTest {

    @Test
    public void allListingListsTheReadingListsBooks() {
        HomeShortFragment shortTab = openShortChannel(1);
        MainActivity main = (MainActivity) shortTab.requireActivity();
        SyveTraSelectEditorRecommend[] last = new SyveTraSelectEditorRecommend[1];
        assertTrue("the reading list's last shown book offers the whole list",
                AppRun.until(() -> (last[0] = allListing(shortTab.requireView())) != null, 10000));

        last[0].binding.tvAllListing.performClick();
        SyveTraSecondListActivity list = AppRun.next(main);
        // The records arriving and the status view hiding may happen at different moments, so each
        // has its own wait.
        assertTrue("the list loads", AppRun.until(() -> !list.adapter.records.isEmpty(), 10000));
        assertTrue("the status view gives way to the list", AppRun.until(() -> list.binding.statusView.getVisibility() == View.GONE, 10000));
        List<String> names = new ArrayList<>();
        for (Object item : list.adapter.records) names.add(((RecordsBean) item).getBookName());
        // The names are collected in adapter order, so this checks the order as well as the
        // contents.
        assertEquals(List.of("The Lighthouse Letter", "The Ninth Gate", "Frost on Mill Lane", "The Quiet Ledger"), names);
    }

    /** Starts the app, opens the main screen's short store and picks its channel at index. */
    static HomeShortFragment openShortChannel(int index) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The stored user id signals that the splash screen's start-up is done before the main
        // screen is built.
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.novelette.performClick();
        HomeShortFragment shortTab = (HomeShortFragment) main.pagerAdapter.getItem(2);
        // getTabAt returns null for an index past the last tab, so the test waits for three tabs
        // first; indices 0 to 2 are then valid.
        assertTrue("the short store lists its channels",
                AppRun.until(() -> shortTab.binding.tabLayout.getTabCount() == 3, 10000));
        assertTrue("the loading state gives way to the channels",
                AppRun.until(() -> shortTab.binding.statusView.getVisibility() == View.GONE, 10000));
        // A tab is selected only after the status view hides, so the channel is picked once the
        // channels have loaded.
        shortTab.binding.tabLayout.getTabAt(index).select();
        return shortTab;
    }

    private static SyveTraSelectEditorRecommend allListing(View view) {
        // Only a shown component whose all listing link is visible qualifies, which skips the
        // list's earlier books that hide the link.
        return AppRun.find(view, SyveTraSelectEditorRecommend.class,
                list -> list.isShown() && list.binding.tvAllListing.getVisibility() == View.VISIBLE);
    }
}
