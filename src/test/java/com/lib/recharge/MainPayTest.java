/*
 * Starts a recharge through the MainPay singleton with a recording listener and checks what has
 * happened by the time the call returns. The request carries only a recharge way, and the test
 * expects one failure with err_code 36 and the way echoed back, the request and status dialog
 * fields cleared, and the application kept as MainPay's context. tearDown destroys the SDK after
 * each test so the singleton's state does not carry into the next one.
 */
package com.lib.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.RechargeStatusListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainPayTest {

    /** Records what a purchase reports. */
    static final class Recorder implements RechargeStatusListener {
        /**
         * Callback names in arrival order, so a stray success or a second failure would show in
         * the list.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The map from the last failure, kept for checking its keys.
         */
        Map<String, String> failure;

        @Override
        public void onFailure(Map<String, String> param) {
            events.add("failure");
            failure = param;
        }

        @Override
        public void onSuccess(Map<String, String> param) {
            events.add("success");
        }

        @Override
        public void onProductsLoaded(Map<String, String> traceParams, List<LocalizationInfo> list) {
        }
    }

    @After
    public void tearDown() {
        MainPay.destroySDK();
    }

    @Test
    public void unpaidPurchaseFailsAsCanceledAndEndsTheRequestAndItsDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        // The way is the only entry, so no product or price is given.
        params.put(RechargeMsgResult.keyRechargeWay, "2");
        Recorder recorder = new Recorder();

        // The asserts follow with no wait, so the listener must be called before startRecharge
        // returns.
        MainPay.getInstance().startRecharge(activity, params, recorder);

        assertEquals(List.of("failure"), recorder.events);
        assertEquals("36", recorder.failure.get("err_code"));
        assertEquals("2", recorder.failure.get(RechargeMsgResult.keyRechargeWay));
        // The request told MainPay it was over: request and status dialog are gone.
        assertNull(MainPay.getInstance().rechargeRequest);
        assertNull(MainPay.getInstance().statusDialog);
        // The application, not the activity, is kept as the context.
        assertEquals(activity.getApplication(), MainPay.getInstance().getContext());
    }
}
