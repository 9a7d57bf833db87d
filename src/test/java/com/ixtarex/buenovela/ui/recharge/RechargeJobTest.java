package com.ixtarex.buenovela.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.util4.UserPrefs;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityRechargeBinding;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.wallet.WalletActivity;
import com.ixtarex.buenovela.ui.wallet.WalletHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recharge from the wallet: the price list comes from the server, a purchase goes through the
 * billing stand-in, which answers unpaid, and the order stays unpaid on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class RechargeJobTest {

    @Test
    public void priceListFromServerAndUnpaidPurchaseLeavesOrderUnpaid() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue("signed in as a guest", AppRun.until(() -> !TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.token")), 10000));
        shadowOf(splash).clearNextStartedActivities();
        WalletActivity.start(splash);
        WalletActivity wallet = AppRun.next(splash);

        wallet.binding.walletRechargeBtn.performClick();
        RechargeActivity recharge = AppRun.next(wallet);
        assertTrue("price list loaded", AppRun.until(() -> !recharge.moneyAdapterData.items.isEmpty(), 10000));
        assertEquals(3, recharge.moneyAdapterData.items.size());
        assertEquals("coins_100", ((RechargeMoneyInfo) recharge.moneyAdapterData.items.get(0)).getProductId());

        RecyclerView list = ((ActivityRechargeBinding) recharge.binding).rechargeRv;
        assertTrue("packs shown", AppRun.until(() -> list.findViewHolderForAdapterPosition(0) != null, 3000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle(3000);
        assertEquals("no coins without payment", "0", UserPrefs.getUserCoins());

        wallet.binding.walletRecharge.performClick();
        WalletHistoryActivity history = AppRun.next(wallet);
        assertTrue("order listed", AppRun.until(() -> !history.adapter.records.isEmpty(), 10000));
        RecordInfo order = (RecordInfo) history.adapter.records.get(0);
        assertEquals("coins_100", order.getDes());
        assertEquals("billing answered unpaid", 0, order.getState());
    }
}
