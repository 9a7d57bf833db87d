package com.ixtarex.buenovela.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.RxBus;
import app.util4.EventMessage;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityRechargeBinding;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.wallet.WalletActivity;
import com.ixtarex.buenovela.ui.wallet.WalletHistoryActivity;
import com.ixtarex.buenovela.ui.wallet.WalletJobTest;
import com.ixtarex.buenovela.view.recharge.PayTypeItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import pay.PayManager;

/**
 * Recharge from the wallet (opened from the mine tab): the price list comes from the server, a purchase goes through the
 * billing stand-in, which answers unpaid, and the order stays unpaid on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class RechargeJobTest {

    @Test
    public void priceListFromServerAndUnpaidPurchaseLeavesOrderUnpaid() {
        // The home screen's start-up billing checks (in-app, then subscription products) end by asking for a purchase
        // restore (event 410013). PayManager runs one pay operation at a time, so a purchase is made after those.
        boolean[] restoreAsked = {false};
        RxBus.getDefault().subject.subscribe(e -> restoreAsked[0] |= e instanceof EventMessage && ((EventMessage) e).code == 410013);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue("signed in as a guest", AppRun.until(() -> !TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.token")), 10000));
        WalletActivity wallet = WalletJobTest.openFromMineTab();

        String coins = UserPrefs.getUserCoins();
        wallet.binding.walletRechargeBtn.performClick();
        RechargeActivity recharge = AppRun.next(wallet);
        assertTrue("price list loaded", AppRun.until(() -> !recharge.moneyAdapterData.items.isEmpty(), 10000));
        assertEquals(3, recharge.moneyAdapterData.items.size());
        assertEquals("coins_0.99", ((RechargeMoneyInfo) recharge.moneyAdapterData.items.get(0)).getProductId());

        assertTrue("start-up checks asked for a restore", AppRun.until(() -> restoreAsked[0], 10000));
        AppRun.settle(1000);
        assertTrue("the restore ended", AppRun.until(() -> PayManager.getInstance().payApi == null, 10000));
        RecyclerView list = ((ActivityRechargeBinding) recharge.binding).rechargeRv;
        assertTrue("packs shown", AppRun.until(() -> list.findViewHolderForAdapterPosition(0) != null, 3000));
        // Each pay way shows its picture, the stand-in's wide one with the pay way's name.
        RecyclerView ways = ((ActivityRechargeBinding) recharge.binding).pTypeRecyclerView;
        assertTrue("a pay way's picture", AppRun.until(() -> AppRun.find(ways, PayTypeItemView.class, v -> v.binding.imgIcon.isShown()
                && v.binding.imgIcon.getDrawable() != null
                && v.binding.imgIcon.getDrawable().getIntrinsicWidth() > 2 * v.binding.imgIcon.getDrawable().getIntrinsicHeight()) != null, 10000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("billing answered unpaid", AppRun.until(() -> recharge.getString(R.string.str_payment_canceled).equals(toastText(ShadowToast.getLatestToast())), 10000));
        assertEquals("no coins without payment", coins, UserPrefs.getUserCoins());

        wallet.binding.walletRecharge.performClick();
        WalletHistoryActivity history = AppRun.next(wallet);
        assertTrue("order listed", AppRun.until(() -> !history.adapter.records.isEmpty(), 10000));
        RecordInfo order = (RecordInfo) history.adapter.records.get(0);
        assertEquals("coins_0.99", order.getDes());
        assertEquals("the server keeps it unpaid", 0, order.getState());

        // Back from paying outside the app (as a web pay way marks it), the main screen asks for the order: an unpaid one is not taken as paid.
        UserPrefs.setPaymentOut(System.currentTimeMillis());
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle(2000);
        assertTrue("no payment reported", UserPrefs.getLong(0, "sp.payment.out") != 0L);
    }

    private static String toastText(Toast toast) {
        if (toast == null || toast.getView() == null) return null;
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : (TextView) toast.getView().findViewById(R.id.toast_tv);
        return text == null ? null : text.getText().toString();
    }
}
