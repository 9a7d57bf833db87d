/*
 * Runs the billing launch for its owner, reading the owner's extra, profile id, shared billing
 * client and activity reference when it runs, and only logs the launch's response code.
 */
package recharge;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.util2.PayLog;

/**
 * Starts the Google pay flow for a product that was looked up as SkuDetails, as LaunchFlowTask
 * does for ProductDetails.
 */
public final class SkuLaunchFlowTask implements Runnable {

    public final GooglePay owner;
    public final SkuDetails skuDetails;

    public SkuLaunchFlowTask(GooglePay owner, SkuDetails skuDetails) {
        this.owner = owner;
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        GooglePay owner = this.owner;
        // A null extra is replaced with an empty string on the owner itself, so later reads also
        // see it.
        if (owner.payExtra == null) {
            owner.payExtra = "";
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                .setObfuscatedAccountId(owner.payExtra).setObfuscatedProfileId(owner.profileId).build();
        final BillingResult billingResult =
                GooglePay.billingClient.launchBillingFlow(owner.activityRef.get(), billingFlowParams);
        // The response code is only logged when pay logging is on; a failed launch is not retried
        // here.
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__" + billingResult.getResponseCode());
        }
    }
}
