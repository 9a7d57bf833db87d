package com.lib.recharge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.RxBus;
import app.util4.EventMessage;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityRechargeBinding;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.wallet.WalletActivity;
import com.ixtarex.buenovela.ui.wallet.WalletJobTest;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.PayManager;
import w9.HttpConfig;

/**
 * A web pay way (pay way 4 of the server's price list): the recharge page makes the order, and the order's pay page
 * opens in the pay screen from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class WapPayJobTest {

    @Test
    public void theWebPayWayOpensTheOrdersPayPage() throws Exception {
        // As in RechargeJobTest: the purchase is made after the home screen's start-up billing checks.
        boolean[] restoreAsked = {false};
        RxBus.getDefault().subject.subscribe(e -> restoreAsked[0] |= e instanceof EventMessage && ((EventMessage) e).code == 410013);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue("signed in as a guest", AppRun.until(() -> !TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.token")), 10000));
        WalletActivity wallet = WalletJobTest.openFromMineTab();
        wallet.binding.walletRechargeBtn.performClick();
        RechargeActivity recharge = AppRun.next(wallet);
        ActivityRechargeBinding binding = (ActivityRechargeBinding) recharge.binding;
        RecyclerView ways = binding.pTypeRecyclerView;
        assertTrue("pay ways shown", AppRun.until(() -> ways.findViewHolderForAdapterPosition(1) != null, 10000));
        assertTrue("start-up checks asked for a restore", AppRun.until(() -> restoreAsked[0], 10000));
        AppRun.settle(1000);
        assertTrue("the restore ended", AppRun.until(() -> PayManager.getInstance().payApi == null, 10000));

        ways.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("4", recharge.selectedPayWay.getId());
        RecyclerView packs = binding.rechargeRv;
        assertTrue("packs shown", AppRun.until(() -> packs.findViewHolderForAdapterPosition(0) != null, 3000));
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The pay page opens once the server has made the order. The first-run guide that the splash opened at its
        // start is still among the started screens, so the pay page is picked by its type.
        NRWapActivity pay = AppRun.nextOf(recharge, NRWapActivity.class, 10000);

        String url = shadowOf(pay.webView).getLastLoadedUrl();
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(HttpConfig.getBaseUrl() + "other/pay/card.html?orderId=") + "O\\d+"));
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        // The title bar's back can be tapped, and it leaves the pay page.
        assertTrue("back shown", pay.backButton.getDrawable() != null && pay.backButton.getHeight() > 0);
        pay.backButton.performClick();
        assertTrue("pay page left", AppRun.until(pay::isFinishing, 3000));
    }
}
