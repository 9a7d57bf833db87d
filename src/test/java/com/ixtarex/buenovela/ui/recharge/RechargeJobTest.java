package com.ixtarex.buenovela.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;


import app.util4.UserPrefs;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.wallet.WalletActivity;
import com.ixtarex.buenovela.ui.wallet.WalletJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recharge from the wallet (opened from the mine tab): the price list comes from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class RechargeJobTest {

    @Test
    public void priceListComesFromTheServer() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue("signed in as a guest", AppRun.until(() -> !TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.token")), 10000));
        WalletActivity wallet = WalletJobTest.openFromMineTab();

        wallet.binding.walletRechargeBtn.performClick();
        RechargeActivity recharge = AppRun.next(wallet);
        assertTrue("price list loaded", AppRun.until(() -> !recharge.moneyAdapterData.items.isEmpty(), 10000));
        assertEquals(3, recharge.moneyAdapterData.items.size());
        assertEquals("coins_100", ((RechargeMoneyInfo) recharge.moneyAdapterData.items.get(0)).getProductId());
    }
}
