package com.ixtarex.buenovela.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.view.View;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet: the balance, and the spending and auto-unlock screens it opens, from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class WalletJobTest {

    @Test
    public void walletShowsBalanceAndOpensItsRecords() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue("signed in as a guest", AppRun.until(() -> !TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.token")), 10000));
        shadowOf(splash).clearNextStartedActivities();
        WalletActivity.start(splash);
        WalletActivity wallet = AppRun.next(splash);
        assertEquals(UserPrefs.getUserCoins(), wallet.binding.walletTvCoins.getText().toString());

        wallet.binding.walletExpense.performClick();
        ExpenseRecordActivity expense = AppRun.next(wallet);
        assertTrue("the server's empty spending list", AppRun.until(() -> Boolean.TRUE.equals(expense.viewModel.toastLiveData.getValue()), 10000));
        assertEquals(View.GONE, expense.binding.recyclerView.getVisibility());

        wallet.binding.walletMangerUnlock.performClick();
        UnlockMangerActivity unlock = AppRun.next(wallet);
        assertTrue("the shelf read", AppRun.until(() -> unlock.viewModel.hasData.getValue() != null, 10000));
    }
}
