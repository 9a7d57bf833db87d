/*
 * Queries existing purchases on the shared static billing client. It picks the in-app or
 * subscription type from the billing object's flags and sends the result to a PurchasesCallback
 * for the same billing object.
 */
package recharge;

import app.util2.StringResources;

import com.android.billingclient.api.QueryPurchasesParams;
import com.lib.recharge.R;

public final class PurchasesQueryRunnable implements Runnable {

    public final GooglePay billing;

    public PurchasesQueryRunnable(GooglePay billing) {
        this.billing = billing;
    }

    @Override
    public final void run() {
        // Defaults to in-app: for example, payType 3 or isSubscription true switches the query to
        // subs, while payType 1 stays inapp.
        String productType = "inapp";
        // these purchase types are queried as subscriptions
        if (billing.isSubscription
                || billing.payType == 2
                || billing.payType == 3
                || billing.payType == 6
                || billing.payType == 11
                || billing.payType == 15
        ) {
            // Subscription queries need client support; without it, error 55 is reported and no
            // query is sent.
            if (!GooglePay.areSubscriptionsSupported()) {
                billing.notifyError(55, StringResources.getString(R.string.str_order_fail));
                return;
            }
            productType = "subs";
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        // Reads the static GooglePay.billingClient at run time, so the client must exist by then.
        GooglePay.billingClient.queryPurchasesAsync(params, new PurchasesCallback(billing));
    }
}
