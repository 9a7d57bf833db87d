/*
 * Handles the server's reply to an agreement order placed by PaRechargeHelper.startOrder. Error
 * 130303 reports status 8 and retries through requestOrder with MakeOrderCallback, reusing the
 * moneyId and params kept from the first attempt. Any other error gives error 49. A non-null
 * NotifyInfo gets result "1", status 5 and a code-0 result; unlike the other callbacks here, it
 * does not set orderId. A null NotifyInfo gives error 49.
 */
package recharge;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;

import app.util2.PayLog;
import app.util2.StringResources;

import java.util.HashMap;

public final class PaRechargeCallback extends BaseObserver<NotifyInfo> {
    public final PaRechargeHelper helper;
    /**
     * Kept so that the fallback order uses the same money id and params as the agreement request.
     */
    public final String moneyId;
    public final HashMap params;

    public PaRechargeCallback(PaRechargeHelper paRechargeHelper, String str, HashMap hashMap) {
        this.helper = paRechargeHelper;
        this.moneyId = str;
        this.params = hashMap;
    }

    @Override
    public final void onError(int i, String str) {
        PaRechargeHelper paRechargeHelper = this.helper;
        // 130303: fall back to placing the order through requestOrder
        if (i == 130303) {
            paRechargeHelper.listener.onStatus(8);
            HashMap hashMap = this.params;
            if (hashMap == null) {
                RechargeUtils.sendError(20, "params is null", paRechargeHelper.listener);
            }
            // The fallback passes the params map on to MakeOrderCallback as well as reading its
            // three values here.
            paRechargeHelper.requestOrder(this.moneyId, (String) hashMap.get("recharge_source"), (String) hashMap.get("recharge_activity_id"), (String) hashMap.get("recharge_consume_id;"), new MakeOrderCallback(paRechargeHelper, hashMap));
            return;
        }
        paRechargeHelper.listener.onResult(new ResultInfo().error(49, StringResources.getString(R.string.str_order_fail)));
    }

    @Override
    public final void onSuccess(NotifyInfo notifyInfo) {
        PaRechargeHelper paRechargeHelper = this.helper;
        NotifyInfo notifyInfo2 = notifyInfo;
        if (notifyInfo2 != null) {
            if (PayLog.enabled) {
                PayLog.logDebug("PAHelper_Pa server Success");
            }
            notifyInfo2.result = "1";
            paRechargeHelper.listener.onStatus(5);
            paRechargeHelper.listener.onResult(new ResultInfo().error(0, StringResources.getString(R.string.str_success), notifyInfo2));
        } else {
            paRechargeHelper.listener.onResult(new ResultInfo().error(49, StringResources.getString(R.string.str_order_fail)));
        }
    }
}
