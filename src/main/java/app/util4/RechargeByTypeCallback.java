/*
 * A payment callback for a recharge started by type. On failure it shows an error toast and
 * reports the result. On success it shows a toast, saves the returned balances, reports the
 * result, posts event 10012 on the default RxBus and sends the recharge report. onNotice and
 * onPendingConsume do nothing.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.RechargeReporter;
import app.attribution.StatusCodes;
import app.callback3.RxBus;
import da.MemberManager;
import callback.PayCallback;
import app.startup.ResultDispatcher;
import toast.ToastUtils;
import com.ixtarex.buenovela.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class RechargeByTypeCallback implements PayCallback {

    public final int payType;
    public final Context context;
    public final String channel;

    public RechargeByTypeCallback(Context context, String channel, int payType) {
        this.context = context;
        this.channel = channel;
        this.payType = payType;
    }


    @Override
    public final void onFail(HashMap<String, String> errMap) {
        String code = errMap.get("err_code");
        String des = errMap.get("errdes");
        // Error code "43" gets its own message; any other code, or a missing one, falls back to
        // the generic network-error toast.
        if (TextUtils.equals(code, "43")) {
            ToastUtils.showError(R.string.vs_error_code_401);
        } else {
            ToastUtils.showErrorMessage(context.getString(R.string.vs_network_error_toast));
        }

        RechargeUtils.reportRechargeResult(errMap, "", 2, channel, "", 1, payType, 1, 0);
    }

    @Override
    public final void onNotice(int code) {

    }

    @Override
    public final void onPendingConsume(ArrayList productStrs) {

    }

    @Override
    public final void onSuccess(HashMap<String, String> successMap) {

        ToastUtils.showSuccess(context.getString(R.string.bn_mine_invit_earn_success));
        // The balances are saved from successMap before it is passed to reportRechargeResult and
        // reportRecharge.
        RechargeUtils.syncUserAssets(successMap);
        final String pid = "";
        final int price = 1;
        int payType = this.payType;
        final int errCode = 0;
        // This is the same report call that onFail makes, but with 1 in the slot where onFail
        // passes 2, plus an empty product id and a price of 1.
        RechargeUtils.reportRechargeResult(successMap, pid, 1, channel, "", price, payType, 1, errCode);

        RxBus rxBus = RxBus.getDefault();
        rxBus.post(new EventMessage(10012));

        RechargeReporter.reportRecharge(successMap);

        //处理特殊渠道
        if (StatusCodes.isSpecial(payType)) {
            // For pay types that StatusCodes marks as special, type 2 also sets the member flag,
            // and every special type dispatches result 10072 on the same bus that received 10012.
            if (payType == 2) {
                MemberManager.getInstance().setMember(true);
            }
            ResultDispatcher.dispatch(10072, rxBus);
        }
    }
}
