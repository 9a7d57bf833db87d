/*
 * Logs in as a reader and buys one chapter through the app's request library. It then opens the
 * wallet from the mine tab and checks that its balance equals the coins the order reported. It
 * also checks that the expense, unlock history and auto-unlock pages each show what the server
 * holds. openFromMineTab builds its own main screen and waits for the mine tab's user info before
 * tapping the wallet row, so it needs a user the server already knows.
 */
package com.ixtarex.buenovela.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.ExpenseRecordInfo;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.setting.SettingJobTest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet from the mine tab: the reader's balance and spending on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class WalletJobTest {

    @Test
    public void walletShowsTheBalanceAndWhatTheReaderSpent() {
        SettingJobTest.logInAsReader();
        // The reader's order of chapter 3 of book 1001 (10 of the reader's 30 coins), paid at once as auto-pay does.
        int[] coinsLeft = {-1};
        RequestApiLib.getInstance().fetchChapterOrder("1001", Collections.singletonList(100103L), true, false, 0, "", false, false,
                new BaseObserver<ChapterOrderInfo>() {
                    @Override
                    protected void onNetSuccess(ChapterOrderInfo info) {
                        coinsLeft[0] = info.bookOrderInfo.getCoins();
                    }
                });
        assertTrue("chapter bought", AppRun.until(() -> coinsLeft[0] >= 0, 10000));

        WalletActivity wallet = openFromMineTab();
        // The wallet's coins text must equal the remaining coins as a plain decimal string, for
        // example "20" after 10 of 30 coins are spent.
        assertEquals("the server's balance", String.valueOf(coinsLeft[0]), wallet.binding.walletTvCoins.getText().toString());

        wallet.binding.walletExpense.performClick();
        ExpenseRecordActivity expense = AppRun.next(wallet);
        assertTrue("spending listed", AppRun.until(() -> !expense.adapter.items.isEmpty(), 10000));
        // Only the first expense is checked; it must name the book of the chapter bought above.
        ExpenseRecordInfo spent = (ExpenseRecordInfo) expense.adapter.items.get(0);
        assertEquals("The Lighthouse Letter", spent.getBookName());
        assertNotNull("the page's back shows a picture", expense.binding.back.getDrawable());

        wallet.binding.walletPurchase.performClick();
        WalletHistoryActivity unlocked = AppRun.next(wallet);
        assertTrue("unlocked chapter listed", AppRun.until(() -> !unlocked.adapter.records.isEmpty(), 10000));
        assertEquals("The Lighthouse Letter", ((RecordInfo) unlocked.adapter.records.get(0)).getBookName());

        // Auto-unlock lists the local shelf, here empty: the empty state shows.
        wallet.binding.walletMangerUnlock.performClick();
        UnlockMangerActivity autoUnlock = AppRun.next(wallet);
        // hasData is LiveData; Boolean.FALSE.equals is false while the value is still null, so the
        // wait lasts until the shelf has been read and found empty.
        assertTrue("shelf read", AppRun.until(() -> Boolean.FALSE.equals(autoUnlock.viewModel.hasData.getValue()), 10000));
        // The close, which the user taps to leave, shows a picture where a finger reaches it.
        assertTrue(wallet.binding.walletClose.getDrawable() != null && wallet.binding.walletClose.getWidth() > 0);
        wallet.binding.walletClose.performClick();
        assertTrue(wallet.isFinishing());
    }

    /** Opens the wallet as the user does: the mine tab, once it has the user's info, then its wallet row. */
    public static WalletActivity openFromMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(HomeTab.MINE, "");
        HomeMineFragment[] mine = {null};
        assertTrue("the mine tab has the user's info", AppRun.until(() -> {
            // Rescans every fragment on each try and keeps a HomeMineFragment only once it is
            // resumed; the last resumed match wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeMineFragment && f.isResumed()) mine[0] = (HomeMineFragment) f;
            }
            return mine[0] != null && mine[0].userInfo != null;
        }, 10000));
        // The wallet row is tapped only after userInfo is set, as a user would see it on a loaded
        // tab.
        mine[0].binding.walletLayout.performClick();
        WalletActivity wallet = AppRun.next(main);
        assertNotNull("the wallet opened", wallet);
        return wallet;
    }
}
