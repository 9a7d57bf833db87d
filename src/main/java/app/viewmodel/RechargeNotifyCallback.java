/*
 * Handles the server's answer to a recharge notification. A non-null NotifyInfo updates the stored
 * payment prefs, reports the order details through RechargeReporter and, when showOnSuccess is
 * set, refreshes user data and shows a success toast. A null result changes nothing, and a network
 * error only writes a debug log.
 */
package app.viewmodel;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.lib.recharge.bean.NotifyInfo;

import app.analytics.RechargeReporter;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.util4.AppLogger;
import app.util4.JsonUtils2;
import app.util4.UserPrefs;
import toast.ToastUtils;

import java.util.HashMap;

public final class RechargeNotifyCallback extends BaseObserver {
    public final MainViewModel viewModel;
    public final boolean showOnSuccess;

    public RechargeNotifyCallback(MainViewModel viewModel, boolean showOnSuccess) {
        super();
        this.viewModel = viewModel;
        this.showOnSuccess = showOnSuccess;
    }

    @Override
    public void onNetSuccess(Object value) {
        NotifyInfo notifyInfo = (NotifyInfo) value;
        if (notifyInfo != null) {
            // Writes only when the state changes, so repeated successes leave the stored state at
            // 1 without extra writes.
            if (UserPrefs.getPayNowState() != 1) {
                UserPrefs.setInt("sp.third.pay.now.state", 1);
            }
            UserPrefs.setPaymentOut(0L);
            HashMap<String, String> data = new HashMap<>();
            data.put("recharge_server_price", notifyInfo.discountPrice);
            data.put("recharge_product_id", notifyInfo.productId);
            data.put("recharge_order_num", notifyInfo.orderId);
            HashMap<String, Object> rechargePayload = notifyInfo.rechargePayload;
            // The payload key is left out entirely when there is no payload, rather than sent as
            // an empty value.
            if (rechargePayload != null) {
                data.put("recharge_return_payload", JsonUtils2.toJson2(rechargePayload));
            }
            app.analytics.RechargeReporter.reportRecharge(data);
            // With showOnSuccess false, the report still goes out, but the user sees nothing and
            // no refresh is made.
            if (showOnSuccess) {
                BookApi.getInstance().refreshAfterRecharge(new UserInfoObserver2(true));
                ToastUtils.showShort(AppContext.getInstance().getString(R.string.str_payment_success));
            }
        }
    }

    @Override
    public void onNetError(int errorCode, String errorMsg) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("queryThOrder-error = " + errorCode + " msg = " + errorMsg);
        }
    }
}
