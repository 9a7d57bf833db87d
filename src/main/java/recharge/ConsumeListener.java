/*
 * Receives the billing library's consume result for one order. It logs success or failure when
 * PayLog is enabled, then in either case passes the stored order and token back to the owning
 * GooglePay through queryProductAndBuy.
 */
package recharge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.lib.recharge.bean.OrderInfo;

import app.util2.PayLog;

/**
 * 商品消耗结果监听
 */
public final class ConsumeListener implements ConsumeResponseListener {

    public final OrderInfo order;
    public final String token;
    public final GooglePay owner;

    public ConsumeListener(GooglePay owner, OrderInfo order, String token) {
        this.owner = owner;
        this.order = order;
        this.token = token;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {
        // Response code 0 is the billing library's OK code.
        if (billingResult.getResponseCode() == 0) {
            if (PayLog.enabled) {
                PayLog.debug("GooglePay__consume success： " + s + "");
            }
        } else {
            if (PayLog.enabled) {
                PayLog.debug("GooglePay__consume fail： " + s + "");
            }
        }
        // Sits outside the branch, so the purchase continues whether or not consumption succeeded.
        owner.queryProductAndBuy(this.order, this.token);
    }

}
