/*
 * Restores one unfinished Google Play purchase for a GooglePay flow, alongside two unrelated
 * roles: get builds a log line from an io_2's o field, and onApplyWindowInsets delegates to
 * AdActivity.Buenovela. onQueryPurchasesResponse scans the purchases in order and takes the first
 * that is PURCHASED and not yet acknowledged. It copies that purchase's account profile id into
 * googlePay.profileId when one is present, then passes its JSON and signature to notifyServer.
 * Each response ends in exactly one outcome: notifyServer, or error 33, 43 or 50.
 */
package recharge;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.ixtarex.buenovela.ui.writer.view.SelectTagItemView;
import com.vungle.ads.internal.ui.AdActivity;

import java.util.List;

import insets.InsetsListener;
import messages.MessageSupplier;
import app.util2.ListUtils;
import app.util2.PayLog;

/**
 * Several listener roles share this class, and each method casts target to its own role's type.
 * onQueryPurchasesResponse needs a GooglePay.
 */
public final class PurchasesCallback implements PurchasesResponseListener, MessageSupplier, InsetsListener, SelectTagItemView.OnSelectTagItemViewListener {

    public final Object target;

    public PurchasesCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object get() {
        return "(" + ((io.bidmachine.ads.networks.gam_dynamic.io_2) target).o + ") Can't create InternalAd";
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AdActivity.Buenovela((AdActivity) target, view, insets);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        GooglePay googlePay = (GooglePay) target;
        if (billingResult.getResponseCode() == 0) {
            if (ListUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    Purchase purchase = list.get(i);
                    // Pending and already-acknowledged purchases are skipped. For a list
                    // [acknowledged, pending, PURCHASED-unacknowledged] the third entry is
                    // handled, and because of the return below any later matches wait for another
                    // query.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged() == false) {
                        if(PayLog.enabled) PayLog.debug("GooglePay__" + purchase.getOriginalJson() + "   Signature::" + purchase.getSignature());
                        String purchaseData = purchase.getOriginalJson();
                        String signData = purchase.getSignature();
                        // Starts empty, so a missing AccountIdentifiers or an empty profile id
                        // leaves the profileId already on googlePay unchanged.
                        String obfuscatedProfileId = "";
                        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                        if (accountIdentifiers != null) {
                            obfuscatedProfileId = accountIdentifiers.getObfuscatedProfileId();
                        }
                        if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                            googlePay.profileId = obfuscatedProfileId;
                        }
                        if (!TextUtils.isEmpty(purchaseData)) {
                            if(PayLog.enabled) PayLog.debug("GooglePay__ OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());
                            googlePay.notifyServer(purchaseData, signData, purchase);
                        } else {
                            googlePay.notifyError(33, "purchaseData is null");
                        }
                        return;
                    }

                }
            }
            // Reached both for an empty list and for a list with no unacknowledged purchased
            // entry.
            googlePay.notifyError(43, "no need to restore");
        } else {
            googlePay.notifyError(50, "query fail");
        }
    }
}
