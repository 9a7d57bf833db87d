/*
 * Drives an ST payment through a web page. onEvent places an order, stores its number as
 * profileId, registers a broadcast receiver for the page's update, and opens NRWapActivity on the
 * redirect URL. When the receiver calls onNotify, the helper posts the order id and recharge type
 * to the order-state endpoint, and StOrderCallback reports the outcome. onPayFinish unregisters
 * the receiver and drops it, so the instance cannot start another order afterwards. Statuses 1, 3
 * and 4 mark the steps, with status 2 on order failure.
 */
package recharge;

import callback.RechargeListener;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lib.recharge.net.RechargeRequstService;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.ui.NRWapActivity;
import in.ApiClient;
import app.chapter.ApiClientFactory;
import on.NotifyListener;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;

public final class StRechargeHelper extends RechargeFlow implements NotifyListener {
    /**
     * Created in the constructor and set to null by onPayFinish.
     */
    public ReceiverHelper receiverHelper;

    public StRechargeHelper(Activity activity, String appKey, int rechargeType, String sourceTag, RechargeListener stListener) {
        super(activity, appKey, rechargeType, 1, sourceTag, stListener);
        this.receiverHelper = new ReceiverHelper(activity, this);
    }

    @Override
    public final void onEvent(String moneyId, final HashMap<String, String> params) {
        this.listener.onStatus(1);
        // The key "recharge_consume_id;" is read exactly as written, matching the key the other
        // helpers here use.
        requestOrder(moneyId, params.get("recharge_source"), params.get("recharge_activity_id"), params.get("recharge_consume_id;"), new BaseObserver<OrderInfo>() {
            @Override
            public final void onError(int code, String message) {
                RechargeFlow rechargeFlow = StRechargeHelper.this;
                RechargeUtils.sendError(20, "mark order failed", rechargeFlow.listener);
                rechargeFlow.listener.onStatus(2);
            }

            @Override
            public final void onSuccess(OrderInfo orderInfo) {
                StRechargeHelper rechargeFlow = StRechargeHelper.this;
                // A null order reports status 2 before the error, while onError sends them in the
                // opposite order.
                if (orderInfo == null) {
                    rechargeFlow.listener.onStatus(2);
                    RechargeUtils.sendError(20, "mark order failed", rechargeFlow.listener);
                    return;
                }
                RechargeFlow.putOrderNum(orderInfo, params);
                // onNotify later sends this value as orderId, and StOrderCallback copies it into
                // the result.
                rechargeFlow.profileId = orderInfo.getOrderNum();
                Reference activityRef = rechargeFlow.activityRef;
                // A lost activity ends the flow with error 20, sends no status, and leaves the
                // receiver unregistered.
                if (activityRef == null || activityRef.get() == null) {
                    RechargeUtils.sendError(20, "make order failed", rechargeFlow.listener);
                    return;
                }
                // An empty or null redirect URL also ends with error 20, only after profileId has
                // already been set.
                if (TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
                    RechargeUtils.sendError(20, "mark order failed", rechargeFlow.listener);
                    return;
                }
                // listen for the payment page's result before opening it
                ReceiverHelper receiverHelper = rechargeFlow.receiverHelper;
                // register returns at once if the receiver is already registered, so a repeated
                // order does not register it twice.
                receiverHelper.receiver.register(receiverHelper.activity, new IntentFilter("com.lib.recharge.ex.update"));
                rechargeFlow.listener.onStatus(3);
                NRWapActivity.start((Context) activityRef.get(), orderInfo.getRedirectUrl(), rechargeFlow.profileId, "8");
            }
        });
    }

    @Override
    public final void onNotify(NotifyInfo notifyInfo) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", this.profileId);
        // rechargeType is the value the constructor passed to RechargeFlow.
        hashMap.put("paywayType", this.rechargeType);
        this.listener.onStatus(4);
        StOrderCallback stOrderCallback = new StOrderCallback(this);
        recordStep("订单通知开始");
        RechargeConfig.getInstance();
        String appId = currentPackage();
        ApiClient apiClient = ApiClientFactory.getClient();
        // The goodfm test runs first, so an id containing both words uses the Fm endpoint. For
        // example, "x.GoodReels" lowercases to match only the second test.
        RechargeRequstService service = apiClient.retrofit.create(RechargeRequstService.class);
        // each app flavour has its own endpoint
        apiClient.request(appId.toLowerCase().contains("goodfm") ? service.setFmOrderState(hashMap)
                : appId.toLowerCase().contains("goodreels") ? service.setReelsOrderState(hashMap)
                : service.setClientOrderState(hashMap)).subscribe(stOrderCallback);
    }

    @Override
    public final void onOrdersLoaded(ArrayList arrayList) {
    }

    @Override
    public final void onPayFinish() {
        ReceiverHelper receiverHelper = this.receiverHelper;
        ReceiverHelper.Receiver receiver = receiverHelper.receiver;
        // Only a registered receiver is unregistered, because unregistering one that was never
        // registered throws IllegalArgumentException.
        if (receiver.registered) {
            receiverHelper.activity.unregisterReceiver(receiverHelper.receiver);
            receiver.registered = false;
        }
        // After this line, neither onEvent nor onPayFinish may run again on this instance, as both
        // read receiverHelper.
        this.receiverHelper = null;
    }

    @Override
    public final void onPayStart() {
    }
}
