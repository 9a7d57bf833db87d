/*
 * Runs a Google Play Billing purchase for a recharge order. It creates the order on the server,
 * looks up existing store purchases, queries or launches the product, and sends each completed
 * purchase to the backend for verification. The billing client and the connected flag are static,
 * so every instance shares one connection, and each new instance replaces the client that earlier
 * ones used. Store calls go through runWhenConnected, which runs them at once when connected and
 * otherwise passes them to SetupListener. Purchase results arrive in onPurchasesUpdated, which
 * forwards purchased items to notifyServer; onPayFinish ends and clears the shared client.
 */
package recharge;

import reporting.EventReporter;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixtarex.buenovela.AppContext;
import com.google.gson.Gson;
import com.lib.recharge.R;
import com.lib.recharge.bean.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.TrackParams;
import com.lib.recharge.net.RechargeRequstService;
import app.chapter.ApiClientFactory;
import app.util2.ListUtils;
import app.util2.PayLog;
import app.util2.StringResources;
import in.ApiClient;
import callback.RechargeListener;

public final class GooglePay extends RechargeFlow implements PurchasesUpdatedListener {
    /**
     * Shared by every instance and read directly by QueryProductDetailsTask and
     * areSubscriptionsSupported; the constructor assigns it and onPayFinish sets it back to null.
     */
    public static BillingClient billingClient;

    public final boolean isSubscription;
    public final String productId;
    public final String paymentChannel;
    public String payExtra;

    public GooglePay(Activity activity, String rechargeType, int paywayId, String productId,
                     int payType, String payExtra, String paymentChannel, String sourceTag,
                     boolean sub, RechargeListener listener) {
        super(activity, rechargeType, paywayId, payType, sourceTag, listener);
        this.productId = productId;
        this.payExtra = payExtra;
        this.paymentChannel = paymentChannel;
        this.isSubscription = sub;
        // Registering this object as the listener sends every purchase result for this client to
        // onPurchasesUpdated; pending purchases are enabled for one-time products only.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build())
                .build();
        if(billingClient == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
        }
        // The connection starts as soon as the object is built, with no queued task; later store
        // calls wait for it through runWhenConnected.
        billingClient.startConnection(new SetupListener(this, null));
    }

    @Override
    public final void onPayStart() {
        // The purchase lookup is deferred until the billing connection is up, so it is safe to
        // call before setup has finished.
        runWhenConnected(new PurchasesQueryRunnable(this));
    }

    @Override
    public final void onOrdersLoaded(ArrayList productIds) {
        // A null or empty product list ends the flow with error 53 and sends no store query.
        if (ListUtils.isEmpty(productIds)) {
            notifyError(53, "fail");
            return;
        }
        // The product list goes to the store unchanged, and the details come back to
        // ProductDetailsCallback.
        querySkuDetails(productIds, new ProductDetailsCallback(this));
    }

