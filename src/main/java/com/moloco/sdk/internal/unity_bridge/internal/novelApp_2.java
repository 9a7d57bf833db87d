package com.moloco.sdk.internal.unity_bridge.internal;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.util2.PayLog;
import recharge.GooglePay;

/**
 * GooglePay's task for an SKU of the older billing API, run once the billing client is connected.
 * Kind 1 (the one GooglePay uses): start the purchase flow for the SKU, with the account and
 * profile ids that recharge.LaunchFlowTask sends for a product.
 */
public final class novelApp_2 implements Runnable {

    public final int kind;
    public final GooglePay owner;
    public final SkuDetails skuDetails;

    public novelApp_2(int kind, GooglePay owner, SkuDetails skuDetails) {
        this.kind = kind;
        this.owner = owner;
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        GooglePay owner = this.owner;
        if (owner.payExtra == null) {
            owner.payExtra = "";
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                .setObfuscatedAccountId(owner.payExtra).setObfuscatedProfileId(owner.profileId).build();
        final BillingResult billingResult =
                GooglePay.billingClient.launchBillingFlow(owner.activityRef.get(), billingFlowParams);
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__" + billingResult.getResponseCode());
        }
    }
}
