package recharge;

import callback.RechargeListener;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lib.recharge.net.RechargeRequstService;
import com.ixtarex.buenovela.AppContext;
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
    public ReceiverHelper receiverHelper;

    public StRechargeHelper(Activity activity, String str, int i, String str2, RechargeListener stListener) {
        super(activity, str, i, 1, str2, stListener);
        this.receiverHelper = new ReceiverHelper(activity, this);
    }

    @Override
    public final void onEvent(String str, final HashMap<String, String> hashMap) {
        this.listener.onStatus(1);
        requestOrder(str, hashMap.get("recharge_source"), hashMap.get("recharge_activity_id"), hashMap.get("recharge_consume_id;"), new BaseObserver<OrderInfo>() {
            @Override
            public final void onError(int i, String str2) {
                RechargeFlow rechargeFlow = StRechargeHelper.this;
                RechargeUtils.sendError(20, "mark order failed", rechargeFlow.listener);
                rechargeFlow.listener.onStatus(2);
            }

            @Override
            public final void onSuccess(OrderInfo orderInfo) {
                OrderInfo orderInfo2 = orderInfo;
                StRechargeHelper rechargeFlow = StRechargeHelper.this;
                if (orderInfo2 == null) {
                    rechargeFlow.listener.onStatus(2);
                    RechargeUtils.sendError(20, "mark order failed", rechargeFlow.listener);
                    return;
                }
                RechargeFlow.putOrderNum(orderInfo2, hashMap);
                rechargeFlow.profileId = orderInfo2.getOrderNum();
                Reference activityRef = rechargeFlow.activityRef;
                if (activityRef == null || activityRef.get() == null) {
                    RechargeUtils.sendError(20, "make order failed", rechargeFlow.listener);
                    return;
                }
                if (TextUtils.isEmpty(orderInfo2.getRedirectUrl())) {
                    RechargeUtils.sendError(20, "mark order failed", rechargeFlow.listener);
                    return;
                }
                // listen for the payment page's result before opening it
                ReceiverHelper receiverHelper = rechargeFlow.receiverHelper;
                receiverHelper.receiver.register(receiverHelper.activity, new IntentFilter("com.lib.recharge.ex.update"));
                rechargeFlow.listener.onStatus(3);
                NRWapActivity.start((Context) activityRef.get(), orderInfo2.getRedirectUrl(), rechargeFlow.profileId, "8");
            }
        });
    }

    @Override
    public final void onNotify(NotifyInfo notifyInfo) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", this.profileId);
        hashMap.put("paywayType", this.rechargeType);
        this.listener.onStatus(4);
        StOrderCallback stOrderCallback = new StOrderCallback(this);
        recordStep("订单通知开始");
        RechargeConfig.getInstance();
        String appId = currentPackage();
        AppContext appContext = AppContext.instance;
        ApiClient apiClient = ApiClientFactory.getClient();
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
        if (receiver.registered) {
            receiverHelper.activity.unregisterReceiver(receiverHelper.receiver);
            receiver.registered = false;
        }
        this.receiverHelper = null;
    }

    @Override
    public final void onPayStart() {
    }
}
