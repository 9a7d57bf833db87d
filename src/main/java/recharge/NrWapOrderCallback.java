/*
 * Handles the server's reply to an NR wap order-state update and forwards it to the owning
 * helper's listener. Error 3314 becomes error 51 with the unconfirmed message and no status
 * change. Any other error reports status 6 and then error 49. A non-null NotifyInfo gets result
 * "1" and the helper's profileId, then status 5 and a code-0 result carrying it. A null NotifyInfo
 * gives error 49.
 */
package recharge;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;

import callback.RechargeListener;
import app.util2.PayLog;
import app.util2.StringResources;

public final class NrWapOrderCallback extends BaseObserver<NotifyInfo> {
    public final NrWapRechargeHelper helper;

    public NrWapOrderCallback(NrWapRechargeHelper nrWapRechargeHelper) {
        this.helper = nrWapRechargeHelper;
    }

    @Override
    public final void onError(int i, String str) {
        RechargeListener resultListener;
        ResultInfo error;
        if (PayLog.enabled) {
            PayLog.logDebug("NRWapHelper_PM server fail");
        }
        NrWapRechargeHelper nrWapRechargeHelper = this.helper;
        // 3314: payment not confirmed yet
        if (i == 3314) {
            resultListener = nrWapRechargeHelper.listener;
            error = new ResultInfo().error(51, StringResources.getString(R.string.str_ex_un_confirm));
            resultListener.onResult(error);
            return;
        }
        // Status 6 is sent before the error result, so listeners see the failed state first.
        nrWapRechargeHelper.listener.onStatus(6);
        resultListener = nrWapRechargeHelper.listener;
        error = new ResultInfo().error(49, StringResources.getString(R.string.str_order_fail));
        resultListener.onResult(error);
    }

    @Override
    public final void onSuccess(NotifyInfo notifyInfo) {
        NotifyInfo notifyInfo2 = notifyInfo;
        NrWapRechargeHelper nrWapRechargeHelper = this.helper;
        if (notifyInfo2 != null) {
            if (PayLog.enabled) {
                PayLog.logDebug("NRWapHelper_PM server Success");
            }
            notifyInfo2.result = "1";
            // profileId holds the order number stored when NrWapRechargeHelper made the order,
            // which ties this reply to that order.
            notifyInfo2.orderId = nrWapRechargeHelper.profileId;
            nrWapRechargeHelper.listener.onStatus(5);
            ResultInfo error = new ResultInfo().error(0, StringResources.getString(R.string.str_success), notifyInfo2);
            nrWapRechargeHelper.listener.onResult(error);
        } else {
            nrWapRechargeHelper.listener.onResult(new ResultInfo().error(49, StringResources.getString(R.string.str_order_fail)));
        }
    }
}
