/*
 * Handles the result of a query for existing purchases. If the query succeeds and finds a
 * purchased, acknowledged item whose first product id equals billing.productId, it schedules
 * consumption of that purchase through runWhenConnected, with a ConsumeListener for the same order
 * and token. If no purchase matches, it starts a new purchase with queryProductAndBuy. An
 * unacknowledged match or a failed query is reported through notifyError.
 */
package recharge;

import android.text.TextUtils;

import app.util2.ListUtils;
import app.util2.PayLog;
import app.util2.StringResources;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.lib.recharge.R;
import com.lib.recharge.bean.OrderInfo;

import java.util.List;

public final class PurchasesQueryListener2 implements PurchasesResponseListener {

    public final GooglePay billing;
    public final OrderInfo order;
    public final String token;

    public PurchasesQueryListener2(GooglePay billing, OrderInfo order, String token) {
        this.billing = billing;
        this.order = order;
        this.token = token;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult responseCode, List<Purchase> purchases) {
        // Response code 0 is the Play Billing OK code. Any other code is reported as error 33,
        // with the numeric code in the message.
        if (responseCode.getResponseCode() == 0) {
            // A list that ListUtils.isNotEmpty rejects goes to the else branch, which starts a new
            // purchase.
            if(ListUtils.isNotEmpty(purchases)) {
                boolean consumeProduct = false;
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = purchases.get(i);
                    if (PayLog.enabled) PayLog.debug("GooglePay__ OriginalJson: "+purchase.getOriginalJson() + "   Signature: "+purchase.getSignature());
                    // Only the first product id of each purchase is compared with
                    // billing.productId.
                    String productId = purchase.getProducts().get(0);
                    if (TextUtils.equals(billing.productId, productId) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                        // A matching purchase that is not yet acknowledged ends the whole flow
                        // with error 42, and nothing is consumed or bought.
                        if (!purchase.isAcknowledged()) {
                            if (PayLog.enabled) PayLog.debug("GooglePay__init query： product not consume" );
                            billing.notifyError(42, StringResources.getString(R.string.str_order_fail));
                            return;
                        }
                        if (GooglePay.billingClient == null) billing.notifyError(41, StringResources.getString(R.string.str_order_fail));
                        ConsumeListener consume = new ConsumeListener(billing, order, token);
                        if (GooglePay.billingClient == null) billing.notifyError(41, StringResources.getString(R.string.str_order_fail));
                        // Consumption runs as a task once the client is connected, and the
                        // ConsumeListener receives the consume result together with this order and
                        // token.
                        billing.runWhenConnected(new ConsumePurchaseTask(billing, purchase, consume));
                        consumeProduct = true;
                        if (PayLog.enabled) PayLog.debug("GooglePay__ queryPurchases: no pro" );
                        break;
                    }
                }
                // Reached when nothing matched, for example when the list holds only a pending
                // purchase of the same product or purchases of other products, so a new purchase
                // starts.
                if (!consumeProduct) {
                    billing.queryProductAndBuy(order, token);
                    if (PayLog.enabled) PayLog.debug("GooglePay__ queryPurchases: recharge" );
                }
            } else {
                billing.queryProductAndBuy(order, token);
                if (PayLog.enabled) PayLog.debug("GooglePay__ queryPurchases:  no pro" );
            }
        } else {
            billing.notifyError(33, "BillingResponseCode: "+responseCode.getResponseCode());
        }
    }
}
