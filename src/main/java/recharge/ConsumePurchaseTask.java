/*
 * Runnable that consumes one purchase through the static GooglePay billing client. The outcome
 * goes to the given ConsumeListener, which then resumes the purchase flow.
 */
package recharge;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.lib.recharge.R;

import app.util2.StringResources;

/**
 * 后台消耗商品任务
 */
public final class ConsumePurchaseTask implements Runnable {

    public final Purchase purchase;
    public final ConsumeListener listener;
    public final GooglePay owner;

    public ConsumePurchaseTask(GooglePay owner, Purchase purchase,
                               ConsumeListener listener) {
        this.owner = owner;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public void run() {
        GooglePay owner = this.owner;
        Purchase purchase = this.purchase;
        //只有已支付的商品才消耗，否则报错
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Only purchases in PURCHASED state are consumed; a pending or unspecified purchase is
            // reported as error 47 with the order-failure string.
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // consumeAsync returns at once, and the listener receives the result later.
            GooglePay.billingClient.consumeAsync(consumeParams, listener);
        } else {
            owner.notifyError(47, StringResources.getString(R.string.str_order_fail));
        }

    }
}
