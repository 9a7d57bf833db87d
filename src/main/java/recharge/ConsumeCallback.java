/*
 * Handles Google Play Billing's consume reply for a GooglePay flow and picks the next step from
 * action. With action 1 the recharge of orderInfo and orderId goes on whether or not the consume
 * succeeded. With action 2 the flow ends in an error: code 44 after a successful consume, 34 after
 * a failed one. Any other action only logs.
 */
package recharge;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.lib.recharge.R;
import com.lib.recharge.bean.OrderInfo;

import app.util2.PayLog;
import app.util2.StringResources;

public final class ConsumeCallback implements ConsumeResponseListener {
    public final GooglePay payment;
    public final OrderInfo orderInfo;
    public final String orderId;
    public final int action;

    public ConsumeCallback(GooglePay payment, int action, OrderInfo orderInfo, String orderId) {
        this.payment = payment;
        this.action = action;
        this.orderInfo = orderInfo;
        this.orderId = orderId;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        // Only BillingResponseCode.OK counts as success; every other response code takes the else
        // branch.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (action == 1) {
                if(PayLog.enabled) PayLog.debug("GooglePay__consume success： " + purchaseToken + "   go on");
                payment.recharge(orderInfo, orderId);
            } else if (action == 2) {
                String resString = StringResources.getString(R.string.str_fail_consum_done);
                payment.notifyError(44, resString);
            } else {
                if(PayLog.enabled) PayLog.debug("GooglePay__consume success： " + purchaseToken);
            }
        } else {
            // Even after a failed consume, action 1 still goes on, so recharge is attempted while
            // the earlier purchase may remain unconsumed.
            if (action == 1) {
                if(PayLog.enabled) PayLog.debug("GooglePay__consume fail： " + purchaseToken + "   go on");
                payment.recharge(orderInfo, orderId);
            } else if (action == 2) {
                if(PayLog.enabled) PayLog.debug("GooglePay__consume fail： " + billingResult.getResponseCode());
                String resString = StringResources.getString(R.string.str_order_fail);
                payment.notifyError(34, resString);
            } else {
                if(PayLog.enabled) PayLog.debug("GooglePay__consume fail： " + purchaseToken);
            }
        }
    }
}