    public final void consumeProduct(Purchase purchase, OrderInfo orderInfo, int type, String phone) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>>> consumeProduct <<<<<<<<<");
        }
        if(billingClient == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
        }
        // The callback carries the order, type and phone so that it can act once the store reports
        // the consume result.
        ConsumeCallback listener = new ConsumeCallback(this, type, orderInfo, phone);
        consumePurchase(purchase, listener);
    }

    public final void recharge(OrderInfo orderInfo,String type) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>>> recharge <<<<<<<<<");
        }
        if (billingClient == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
        }
        if (orderInfo == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
            return;
        }
        // Progress code 3 is reported before the store lookup, the same as in queryProductAndBuy.
        notifyCode(3);
        String productId = orderInfo.getSku();
        ArrayList<QueryProductDetailsParams.Product> queryParamsList = new ArrayList<>();
        this.profileId = orderInfo.getOrderNum();
        // A one-item query: the order's SKU together with the caller's product type, such as subs
        // or inapp.
        queryParamsList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(type)
                        .build());
        querySkuDetails(queryParamsList, new ProductDetailsListener(this));
    }

    public final void notifyServer(String resultInfo, String dataSignature, Purchase purchase) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__queryOrder -> notifyServer. payload ： " + profileId +
                    ", productId : " + productId);
        }
        //通知服务器 后台去验证订单数据
        HashMap<String, Object> params = new HashMap<>();
        // orderId is whatever profileId holds at this point, which is either the server order
        // number or the profile id taken from the purchase.
        params.put("orderId", profileId);
        TrackParams.putParams(rechargeType, "paywayType", "resultInfo", resultInfo, params);
        EventReporter.putStringAndInt(2, "dataSignature", dataSignature, "payType", params);
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>>> notifyServer <<<<<<<<<");
        }
        // Progress code 4 marks the start of server verification, after the purchase has been
        // received from the store.
        notifyCode(4);
        GooglePayOrderCallback googlePayCallbackListener = new GooglePayOrderCallback(this, purchase);
        recordStep("订单通知开始");
        RechargeConfig.getInstance();
        String appName = currentPackage();
        AppContext appContext = AppContext.instance;
        ApiClient apiClient = ApiClientFactory.getClient();
        // A fresh Retrofit service is built on each call, and the package name is lower-cased
        // before matching, so its case does not matter.
        RechargeRequstService payApi = apiClient.retrofit.create(RechargeRequstService.class);
        // the verify endpoint depends on which app flavour is running
        apiClient.schedule(appName.toLowerCase().contains("goodfm") ? payApi.setFmOrderState(params)
                : appName.toLowerCase().contains("goodreels") ? payApi.setReelsOrderState(params) : payApi.setClientOrderState(params))
                .subscribe(googlePayCallbackListener);
    }

    @Override
    public final void onReset() {
        InAppMessageParams inAppMessageParams = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build();
        // Asks the billing client to show transactional in-app messages over the held activity;
        // InAppMessageCallback handles the outcome.
        billingClient.showInAppMessages(activityRef.get(), inAppMessageParams, new InAppMessageCallback(this));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>> onPurchasesUpdated payload billingResult.getResponseCode() ： " + billingResult.getResponseCode());
            final Activity activity = activityRef != null && activityRef.get() != null ? activityRef.get() : null;
            if (activity != null) {
                PayLog.debug("GooglePay__onPurchasesUpdated activityRef : " + activity.getClass().getSimpleName() + ", " + System.identityHashCode(activity));
            } else {
                PayLog.debug("GooglePay__onPurchasesUpdated activity is null.");
            }
        }
        // Purchases are handled only when the code is OK and the list is not empty; an OK code
        // with an empty list falls through to the generic error 38 branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && ListUtils.isNotEmpty(purchases)) {
            if (PayLog.enabled) {
                PayLog.debug("GooglePay__onPurchasesUpdated purchases ： " + new Gson().toJson(purchases));
            }
            for (Purchase purchase : purchases) {
                // 确认购买付款
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (PayLog.enabled) {
                        PayLog.debug("GooglePay__>>>>>>>>>>> handlePurchase <<<<<<<<<");
                    }
                    String resultInfo = purchase.getOriginalJson();
                    String signature = purchase.getSignature();
                    AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                    // A missing identifiers object yields an empty string, which leaves profileId
                    // as it was.
                    String accountId = accountIdentifiers == null ? "" : accountIdentifiers.getObfuscatedProfileId();
                    if (!TextUtils.isEmpty(accountId)) {
                        profileId = accountId;
                    }
                    // continue skips only this purchase, so the remaining ones in the same update
                    // are still sent to the server.
                    if (TextUtils.isEmpty(resultInfo)) {
                        notifyError(45,"error");
                        continue;
                    }
                    if (PayLog.enabled) {
                        PayLog.debug("GooglePay__ OriginalJson: " + purchase.getOriginalJson() + "   Signature: " + purchase.getSignature());
                    }
                    notifyServer(resultInfo, signature, purchase);
                } else {
                    // Any purchase not in the PURCHASED state, for example PENDING, is reported as
                    // error 47, once per such purchase.
                    notifyError(47,StringResources.getString(R.string.str_fail_google_cannel));
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            notifyError(36,StringResources.getString(R.string.str_fail_google_cannel));
        } else {
            if (PayLog.enabled) {
                PayLog.debug("GooglePay__onPurchasesUpdated ResponseCode: " + billingResult.getResponseCode());
            }
            // Every other response code is passed on inside the message text, so a code of 2 gives
            // "BillingResponseCode：2".
            notifyError(38,"BillingResponseCode：" + billingResult.getResponseCode());
        }
    }

    /**
     * Runs the task inline when the shared connected flag is set; otherwise it opens a new
     * connection and hands the task to SetupListener, so the order in which tasks run follows
     * connection setup.
     */
    public final void runWhenConnected(Runnable executeOnSuccess) {
        if (connected) {
            executeOnSuccess.run();
        } else {
            if(billingClient == null) {
                notifyError(41,StringResources.getString(R.string.str_order_fail));
            }
            billingClient.startConnection(new SetupListener(this, executeOnSuccess));
        }
    }

    /**
     * The consume request is queued through runWhenConnected, and the listener gets the store's
     * consume result.
     */
    void consumePurchase(Purchase purchase, ConsumeResponseListener consumeResponseListener) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>>> consumeAsync <<<<<<<<<");
        }
        if(billingClient == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
        }
        runWhenConnected(new ConsumePurchaseTask2(this,purchase, consumeResponseListener));
    }

    /**
     * Static, so one instance's connection state is seen by all of them.
     */
    public static boolean connected;

    /**
     * Uses the shared static client, and returns true only when the subscriptions feature check
     * gives OK; any other code is logged when logging is on.
     */
    public static boolean areSubscriptionsSupported() {
        int responseCode =  billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            if (PayLog.enabled) {
                PayLog.debug("GooglePay__areSubscriptionsSupported() got an error response: " + responseCode);
            }
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }


    /**
     * Uses the older SkuDetails API: it stores the order number, queries the single SKU, and
     * launches the purchase flow from the first result.
     */
    public final void queryProductAndBuy(OrderInfo orderInfo, String type) {
        if(billingClient == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
        }
        if (orderInfo == null) {
            return;
        }
        notifyCode(3);
        String productId = orderInfo.getSku();
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        profileId = orderInfo.getOrderNum();
        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && ListUtils.isNotEmpty(skuDetailsList)) {
                    // Only the first entry is used; the query holds a single SKU.
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    if (billingClient == null) {
                        notifyError(41,StringResources.getString(R.string.str_order_fail));
                    }
                    // The launch is queued through runWhenConnected again, because the connection
                    // may have dropped between the query and its reply.
                    runWhenConnected(new SkuLaunchFlowTask(GooglePay.this, skuDetails));
                } else {
                    notifyError(46,"Failed to query product inventory! BillingResponseCode: " + billingResult.getResponseCode());
                }
            }
        };
        if(billingClient == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
        }
        // The SKU query runs only once the client is connected.
        runWhenConnected(new SkuDetailsRunnable(type, skuList, listener));
    }

    /**
     * Queries use the ProductDetails API, and QueryProductDetailsTask reads the static client when
     * it runs.
     */
    public final void querySkuDetails(ArrayList skuList, ProductDetailsResponseListener listener) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>>> querySkuDetailsAsync <<<<<<<<<");
        }
        if(billingClient == null) {
            notifyError(41,StringResources.getString(R.string.str_order_fail));
        }
        runWhenConnected(new QueryProductDetailsTask(skuList,listener));
    }

    @Override
    public final void onPayFinish() {
        // Ending the connection and clearing the static field frees the client for every instance;
        // a later store call needs a new GooglePay.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        listener = null;
    }


    @Override
    public final void onEvent(String rechargeMoneyId, HashMap<String, String> orderParams) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>> orderEntry rechargeMoneyId : " + rechargeMoneyId);
        }
        notifyCode(1);
        // Subscription checks apply when isSubscription is true or payType is 2, 3, 6, 11 or 15;
        // for example, payType 6 with isSubscription false still requires subscription support
        // before any order is made.
        if (isSubscription  || payType == 2 ||
                payType  == 3  || payType  == 6  || payType  == 11  || payType  == 15) {
            if(!areSubscriptionsSupported()) {
                notifyError(55,StringResources.getString(R.string.str_order_fail));
                return;
            }
        }
        // Missing keys give null, and null values are passed on to submitOrder unchanged.
        String source = orderParams.get("recharge_source");
        String activityId = orderParams.get("recharge_activity_id");
        String consumeId = orderParams.get("recharge_consume_id;");
        String consumeType = orderParams.get("consume_chapters_pay_start_id");
        String discountType = orderParams.get("recharge_discount_type");
        BaseObserver<OrderInfo> orderResultObserver = new BaseObserver<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo result) {
                if (result == null) {
                    notifyCode(2);
                    notifyError(20,"make order fail");
                    return;
                }
                // A null result has already returned, so the order number stored here is never
                // taken from a null order.
                putOrderNum(result,orderParams);
                profileId = result.getOrderNum();
                // FEATURE_NOT_SUPPORTED for this feature string selects the older
                // queryPurchasesAsync overload keyed by SkuType; any other response uses
                // queryPurchases with QueryPurchasesParams.
                if(billingClient.isFeatureSupported("fff").getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {

                    if (isSubscription  || payType  == 2 ||
                            payType  == 3  || payType  == 6  || payType  == 11  || payType  == 15) {
                        if (areSubscriptionsSupported()) {
                            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesQueryListener2(GooglePay.this, result, BillingClient.SkuType.SUBS));
                        } else {
                            notifyError(55,StringResources.getString(R.string.str_order_fail));
                        }
                    } else {
                        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesQueryListener2(GooglePay.this, result, BillingClient.SkuType.INAPP));
                    }
                    if (PayLog.enabled) {
                        PayLog.debug("GooglePay__PAYINFO: pay by old api");
                    }
                } else {
                    if (PayLog.enabled) {
                        PayLog.debug("GooglePay__PAYINFO: pay by V5 SDK");
                    }
                    queryPurchases(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                notifyCode(2);
                // Known server codes are reported under the same code with fixed text; any other
                // code becomes error 20.
                switch (code) {
                    case 3315:
                        notifyError(3315,"No repeat orders");
                        return;
                    case 5009:
                        notifyError(5009,"Free reading rights are in effect");
                        break;
                    case 5013:
                        notifyError(5013,"One platform can only purchase one gear premium");
                        break;
                    case 7004:
                        notifyError(7004,"Gift Updated");
                        break;
                    default:
                        notifyError(20,"make order fail");
                        break;
                }
            }
        };
        recordStep("下订单开始");
        // The order goes to the server with the current package name; the observer above continues
        // the flow when the reply comes back.
        RechargeConfig.submitOrder(rechargeMoneyId, source, activityId, consumeId, appKey, this.payType, consumeType, paymentChannel, sourceTag, orderResultObserver, currentPackage(), discountType);
    }

    /**
     * Picks SUBS or INAPP by the same payType rule as onEvent and stops with error 55 if
     * subscriptions are needed but not supported.
     */
    private void queryPurchases(OrderInfo orderInfo) {
        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>>> queryPurchases <<<<<<<<<");
        }
        String type;
        if (isSubscription  || payType  == 2 ||
                payType  == 3  || payType  == 6  || payType  == 11  || payType  == 15) {
            type = BillingClient.ProductType.SUBS;
            if(!areSubscriptionsSupported()) {
                notifyError(55, StringResources.getString(R.string.str_order_fail));
                return;
            }
        } else {
            type = BillingClient.ProductType.INAPP;
        }
        QueryPurchasesParams queryPurchasesRequest = QueryPurchasesParams.newBuilder().setProductType(type).build();
        // PurchasesQueryListener gets the order and the product type, so it can match existing
        // purchases against this order.
        billingClient.queryPurchasesAsync(queryPurchasesRequest, new PurchasesQueryListener(GooglePay.this, orderInfo, type));
    }

}
