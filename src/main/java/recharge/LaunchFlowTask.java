/*
 * Runnable that builds billing flow parameters for one product and opens the purchase screen on
 * the owner's activity. It reads isSubscription, payType, payExtra, profileId and activityRef from
 * the owning GooglePay. The launch result is only logged, not reported to any listener.
 */
package recharge;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import app.util2.ListUtils;
import app.util2.PayLog;

/**
 * 启动Google支付流程
 */
public final class LaunchFlowTask implements Runnable {

    public final ProductDetails productDetails;
    public final GooglePay owner;

    public LaunchFlowTask(GooglePay owner, ProductDetails productDetails) {
        this.owner = owner;
        this.productDetails = productDetails;
    }

    @Override
    public void run() {
        GooglePay owner = this.owner;
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(this.productDetails);
        // Subscriptions, and pay types 2, 3, 6, 11 and 15, get the offer token of the first
        // subscription offer. When that offer list is empty, no token is set.
        if (owner.isSubscription ||
                owner.payType == 2 ||
                owner.payType == 3 ||
                owner.payType == 6 ||
                owner.payType == 11 ||
                owner.payType == 15) {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
            if (ListUtils.isNotEmpty(subscriptionOfferDetailsList)) {
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = subscriptionOfferDetailsList.get(0);
                builder.setOfferToken(subscriptionOfferDetails.getOfferToken());
            }
        }
        // Turns a null payExtra into an empty string and stores it back on the owner before it
        // becomes the account id; profileId is passed unchanged.
        if (owner.payExtra == null) {
            owner.payExtra = "";
        }
        productDetailsParamsList.add(builder.build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setObfuscatedAccountId(owner.payExtra).setObfuscatedProfileId(owner.profileId).setProductDetailsParamsList(productDetailsParamsList).build();
        final BillingResult billingResult =
                GooglePay.billingClient.launchBillingFlow(owner.activityRef.get(), billingFlowParams);
        if (PayLog.enabled) {
            // Only the numeric response code is kept; a failed launch leads to no further step
            // here.
            PayLog.debug("GooglePay__" + billingResult.getResponseCode());
        }
    }
}
