/*
 * Handles the server's reply to an ST order-state update and forwards it to the owning helper's
 * listener. Error 3315 becomes error 52 with the unconfirmed message and no status change. Any
 * other error reports status 6 and then error 49. A non-null NotifyInfo gets result "1" and the
 * helper's profileId, then status 5 and a code-0 result carrying it. A null NotifyInfo gives error
 * 49.
 */
package recharge;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;

import callback.RechargeListener;
import app.util2.PayLog;
import app.util2.StringResources;

public final class StOrderCallback extends BaseObserver<NotifyInfo> {
    public final StRechargeHelper helper;

    public StOrderCallback(StRechargeHelper stRechargeHelper) {
        this.helper = stRechargeHelper;
    }

    @Override
    public final void onError(int i, String str) {
        RechargeListener resultListener;
        ResultInfo error;
        if (PayLog.enabled) {
            PayLog.logDebug("STHelper_ST server fail");
        }
        StRechargeHelper stRechargeHelper = this.helper;
        // 3315: payment not confirmed yet
        if (i == 3315) {
            resultListener = stRechargeHelper.listener;
            error = new ResultInfo().error(52, StringResources.getString(R.string.str_at_un_confirm));
            resultListener.onResult(error);
            return;
        }
        // Status 6 is sent before the error result, so listeners see the failed state first.
        stRechargeHelper.listener.onStatus(6);
        resultListener = stRechargeHelper.listener;
        error = new ResultInfo().error(49, StringResources.getString(R.string.str_order_fail));
        resultListener.onResult(error);
    }

    @Override
    public final void onSuccess(NotifyInfo notifyInfo) {
        NotifyInfo notifyInfo2 = notifyInfo;
        StRechargeHelper stRechargeHelper = this.helper;
        if (notifyInfo2 != null) {
            if (PayLog.enabled) {
                PayLog.logDebug("STHelper_ST server Success");
            }
            notifyInfo2.result = "1";
            // profileId holds the order number StRechargeHelper stored when the order was made,
            // which ties this reply to that order.
            notifyInfo2.orderId = stRechargeHelper.profileId;
            stRechargeHelper.listener.onStatus(5);
            ResultInfo error = new ResultInfo().error(0, StringResources.getString(R.string.str_success), notifyInfo2);
            stRechargeHelper.listener.onResult(error);
            return;
        }
        stRechargeHelper.listener.onResult(new ResultInfo().error(49, StringResources.getString(R.string.str_order_fail)));
    }
}
