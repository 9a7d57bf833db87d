/*
 * Billing callback for a purchase query that passes its stored handler and callback, plus the
 * result and purchase list, to the static four-argument mh_2.b.
 */
package app.bridge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.mh_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final mh_2 handler;
    public final Function1 callback;

    /**
     * Takes the callback first and the handler second, the reverse of the field order.
     */
    public PurchaseQueryListener(Function1 function1, mh_2 handler) {
        this.handler = handler;
        this.callback = function1;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        mh_2.b(this.handler, callback, billingResult, list);
    }
}
