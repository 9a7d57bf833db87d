/*
 * Places orders for one payment method, choosing between an agreement order and a normal order.
 * startOrder sends status 1. When agreement is exactly "true", it also sends status 7 and a
 * request built from params, payType and sourceTag, which PaRechargeCallback answers; otherwise it
 * calls requestOrder with MakeOrderCallback. onEvent does nothing, so startOrder is the entry
 * point. onNotify reports a broadcast's NotifyInfo as the result without asking the server.
 * onPayFinish unregisters the receiver and drops it.
 */
package recharge;

import callback.RechargeListener;
import android.app.Activity;
import android.text.TextUtils;

import com.lib.recharge.net.RechargeRequstService;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import in.ApiClient;
import app.chapter.ApiClientFactory;
import on.NotifyListener;
import app.adapter.TrackParams;
import app.util2.PayLog;
import app.util2.StringResources;

import java.util.ArrayList;
import java.util.HashMap;

public final class PaRechargeHelper extends RechargeFlow implements NotifyListener {
    public ReceiverHelper receiverHelper;

    public PaRechargeHelper(Activity activity, String appKey, int rechargeType, String sourceTag, RechargeListener paListener) {
        super(activity, appKey, rechargeType, 1, sourceTag, paListener);
        this.receiverHelper = new ReceiverHelper(activity, this);
    }

    @Override
    public final void onEvent(String moneyId, HashMap<String, String> params) {
    }

    @Override
    public final void onNotify(NotifyInfo notifyInfo) {
        // A non-null NotifyInfo gets result "1" and profileId as orderId, then status 5 and a
        // code-0 result; null gives error 49.
        if (notifyInfo != null) {
            if (PayLog.enabled) {
                PayLog.logDebug("PAHelper_Pa server Success");
            }
            notifyInfo.result = "1";
            notifyInfo.orderId = this.profileId;
            this.listener.onStatus(5);
            this.listener.onResult(new ResultInfo().error(0, StringResources.getString(R.string.str_success), notifyInfo));
            return;
        }
        this.listener.onResult(new ResultInfo().error(49, StringResources.getString(R.string.str_order_fail)));
    }

    @Override
    public final void onOrdersLoaded(ArrayList arrayList) {
    }

    @Override
    public final void onPayFinish() {
        ReceiverHelper receiverHelper = this.receiverHelper;
        ReceiverHelper.Receiver receiver = receiverHelper.receiver;
        // The flag stops unregisterReceiver from throwing IllegalArgumentException for a receiver
        // that was never registered.
        if (receiver.registered) {
            receiverHelper.activity.unregisterReceiver(receiverHelper.receiver);
            receiver.registered = false;
        }
        // receiverHelper is null from here on, so onPayFinish must run only once per instance.
        this.receiverHelper = null;
    }

    @Override
    public final void onPayStart() {
    }

    public final void startOrder(String moneyId, HashMap params, String agreement) {
        this.listener.onStatus(1);
        String source = (String) params.get("recharge_source");
        String activityId = (String) params.get("recharge_activity_id");
        String consumeId = (String) params.get("recharge_consume_id;");
        // TextUtils.equals is null-safe, so a null agreement takes the normal order path below.
        if (TextUtils.equals(agreement, "true")) {
            this.listener.onStatus(7);
            PaRechargeCallback paRechargeCallback = new PaRechargeCallback(this, moneyId, params);
            recordStep("下订单开始");
            RechargeConfig.getInstance();
            String appId = currentPackage();
            HashMap<String, Object> requestParams = new HashMap<>();
            requestParams.put("moneyId", moneyId);
            requestParams.put("source", source);
            requestParams.put("activityId", activityId);
            requestParams.put("consumeRefId", consumeId);
            requestParams.put("payType", this.payType);
            TrackParams.putParams(this.payType, "orderType", "consumeRefStartChapterId", "", requestParams);
            requestParams.put("batchPurchasePayload", "");
            requestParams.put("extParams", this.sourceTag);
            ApiClient apiClient = ApiClientFactory.getClient();
            // An appId containing "goodfm" in any case wins over "goodreels"; an id matching
            // neither uses the client endpoint.
            RechargeRequstService service = apiClient.retrofit.create(RechargeRequstService.class);
            // each app flavour has its own endpoint
            apiClient.request(appId.toLowerCase().contains("goodfm") ? service.createFmAgreementOrder(requestParams)
                    : appId.toLowerCase().contains("goodreels") ? service.createReelsAgreementOrder(requestParams)
                    : service.createClientAgreementOrder(requestParams)).subscribe(paRechargeCallback);
            return;
        }
        // Non-agreement orders use MakeOrderCallback, the same callback PaRechargeCallback uses
        // after error 130303.
        requestOrder(moneyId, (String) params.get("recharge_source"), (String) params.get("recharge_activity_id"), (String) params.get("recharge_consume_id;"), new MakeOrderCallback(this, params));
    }
}
