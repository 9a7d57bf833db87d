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
 * Recharge flow that creates an order on the server and opens its redirect URL in NRWapActivity.
 * It registers a receiver for com.lib.recharge.ex.update, and onNotify then reports the order to
 * the server. onPayStart and onOrdersLoaded do nothing here.
 */
public final class PayWapOrder extends RechargeFlow implements NotifyCallback {

    public ReceiverHelper receiverHelper;

    public PayWapOrder(Activity activity, String rechargeSource, int rechargeType, String rechargeId, RechargeListener listener) {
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

        // profileId is set to the order number when onEvent gets a created order, and the server
        // request identifies the order by it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", profileId);
        params.put("paywayType", rechargeType);

        // Step 4 marks the start of the server notification. ExCallback reports step 5 on success
        // and step 6 on most failures.
        listener.onStatus(4);
        ExCallback mCallback = new ExCallback(this);
        recordStep("订单通知开始");
        RechargeConfig.getInstance();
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
        // Step 1 marks the start of order creation. Step 2 means creation failed, and step 3 means
        // the pay page is being opened.
        listener.onStatus(1);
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
                putOrderNum(orderInfo, params);
                // profileId must hold the order number before the page opens, since NRWapActivity
                // and the later notify both use it.
                profileId = orderInfo.getOrderNum();

                // Without a live activity or a redirect URL there is no page to open, so the flow
                // reports failure even though the server created the order.
                if (activityRef == null || activityRef.get() == null || TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
                    RechargeUtils.sendError(20, "make order failed", listener);
                    return;
                }

                // 注册广播
                ReceiverHelper.Receiver  localReceiver = receiverHelper.receiver;
                // The receiver is registered before NRWapActivity starts. onPayFinish() unregisters it
                // only when its registered flag is set.
                IntentFilter filter = new IntentFilter("com.lib.recharge.ex.update");
                localReceiver.register(receiverHelper.activity, filter);
                
                listener.onStatus(3);
                // "4" goes to the page with the order number. AtPayWapOrder passes "7" here.
                NRWapActivity.start((Context) activityRef.get(), orderInfo.getRedirectUrl(), profileId, "4");
            }
        });
    }


    @Override
    public void onPayFinish() {
        // Unregister only when registered is set, so onPayFinish() also works when no order reached
        // the pay page. The flag is then cleared to match.
        ReceiverHelper.Receiver lcr = receiverHelper.receiver;
        if(lcr.registered){
            Context cont = receiverHelper.activity;
            cont.unregisterReceiver(receiverHelper.receiver);
            lcr.registered = false;
        }
        receiverHelper = null;
    }
}
