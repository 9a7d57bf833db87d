/*
 * Drives the exchange-code flow end to end under Robolectric and then checks the wallet. The
 * splash first stores a user, then MainActivity waits for the "sp.exchange.open" preference before
 * the mine tab's exchange entry can show. The same code is submitted twice through
 * ExchangeActivity: the first submit finishes the page and toasts "Done", and the second leaves
 * the page open and toasts the failure text. The wallet's reward history must then hold exactly
 * one record, with a bonus of 10. redeem and toastText share Robolectric's toast record: redeem
 * resets it before each submit, so toastText only sees that submit's answer.
 */
package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityHistoryBinding;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.wallet.WalletActivity;
import com.ixtarex.buenovela.ui.wallet.WalletHistoryActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.wallet.WalletRewardItemView;

import app.util4.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Exchange codes, opened from the mine tab where the server's config switches them on: a code redeems once, and the
 * wallet's rewards list shows its bonus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ExchangeJobTest {

    @Test
    public void aCodeRedeemsOnce() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A user id must be stored before MainActivity is built, and the wait for it is bounded at
        // 10000 ms.
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The exchange entry depends on this preference, which the app sets from the server's
        // config, so the visibility wait below only makes sense once it is true.
        assertTrue("the server's config opens exchange codes",
                AppRun.until(() -> UserPrefs.getBoolean("sp.exchange.open", false), 10000));
        main.selectTab(HomeTab.MINE, "");
        // getItem gives the fragment at the tab's index, so its binding can be read directly.
        HomeMineFragment mine = (HomeMineFragment) main.pagerAdapter.getItem(HomeTab.MINE.getIndex());
        assertTrue(AppRun.until(() -> mine.binding.viewedExchangeLayout.getVisibility() == View.VISIBLE, 10000));

        // The page finishing is the sign that the code was accepted.
        ExchangeActivity first = redeem(main, mine, "WELCOME10");
        assertTrue("the code is taken", AppRun.until(first::isFinishing, 10000));
        assertTrue("the exchange's answer", AppRun.until(() -> "Done".equals(toastText()), 3000));
        // Lets the first page's finish and its toast settle before the entry is tapped again.
        AppRun.settle(1000);
        ExchangeActivity second = redeem(main, mine, "WELCOME10");
        AppRun.settle(2000);
        // A refused code keeps the page open, unlike the accepted one, even after the 2000 ms
        // settle above.
        assertFalse("the server took the code already", second.isFinishing());
        assertTrue("the refusal", AppRun.until(() -> "Failed, please try again".equals(toastText()), 3000));

        // The wallet's rewards list shows the grant, once.
        mine.binding.walletLayout.performClick();
        // The wallet opens from the mine tab's wallet row, and AppRun.next hands back the activity
        // it started.
        WalletActivity wallet = AppRun.next(main);
        wallet.binding.walletReward.performClick();
        WalletHistoryActivity rewards = AppRun.next(wallet);
        assertTrue("the grant is listed", AppRun.until(() -> !rewards.adapter.records.isEmpty(), 10000));
        // Exactly one record shows that the refused second submit granted nothing.
        assertEquals(1, rewards.adapter.records.size());
        assertEquals(10, ((RecordInfo) rewards.adapter.records.get(0)).getBonus());
        // Its row labels the figures: the grant's date stands after "Received:".
        WalletRewardItemView row = AppRun.find(rewards.getWindow().getDecorView(), WalletRewardItemView.class, v -> true);
        // Compared with the app's string resource, not with a literal, so the label follows the
        // resource.
        assertEquals(rewards.getString(R.string.str_wallet_reward_received), row.binding.tvReceive.getText().toString());
        // The page is titled for the grants' expiry, and the grant's expiry date (the code's 30 days) stands after its label.
        assertEquals("Bonus Expiration", ((ActivityHistoryBinding) rewards.binding).title.getText().toString());
        // Only checks that an expiry date was filled in, whatever its value.
        assertFalse(TextUtils.isEmpty(row.binding.tvExpiredTime.getText()));
    }

    /** The text of the app's latest toast, which shows it in its own view. */
    private static String toastText() {
        // Null when no toast has been shown since the last ShadowToast.reset, which the polling
        // callers treat as "not yet". The text is read from the toast's own toast_tv view.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /**
     * Returns the ExchangeActivity right after the submit, without waiting, so each caller decides
     * whether it should finish or stay open.
     */
    private static ExchangeActivity redeem(MainActivity main, HomeMineFragment mine, String code) {
        mine.binding.viewedExchangeLayout.performClick();
        ExchangeActivity exchange = AppRun.next(main);
        ShadowToast.reset();
        exchange.binding.etExchangeCode.setText(code);
        exchange.binding.tvOk.performClick();
        return exchange;
    }
}
