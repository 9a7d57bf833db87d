/*
 * Billing listener for purchase updates that keeps no state and forwards the result and purchase
 * list to the two-argument mh_2.b.
 */
package app.bridge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.inmobi.media.mh_2;

import java.util.List;

public final class PurchasesUpdateListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        mh_2.b(billingResult, list);
    }
}
