/*
 * After a query of existing purchases, decides whether the order can go straight to recharge or
 * must first deal with an earlier purchase of the same product. It scans for a purchase matching
 * owner.productId in PURCHASED state. An unacknowledged match is reported as error 42, an
 * acknowledged match is consumed through consumeProduct, and no match leads to recharge. A failed
 * query is reported as error 33.
 */
package recharge;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.lib.recharge.R;
import com.lib.recharge.bean.OrderInfo;

import java.util.List;

import app.util2.ListUtils;
import app.util2.PayLog;
import app.util2.StringResources;

/**
 * 查询商品支付
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {

    public final OrderInfo order;
    public final String tag;

    public final GooglePay owner;

    public PurchasesQueryListener(GooglePay owner, OrderInfo order,
                                  String tag) {
        this.owner = owner;
        this.order = order;
        this.tag = tag;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        GooglePay owner = this.owner;
        final int responseCode = billingResult.getResponseCode();
        // Code 0 is the billing library's OK response; any other code ends the flow with error 33.
        if (responseCode == 0) {
            if (ListUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); ++i) {
                    Purchase purchase = list.get(i);
                    if (PayLog.enabled) {
                        PayLog.debug("GooglePay__queryPurchases OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());
                    }
                    // Only the first product id of each purchase is compared, and the method
                    // returns at the first match, so later purchases are not examined.
                    if (TextUtils.equals(owner.productId, purchase.getProducts().get(0)) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged()) {
                            if (PayLog.enabled) {
                                PayLog.debug("GooglePay__init query： product not consume");
                            }
                            owner.notifyError(42, StringResources.getString(R.string.str_order_fail));
                        } else {
                            owner.consumeProduct(purchase, this.order, 1, tag);
                            if (PayLog.enabled) {
                                PayLog.debug("GooglePay__queryPurchases: no pro");
                            }
                        }
                        return;
                    }
                }
                // Reached when purchases exist but none matches in purchased state, which is
                // handled the same way as an empty list.
                owner.recharge(this.order, tag);
                if (PayLog.enabled) {
                    PayLog.debug("GooglePay__queryPurchases: recharge");
                }
            } else {
                owner.recharge(this.order, tag);
                if (PayLog.enabled) {
                    PayLog.debug("GooglePay__queryPurchases :  no pro");
                }
            }
        } else {
            owner.notifyError(33, "BillingResponseCode: " + responseCode);
        }
    }
}
