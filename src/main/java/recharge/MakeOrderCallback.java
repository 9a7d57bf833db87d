/*
 * Handles the reply to the make-order request of the PaRechargeHelper flow. A non-null OrderInfo
 * has its order number written into extraParams and payTask.profileId. With a live activity and a
 * redirect URL, the update receiver is registered, status 3 is reported and NRWapActivity opens
 * the URL with that order number. A request failure or a null order reports error 20 with status
 * 2.
 */
package recharge;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.ui.NRWapActivity;

import java.lang.ref.Reference;
import java.util.HashMap;

public final class MakeOrderCallback extends BaseObserver {

    public final HashMap extraParams;
    public final PaRechargeHelper payTask;

    public MakeOrderCallback(PaRechargeHelper payTask, HashMap extraParams) {
        this.payTask = payTask;
        this.extraParams = extraParams;
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        RechargeUtils.sendError(20, "make order failed", payTask.listener);
        payTask.listener.onStatus(2);
    }

    @Override
    public final void onSuccess(Object data) {
        OrderInfo orderInfo = (OrderInfo) data;
        if (orderInfo == null) {
            payTask.listener.onStatus(2);
            RechargeUtils.sendError(20, "make order failed", payTask.listener);
            return;
        }
        RechargeFlow.putOrderNum(orderInfo, extraParams);
        payTask.profileId = orderInfo.getOrderNum();
        Reference activityRef = payTask.activityRef;
        // A collected activity or an empty redirect URL sends error 20 only, without the status 2
        // the other failure paths send.
        if (activityRef != null && activityRef.get() != null && !TextUtils.isEmpty(orderInfo.getRedirectUrl())) {
            //拉起支付
            ReceiverHelper receiverHelper = payTask.receiverHelper;
            IntentFilter filter = new IntentFilter("com.lib.recharge.ex.update");
            // Registering before NRWapActivity starts means a broadcast sent from the page already
            // has a receiver.
            receiverHelper.receiver.register(receiverHelper.activity, filter);//注册广播
            payTask.listener.onStatus(3);
            NRWapActivity.start((Context) activityRef.get(), orderInfo.getRedirectUrl(), payTask.profileId, "8");
        } else {
            RechargeUtils.sendError(20, "make order failed", payTask.listener);
        }
    }
}
