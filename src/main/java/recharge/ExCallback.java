/*
 * Turns the server's reply to an order notification from PayWapOrder into outcomes on its
 * listener. A non-null NotifyInfo is marked result "1", given parent.profileId as its order id,
 * and reported as status 5 and then a code-0 result. A null reply yields code 49 with no status.
 * On error, server code 3314 yields code 51 with no status change, and any other code yields
 * status 6 and then code 49.
 */
package recharge;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;

import app.util2.PayLog;
import app.util2.StringResources;

public final class ExCallback extends BaseObserver {

    public final PayWapOrder parent;

    public ExCallback(PayWapOrder parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object content) {
        NotifyInfo notifyInfo = (NotifyInfo) content;
        if (notifyInfo != null) {
            if(PayLog.enabled) PayLog.debug("EXHelper__EX server Success");
            notifyInfo.result = "1";
            notifyInfo.orderId = parent.profileId;
            parent.listener.onStatus(5);
            String resString = StringResources.getString(R.string.str_success);
            ResultInfo<NotifyInfo> data = new ResultInfo<NotifyInfo>().error(0, resString, notifyInfo);
            parent.listener.onResult(data);
        } else {
            String resString = StringResources.getString(R.string.str_order_fail);
            parent.listener.onResult(new ResultInfo<NotifyInfo>().error(49, resString));
        }
    }


    @Override
    public void onError(int errorCode, String message) {
        if(PayLog.enabled) PayLog.debug("EXHelper__EX server fail");
        // Only 3314 maps to the unconfirmed message here; AtCallback watches 3315 instead and
        // reports 52.
        if (errorCode == 3314) {
            String resString = StringResources.getString(R.string.str_ex_un_confirm);
            parent.listener.onResult(new ResultInfo<NotifyInfo>().error(51, resString));
        } else {
            parent.listener.onStatus(6);
            String resString = StringResources.getString(R.string.str_order_fail);
            parent.listener.onResult(new ResultInfo<NotifyInfo>().error(49, resString));
        }
    }
}
