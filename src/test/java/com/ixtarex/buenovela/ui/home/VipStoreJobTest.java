/*
 * Drives the app under Robolectric to check the VIP store tab. A fresh first run hides the tab.
 * The test then marks the stored user id as a member on the stub server and launches again from
 * the splash screen, and that main screen must show the tab. Inside the store it scrolls the list
 * until both member books show, then checks the divider's height, the folded benefits toggle and
 * the banner tip. Last, it posts the bootstrap event and checks that the reload leaves the tab
 * count unchanged. The membership flag and the user id in preferences are state shared by every
 * later step.
 */
package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.splash.StartJobTest;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.view.bookstore.component.VipBannerComponent;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.callback3.RxBus;
import app.util4.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The VIP store: hidden from a reader who is no member; a member sees its tab and the member books. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class VipStoreJobTest {

    @Test
    public void aMemberFindsTheMemberBooksInTheVipStore() {
        MainActivity first = StartJobTest.firstRun();
        // This runs before any membership is set, so it sees the non-member layout of the first
        // run.
        assertEquals("no member, no VIP tab", View.GONE, first.binding.vipStore.getVisibility());

        // Billing answers unpaid: the membership is this test's own call on the server.
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id")), 10000));
        // The wait just above ensures an id is stored first; without it, setMember would be keyed
        // to an empty id.
        StubServer.setMember(UserPrefs.getStringValue("sp.user.id"), true);

        // The relaunch goes through the package's launcher intent, so the splash screen and the
        // new main screen are built after the membership was set. The main screen in first keeps
        // its non-member layout.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        MainActivity main = AppRun.nextOf(splash, MainActivity.class, 20000);
        assertEquals("a member has the VIP tab", View.VISIBLE, main.binding.vipStore.getVisibility());
        main.binding.vipStore.performClick();
        // The click switches the pager to the VIP page, so the current item is read after it to
        // get that page's fragment view.
        View vip = main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem()).requireView();
        // The members' section comes below the store's VIP banner.
        PullLoadMoreRecyclerView list = AppRun.find(vip, PullLoadMoreRecyclerView.class, View::isShown);
        assertTrue("the VIP store lists the member books", AppRun.until(() -> {
            // Each poll scrolls to the last adapter position so rows further down get bound. The
            // member books sit below the banner and might not be laid out otherwise.
            list.getRecyclerView().scrollToPosition(list.getRecyclerView().getAdapter().getItemCount() - 1);
            return shows(vip, "Ash Wings") && shows(vip, "Frost on Mill Lane");
        }, 10000));
        HomeVipStoreFragment store = (HomeVipStoreFragment) main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem());
        // The divider is measured against a tenth of the list's height, not a fixed pixel size: a
        // 1000 px list allows a line under 100 px.
        assertTrue("the tabs' divider is a thin line", store.binding.line.getHeight() < list.getHeight() / 10);
        // A member's benefits table starts folded under its toggle.
        VipBannerComponent banner = AppRun.find(vip, VipBannerComponent.class, View::isShown);
        assertEquals(main.getString(R.string.str_vip_fold), banner.binding.tvOpenedDesc.getText().toString());
        assertTrue("the member's tip has words", banner.binding.vipBannerTip.isShown() && banner.binding.vipBannerTip.getText().length() > 0);

        // A new start-up answer (event 10003, as the bootstrap posts it) loads the tabs again: they are not doubled.
        int tabs = store.pagerAdapter.getCount();
        // The old storeNav value is kept so the wait below can tell a freshly posted value, a
        // different reference, from it. The tab count is taken before the event for the same
        // comparison.
        Object nav = store.viewModel.storeNav.getValue();
        RxBus.getDefault().post(new BusEvent(10003));
        assertTrue(AppRun.until(() -> store.viewModel.storeNav.getValue() != nav, 10000));
        // The pause lets the reload rebuild its tabs before they are counted; counting too early
        // could miss a doubling.
        AppRun.settle(700);
        assertEquals("the VIP store keeps its tabs once", tabs, store.pagerAdapter.getCount());
    }

    /**
     * Searches the view tree for a shown TextView whose text equals the string exactly.
     * contentEquals compares any CharSequence, so styled text matches as well.
     */
    private static boolean shows(View view, String text) {
        return AppRun.find(view, TextView.class, t -> t.isShown() && text.contentEquals(t.getText())) != null;
    }
}
