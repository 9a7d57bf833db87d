/*
 * Consumes one Play Billing purchase. A purchase in the PURCHASED state is sent by its token to
 * the shared static GooglePay.billingClient through consumeAsync, and the result goes to the
 * caller's listener. Any other state makes the owning GooglePay report error 47 with the
 * order-failed text.
 */
package recharge;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.lib.recharge.R;

import app.util2.StringResources;

public final class ConsumePurchaseTask2 implements Runnable {

    public final Purchase purchase;
    public final ConsumeResponseListener consumeListener;
    public final GooglePay payTask;
    public ConsumePurchaseTask2(GooglePay payTask,Purchase purchase, ConsumeResponseListener consumeListener) {
        this.payTask = payTask;
        this.purchase = purchase;
        this.consumeListener = consumeListener;
    }

    @Override
    public final void run() {
        // Pending purchases are never consumed here; they end this flow with an error.
        if (this.purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            GooglePay.billingClient.consumeAsync(consumeParams,consumeListener);
        } else {
            payTask.notifyError(47, StringResources.getString(R.string.str_order_fail));
        }
    }
}
