/*
 * PayCallback for a single recharge order started from RechargeActivity, holding that order's
 * context so each outcome can be reported. onSuccess saves balances, reports success with code 1
 * and sends recharge analytics, plus a subscription price report for special pay types. It then
 * shows either an email-binding dialog or a toast. onFail passes the error to a RechargeResultTask
 * on the main thread and reports with code 2. onNotice with code 1 logs event "3" built from the
 * view model's selected product; onPendingConsume does nothing.
 */
package app.viewmodel;

import android.os.Handler;

import app.analytics.RechargeReporter;
import app.dialog.EmailBindDialog;
import app.network.ThreadPools;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.RechargeUtils;
import app.util4.TextStyler;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import pay.PayChannels;
import callback.PayCallback;
import toast.ToastRunnable;
import toast.ToastUtils;
import exposure.ExposureBuilder;
import w9.HttpConfig;
import app.attribution.StatusCodes;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 充值支付结果回调
 */
public final class RechargeResultCallback implements PayCallback {
    public final RechargeViewModel2 controller;
    public final RechargeActivity activity;
    public final String orderId;
    public final String source;
    public final int rechargeType;
    public final boolean autoOrder;
    public final int priceLevel;
    public final int payType;
    /**
     * When positive, a success shows the email-binding dialog with this amount instead of only a
     * toast.
     */
    public final int coinAmount;
    /**
     * Not tested here; forwarded to onRechargeEntry or to the dialog's dismiss listener.
     */
    public final boolean showDialog;
    public final int position;
    public final String referrer;
    /**
     * Formatted by ExposureBuilder into the product string of the onNotice event.
     */
    public final int productCount;
    public final String sessionId;

    public RechargeResultCallback(RechargeViewModel2 controller, RechargeActivity activity,
                           String unused, String orderId, String source, int rechargeType,
                           boolean autoOrder, int priceLevel, int payType, int coinAmount,
                           boolean showDialog, int position, String referrer, int productCount,
                           String sessionId) {
        this.controller = controller;
        this.activity = activity;
        this.orderId = orderId;
        this.source = source;
        this.rechargeType = rechargeType;
        this.autoOrder = autoOrder;
        this.priceLevel = priceLevel;
        this.payType = payType;
        this.coinAmount = coinAmount;
        this.showDialog = showDialog;
        this.position = position;
        this.referrer = referrer;
        this.productCount = productCount;
        this.sessionId = sessionId;
    }

    @Override
    public void onSuccess(HashMap result) {
        RechargeViewModel2 controller = this.controller;
        RechargeViewModel2.saveBalances(controller, result);
        int PAY_TYPE_SUCCESS = 1;
        RechargeViewModel2.reportRechargeResult(this.controller, result, PAY_TYPE_SUCCESS, orderId, source, rechargeType, autoOrder, priceLevel);
        RechargeReporter.reportRecharge(result);
        // For pay types that isSpecial accepts, "recharge_server_price" is parsed as a double;
        // "4.99" gives 4.99. A null or non-numeric price is caught, leaving 0.0, and
        // reportSubscription still runs with that value.
        if (StatusCodes.isSpecial(payType)) {
            String price = (String) result.get("recharge_server_price");
            String productId = (String) result.get("recharge_product_id");
            double priceValue = 0.0D;
            try {
                priceValue = Double.parseDouble(price);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("FBPRICE:: money = " + priceValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            RechargeReporter.reportSubscription(priceValue, productId);
        }
        boolean show = showDialog;
        RechargeActivity activity = this.activity;
        int coinValue = coinAmount;
        // With coins, a success toast is posted 80 ms later, but only when HttpConfig.appContext
        // is set. The "cz" dialog title is the formatted template: 500 coins fills the template
        // with 500 and styles "500" with color_a6ff1f. Dismissing the dialog runs
        // BindEmailDismissListener.
        if (coinValue > 0) {
            String dialogMsg = StartupState.getContext().getResources().getText(R.string.string_code_success).toString();
            AppContext appContext = HttpConfig.appContext;
            if (appContext == null) {
                Handler handler = ToastUtils.handler;
            } else {
                ToastUtils.handler.postDelayed(new ToastRunnable(appContext, dialogMsg), 80L);
            }
            EmailBindDialog bindDialog = new EmailBindDialog(activity, "cz");
            bindDialog.rechargeActivity = activity;
            bindDialog.setContentView(R.layout.dialog_bindingaccount);
            bindDialog.setOnDismissListener(new BindEmailDismissListener(controller, activity, show));
            String template = String.format(bindDialog.getContext().getResources().getString(R.string.text_recharge_coin_success_tips), coinValue);
            String highlightText = "" + coinValue;
            TextStyler.highlightMatches(bindDialog.titleView, template, highlightText, R.color.color_a6ff1f);
            bindDialog.show();
        } else {
            // Without coins, there is no dialog; the toast shows at once and onRechargeEntry is
            // called directly.
            ToastUtils.showToast(R.string.string_code_success);
            controller.onRechargeEntry(activity, show);
        }
    }

    @Override
    public void onFail(HashMap errorInfo) {
        RechargeViewModel2 controller = this.controller;
        controller.getClass();
        // The failure handling is queued to the main thread before the failure report is sent from
        // the calling thread.
        ThreadPools.executeOnMain(new RechargeResultTask(controller, errorInfo, this.activity, position));
        int PAY_TYPE_FAILED = 2;
        RechargeViewModel2.reportRechargeResult(this.controller, errorInfo, PAY_TYPE_FAILED, orderId, source, rechargeType, autoOrder, priceLevel);
    }

    @Override
    public void onNotice(int resultCode) {
        // Only result code 1 is handled, and only while the view model has a selected mBeanEntity.
        // price and fee are parsed from the same product id, so they are equal, and the referrer
        // is normalized by PayChannels before logging.
        if (resultCode == 1) {
            RechargeViewModel2 controller = this.controller;
            if (controller.mBeanEntity != null) {
                String normalizedRef = PayChannels.getChannelName(referrer);
                StringBuilder eventBuilder = new StringBuilder();
                String productsEvent = ExposureBuilder.build(productCount, "", eventBuilder);
                RechargeMoneyInfo moneyInfo = controller.mBeanEntity;
                double price = RechargeUtils.parsePriceFromProductId(moneyInfo.getProductId());
                int coins = controller.mBeanEntity.getCoins();
                int bonus = controller.mBeanEntity.getBonus();
                double fee = RechargeUtils.parsePriceFromProductId(controller.mBeanEntity.getProductId());
                int priceLevel = this.priceLevel;
                this.controller.reportRechargeLog("3", productsEvent, moneyInfo,
                        0, price, "", "", normalizedRef, coins, bonus, fee, sessionId,
                        this.rechargeType, autoOrder, "", priceLevel, null);
            }
        }
    }

    @Override
    public void onPendingConsume(ArrayList products) {
    }
}
