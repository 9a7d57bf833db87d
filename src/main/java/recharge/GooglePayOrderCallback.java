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
    public final void onError(int i, String str) {
        Purchase purchase = this.purchase;
        GooglePay googlePay = this.helper;
        if (i != 5033) {
            String str2 = purchase.getProducts().get(0);
            if (PayLog.enabled) {
                PayLog.logDebug("GooglePay__notifyServer Purchase signature verification FAILED for sku " + str2);
            }
            googlePay.notifyCode(6);
            googlePay.notifyError(49, StringResources.getString(R.string.str_order_fail));
            return;
        }
        // error 5033 still consumes the purchase
        googlePay.consumeProduct(purchase, null, 2, "inapp");
    }

    @Override
    public final void onSuccess(NotifyInfo notifyInfo) {
        int i;
        NotifyInfo notifyInfo2 = notifyInfo;
        GooglePay googlePay = this.helper;
        if (notifyInfo2 != null) {
            Purchase purchase = this.purchase;
            String str = purchase.getProducts().get(0);
            if (PayLog.enabled) {
                PayLog.logDebug("GooglePay__notifyServer Signature verification Success for sku " + str);
            }
            boolean z = googlePay.isSubscription;
            // subscriptions and these order types are not consumed here
            if (!z && !((i = googlePay.payType) == 2 || i == 3 || i == 6 || i == 11 || i == 15)) {
                googlePay.consumeProduct(purchase, null, 3, "inapp");
            } else {
                if (PayLog.enabled) {
                    PayLog.debug("GooglePay__>>>>>>>>>>> consumeSubs <<<<<<<<<");
                }
                if (GooglePay.billingClient == null) {
                    googlePay.notifyError(41, StringResources.getString(R.string.str_order_fail));
                }
            }
            notifyInfo2.result = "1";
            notifyInfo2.orderId = googlePay.profileId;
            googlePay.notifyCode(5);
            ResultInfo error = new ResultInfo().error(0, StringResources.getString(R.string.str_success), notifyInfo2);
            RechargeListener resultListener = googlePay.listener;
            if (resultListener == null || error == null) {
                return;
            }
            resultListener.onResult(error);
            return;
        }
        googlePay.notifyError(49, StringResources.getString(R.string.str_order_fail));
    }
}
