package recharge;

import callback.RechargeListener;
import android.app.Activity;
import android.text.TextUtils;

import com.lib.recharge.net.RechargeRequstService;
import com.ixtarex.buenovela.AppContext;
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

    public PaRechargeHelper(Activity activity, String str, int i, String str2, RechargeListener paListener) {
        super(activity, str, i, 1, str2, paListener);
        this.receiverHelper = new ReceiverHelper(activity, this);
    }

    @Override
    public final void onEvent(String str, HashMap<String, String> hashMap) {
    }

    @Override
    public final void onNotify(NotifyInfo notifyInfo) {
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
        if (receiver.registered) {
            receiverHelper.activity.unregisterReceiver(receiverHelper.receiver);
            receiver.registered = false;
        }
        this.receiverHelper = null;
    }

    @Override
    public final void onPayStart() {
    }

    public final void startOrder(String str, HashMap hashMap, String str2) {
        this.listener.onStatus(1);
        String str3 = (String) hashMap.get("recharge_source");
        String str4 = (String) hashMap.get("recharge_activity_id");
        String str5 = (String) hashMap.get("recharge_consume_id;");
        if (TextUtils.equals(str2, "true")) {
            this.listener.onStatus(7);
            PaRechargeCallback paRechargeCallback = new PaRechargeCallback(this, str, hashMap);
            recordStep("下订单开始");
            RechargeConfig.getInstance();
            String appId = currentPackage();
            HashMap<String, Object> requestParams = new HashMap<>();
            requestParams.put("moneyId", str);
            requestParams.put("source", str3);
            requestParams.put("activityId", str4);
            requestParams.put("consumeRefId", str5);
            requestParams.put("payType", this.payType);
            TrackParams.putParams(this.payType, "orderType", "consumeRefStartChapterId", "", requestParams);
            requestParams.put("batchPurchasePayload", "");
            requestParams.put("extParams", this.sourceTag);
            AppContext appContext = AppContext.instance;
            ApiClient apiClient = ApiClientFactory.getClient();
            RechargeRequstService service = apiClient.retrofit.create(RechargeRequstService.class);
            // each app flavour has its own endpoint
            apiClient.request(appId.toLowerCase().contains("goodfm") ? service.createFmAgreementOrder(requestParams)
                    : appId.toLowerCase().contains("goodreels") ? service.createReelsAgreementOrder(requestParams)
                    : service.createClientAgreementOrder(requestParams)).subscribe(paRechargeCallback);
            return;
        }
        requestOrder(str, (String) hashMap.get("recharge_source"), (String) hashMap.get("recharge_activity_id"), (String) hashMap.get("recharge_consume_id;"), new MakeOrderCallback(this, hashMap));
    }
}
