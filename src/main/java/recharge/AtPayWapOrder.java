/*
 * Runs a web-page recharge for the At channel. onEvent asks the server for an order, stores its
 * number in profileId, registers a receiver for com.lib.recharge.ex.update and opens the order's
 * redirect URL in NRWapActivity. onNotify later posts profileId and rechargeType to an order-state
 * endpoint, and AtCallback turns the reply into a result. onPayFinish unregisters the receiver if
 * it is registered and then drops receiverHelper, so it has to be the flow's last call. Along the
 * success path the listener sees statuses 1, 3 and 4; order failure sends 2.
 */
package recharge;

import callback.RechargeListener;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppContext;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.ui.NRWapActivity;

import java.util.ArrayList;
import java.util.HashMap;

import com.lib.recharge.net.RechargeRequstService;
import app.chapter.ApiClientFactory;
import in.ApiClient;
import payment.NotifyCallback;

/**
 * Same flow as PayWapOrder but for the At channel. It creates the order, opens its redirect URL in
 * NRWapActivity, waits on a receiver for com.lib.recharge.ex.update, then notifies the server
 * through AtCallback. onPayStart and onOrdersLoaded do nothing.
 */
public final class AtPayWapOrder extends RechargeFlow implements NotifyCallback {

    /**
     * Holds the receiver that onEvent registers and the activity it is registered with;
     * onPayFinish sets it to null.
     */
    public ReceiverHelper receiverHelper;

    public AtPayWapOrder(Activity activity, String rechargeSource, int rechargeType, String rechargeId, RechargeListener listener) {
        // Built in the constructor, so the ReceiverHelper exists before any onEvent success path
        // tries to register its receiver.
        super(activity, rechargeSource, rechargeType, 1, rechargeId, listener);
        receiverHelper = new ReceiverHelper(activity, this);
    }


    @Override
    public void onPayStart() {

    }

    @Override
    public void onOrdersLoaded(ArrayList result) {

    }

    @Override
    public void onNotify(NotifyInfo result) {

        // profileId is the order number stored by onEvent's success path, so the notification only
        // carries a real order after an order was created.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", profileId);
        params.put("paywayType", rechargeType);

        listener.onStatus(4);
        AtCallback mCallback = new AtCallback(this);
        recordStep("订单通知开始");
        RechargeConfig.getInstance();
        // The package name is lowercased before matching, and "goodfm" is tested first. A name
        // containing both words picks setFmOrderState, one containing only "goodreels" picks
        // setReelsOrderState, and one containing neither falls back to setClientOrderState.
        String appName = currentPackage();
        AppContext appContext = AppContext.instance;
        ApiClient client = ApiClientFactory.getClient();
        RechargeRequstService api = client.retrofit.create(RechargeRequstService.class);
        // the app name selects which notify endpoint is used
        client.schedule(appName.toLowerCase().contains("goodfm") ? api.setFmOrderState(params)
                : appName.toLowerCase().contains("goodreels") ? api.setReelsOrderState(params) : api.setClientOrderState(params)).subscribe(mCallback);
    }

    @Override
    public void onEvent(String mChanelCode, HashMap<String, String> params) {
        listener.onStatus(1);
        // Values are looked up in params by key, and a key that is absent passes null to
        // requestOrder.
        requestOrder(mChanelCode, params.get("recharge_source"), params.get("recharge_activity_id"), params.get("recharge_consume_id;"), new BaseObserver() {
            @Override
            public void onError(int errorCode, String message) {
                RechargeUtils.sendError(20, "make order failed", listener);
                listener.onStatus(2);
            }

            @Override
            public void onSuccess(Object content) {
                OrderInfo orderInfo = (OrderInfo) content;
                if (orderInfo == null) {
                    listener.onStatus(2);
                    RechargeUtils.sendError(20, "make order failed", listener);
                    return;
                }
                // This runs before the activity and URL checks, so params and profileId get the
                // order number even when the page is then not opened.
                putOrderNum(orderInfo, params);
                profileId = orderInfo.getOrderNum();

                // A gone activity or an empty redirect URL reports error 20 but, unlike the
                // null-order case, sends no status 2.
                if (activityRef == null || activityRef.get() == null || TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
                    RechargeUtils.sendError(20, "make order failed", listener);
                    return;
                }

                // 注册广播
                ReceiverHelper.Receiver  localReceiver = receiverHelper.receiver;
                // Registered before NRWapActivity starts. onPayFinish() unregisters only while the
                // registered flag is set.
                IntentFilter filter = new IntentFilter("com.lib.recharge.ex.update");
                // Registration comes before status 3 and the page start, so the receiver is
                // already listening when NRWapActivity opens.
                localReceiver.register(receiverHelper.activity, filter);

                listener.onStatus(3);
                // The final "7" sets this flow's page start apart from PayWapOrder, which passes
                // "4" with otherwise the same arguments.
                NRWapActivity.start((Context) activityRef.get(), orderInfo.getRedirectUrl(), profileId, "7");
            }
        });
    }


    @Override
    public void onPayFinish() {
        // The registered check lets onPayFinish() run even when no order reached the pay page. The
        // flag is cleared after unregistering.
        ReceiverHelper.Receiver lcr = receiverHelper.receiver;
        if(lcr.registered){
            Context cont = receiverHelper.activity;
            cont.unregisterReceiver(receiverHelper.receiver);
            lcr.registered = false;
        }
        receiverHelper = null;
    }
}
