// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): connects at once, lists the products asked for\n// (without prices), owns no purchase, and answers every purchase flow as cancelled by the user.\n// Only a test's own call to setTestPurchases makes the next flow, and the purchase queries,\n// answer with purchases. Nothing is sent anywhere.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
        String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
        String PRODUCT_DETAILS = "fff";
        String IN_APP_MESSAGING = "bbb";
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the purchases that the next flow answers with and the queries list. */
    public static void setTestPurchases(List<Purchase> purchases) {
        synchronized (testPurchases) {
            testPurchases.clear();
            if (purchases != null) {
                testPurchases.addAll(purchases);
            }
        }
    }

    private static List<Purchase> owned() {
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases);
        }
    }

    private static BillingResult ok() {
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // isReady is true at once, before setup is reported, whereas the library sets it only
        // after connecting; onBillingServiceDisconnected is never called here.
        ready = true;
        // A client ended before the answer arrives hears nothing, as with the real library.
        MAIN.post(() -> {
            if (ready) stateListener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        switch (feature) {
            case FeatureType.SUBSCRIPTIONS:
            case FeatureType.SUBSCRIPTIONS_UPDATE:
            case FeatureType.PRODUCT_DETAILS:
            case FeatureType.IN_APP_MESSAGING:
                return ok();
            default:
                return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Unknown feature: " + feature);
        }
    }

    /**
     * Answers OK with an entry for each product asked for, connected or not, unlike the library,
     * which answers SERVICE_DISCONNECTED when not ready and leaves out products the store does not
     * have.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        MAIN.post(() -> responseListener.onProductDetailsResponse(ok(), details));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            try {
                details.add(new SkuDetails(new org.json.JSONObject().put("productId", sku).put("type", params.skuType).toString()));
            } catch (org.json.JSONException ignored) {
            }
        }
        MAIN.post(() -> responseListener.onSkuDetailsResponse(ok(), details));
    }

    /**
     * Shows no purchase screen and ignores the activity and params, unlike the library; the answer
     * is all current test purchases, whatever was asked for, and a flow does not clear them, so
     * later flows repeat them.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = owned();
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            if (purchases.isEmpty()) {
                listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "Stand-in: not paid"), null);
            } else {
                listener.onPurchasesUpdated(ok(), purchases);
            }
        });
        return ok();
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        queryPurchasesAsync(params.productType, responseListener);
    }

    /**
     * Ignores the product type and lists every test purchase, unlike the library, which lists only
     * purchases of that type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = owned();
        MAIN.post(() -> responseListener.onQueryPurchasesResponse(ok(), purchases));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean found = false;
        synchronized (testPurchases) {
            for (int i = 0; i < testPurchases.size(); i++) {
                if (testPurchases.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                    testPurchases.remove(i);
                    found = true;
                    break;
                }
            }
        }
        BillingResult result = found ? ok() : BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Not owned");
        MAIN.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
        MAIN.post(() -> responseListener.onInAppMessageResponse(
                new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)));
        return ok();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
