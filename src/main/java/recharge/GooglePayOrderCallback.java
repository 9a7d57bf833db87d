/*
 * Handles the server's answer to a Google Play purchase notification and reports it through the
 * GooglePay helper and its listener. Any error code other than 5033 reports status 6 and then
 * error 49. On success it consumes one-time purchases and leaves the rest unconsumed. It then
 * marks the NotifyInfo with result "1" and the helper's profileId as order id, reports status 5,
 * and passes a code-0 ResultInfo to the listener. A null NotifyInfo is treated as failure 49.
 */
package recharge;

import com.android.billingclient.api.Purchase;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;

import callback.RechargeListener;
import app.util2.PayLog;
import app.util2.StringResources;

public final class GooglePayOrderCallback extends BaseObserver<NotifyInfo> {
    public final GooglePay helper;
    public final Purchase purchase;

    public GooglePayOrderCallback(GooglePay googlePay, Purchase purchase) {
        this.helper = googlePay;
        this.purchase = purchase;
    }

    @Override
    public final void onError(int code, String message) {
        GooglePay googlePay = this.helper;
        if (code != 5033) {
            // Only the first product id is read, and only for the log line; get(0) needs the
            // purchase to list at least one product.
            String sku = purchase.getProducts().get(0);
            if (PayLog.enabled) {
                PayLog.logDebug("GooglePay__notifyServer Purchase signature verification FAILED for sku " + sku);
            }
            // Status 6 goes out before error 49, so listeners see the failed state first.
            googlePay.notifyCode(6);
            googlePay.notifyError(49, StringResources.getString(R.string.str_order_fail));
            return;
        }
        // error 5033 still consumes the purchase
        googlePay.consumeProduct(purchase, null, 2, "inapp");
    }

    @Override
    public final void onSuccess(NotifyInfo notifyInfo) {
        int payType;
        GooglePay googlePay = this.helper;
        if (notifyInfo != null) {
            String sku = purchase.getProducts().get(0);
            if (PayLog.enabled) {
                PayLog.logDebug("GooglePay__notifyServer Signature verification Success for sku " + sku);
            }
            // subscriptions and these order types are not consumed here
            if (!googlePay.isSubscription && !((payType = googlePay.payType) == 2 || payType == 3 || payType == 6 || payType == 11 || payType == 15)) {
                // Example: a non-subscription with payType 1 is consumed here; payType 3, or any
                // subscription, takes the else branch instead.
                googlePay.consumeProduct(purchase, null, 3, "inapp");
            } else {
                if (PayLog.enabled) {
                    PayLog.debug("GooglePay__>>>>>>>>>>> consumeSubs <<<<<<<<<");
                }
                if (GooglePay.billingClient == null) {
                    googlePay.notifyError(41, StringResources.getString(R.string.str_order_fail));
                }
            }
            // Reached after either branch, so the success result follows whichever consume step
            // ran.
            notifyInfo.result = "1";
            notifyInfo.orderId = googlePay.profileId;
            googlePay.notifyCode(5);
            ResultInfo result = new ResultInfo().error(0, StringResources.getString(R.string.str_success), notifyInfo);
            RechargeListener resultListener = googlePay.listener;
            // With no listener set, the success result is dropped without notice.
            if (resultListener == null || result == null) {
                return;
            }
            resultListener.onResult(result);
            return;
        }
        googlePay.notifyError(49, StringResources.getString(R.string.str_order_fail));
    }
}
