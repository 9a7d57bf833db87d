/*
 * Starts one recharge and turns its outcome into maps for a PayCallback. startPay reads payParams,
 * picks a payment channel by recharge_way, wires it to a RechargeListener and starts it; channels
 * report back through onStatus and onResult. handleResult turns a ResultInfo into an outcome code,
 * and dispatchResult builds the result map, calls the matching PayCallback method and cleans up
 * the PayManager for final outcomes. Exceptions during setup and error type 20 results lead to a
 * retry dialog, which is built only on the main thread.
 */
package recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.constant.RechargeStatusType;

import app.util2.ListUtils;
import app.util2.JsonUtils;
import app.util2.PayLog;
import app.util2.LocalizationMapper;
import app.util2.StringResources;
import callback.PayCallback;
import callback.RechargeListener;
import app.ui.webview.QueryBuilder;
import pay.PayManager;
import recharge.web.RetryDialog;
import com.lib.recharge.constant.RechargeWayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PayCoordinator {

    /**
     * The caller's map. startPay reads its keys and some channels receive it through onEvent or
     * startOrder. Most onStatus handlers write recharge_status into it, so the caller's own map
     * holds the latest status.
     */
    public final HashMap<String, String> payParams;
    public final List<String> skuList;
    public final String productType;
    /**
     * Weak, so a pending payment does not hold the screen. Once the referent is gone, startPay and
     * showRetryDialog return without any callback. Channel branches cast it to Activity, so a
     * plain Context throws ClassCastException, which the catch in startPay turns into the retry
     * dialog.
     */
    public WeakReference<Context> contextRef;
    /**
     * Bound to the main looper so showRetryDialog can be called from any thread.
     */
    public final Handler mainHandler;
    /**
     * Set to 2 for ways 21, 23 and 25, and to 1 by every other branch except 200 and 201, which
     * keep the current value. It is passed to the channel and appended to recharge_control in
     * success and fail maps.
     */
    public int mode = 1;
    /**
     * The channel started by the latest startPay. onReady handlers read it, and a cancelled retry
     * dialog finishes and clears it.
     */
    public RechargeFlow payImpl = null;
    /**
     * Cleared after the first final result, so a second final result does not clean up again and
     * later tip events are dropped.
     */
    public PayManager payHelper;
    /**
     * May be null; every call on it is guarded.
     */
    public PayCallback resultListener;
    /**
     * Empty until startPay reads recharge_way. It is copied into success and fail maps, and case 3
     * of dispatchResult uses it to decide whether product data is mapped.
     */
    public String rechargeWay = "";
    /**
     * Read from recharge_product_id in startPay and echoed in fail maps; success maps take the
     * product id from NotifyInfo instead.
     */
    public String productId;


    /**
     * Receives the user's choice from showRetryDialog. onCancel runs only after the active channel
     * has been finished and cleared.
     */
    public interface RetryDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Keeps only a weak reference to the context. skuList and productType are used only by way 200
     * and by the product mapping in case 3 of dispatchResult.
     */
    public PayCoordinator(Context context, HashMap<String, String> map, List<String> skuList, PayManager helper, PayCallback listener
    , String productType) {
        this.contextRef = new WeakReference<>(context);
        this.payParams = map;
        this.skuList = skuList;
        this.payHelper = helper;
        this.resultListener = listener;
        this.productType = productType;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public PayCoordinator(Context context, HashMap<String, String> map, PayManager helper, PayCallback listener) {
        this(context, map, null, helper, listener, null);
    }





    /**
     * 发送提示到主页面.
     */

    public static void sendTipsEvent(PayCoordinator PayCoordinator, String what) {
        // Tips are optional. Without a helper or its status dialog the event is dropped.
        if (PayCoordinator.payHelper == null || PayCoordinator.payHelper.dialog == null) {
            return;
        }

        // Any exception from the dialog is only logged, so a tip event does not break the payment
        // flow.
        try {
            if (TextUtils.equals("PP_ORDER_TIPS", what)) {
                PayCoordinator.payHelper.dialog.showTips();
            } else if (TextUtils.equals("PP_DISMISS_TIPS", what)) {
                PayCoordinator.payHelper.dialog.hideTips();
            }
        } catch (Exception e) {
            PayLog.debug("MainPay__Change status error: " + e.getMessage());
        }
    }

    /**
     * Maps a ResultInfo to an outcome code for dispatchResult: 0 success, 1 failure, 3 and 4
     * pending consume, 5 notice. Error type 0 with NotifyInfo.result "1" gives 0, but with result
     * "0" it stays 1. Error type 54 with null data falls through every branch and also stays 1.
     */
    public static void handleResult(PayCoordinator PayCoordinator, ResultInfo info) {
        int what = 1;
        if (info != null) {
            if (0 == info.getErrorType() && null != info.getData()) {
                if (TextUtils.equals("1", ((NotifyInfo) info.getData()).result)) {
                    what = 0;
                }
            } else if (54 == info.getErrorType() && null != info.getData()) {
                what = 3;
            } else if (53 == info.getErrorType()) {
                what = 4;
            } else if (56 == info.getErrorType()) {
                what = 5;
            } else if (20 == info.getErrorType()) {
                // Error type 20 dispatches nothing here; the outcome is left to PaymentCallback,
                // which gets this info once the user answers the retry dialog.
                PayCoordinator.showRetryDialog(StringResources.getString(R.string.str_fail_retey), new PaymentCallback(PayCoordinator, info));
                return;
            } else {
                info.getErrorType();
            }
        } else {
            // A null result is treated as error 23 "Fail" and dispatched as a failure.
            info = new ResultInfo<>();
            info.error(23, "Fail");
        }

        PayCoordinator.dispatchResult(what, info);
    }

    /**
     * Builds the map for outcome code what and passes it to resultListener; codes 0, 1, 3, 4 and 5
     * then clean up the PayManager. Code 2 and unknown codes return at once, so plain status
     * reports from channel listeners leave the operation open.
     */
    public final void dispatchResult(int what, ResultInfo info) {
        if (PayLog.enabled)
            PayLog.debug("MainPay__RechargeApi.handleResult what : " + what);

        HashMap map = new HashMap();
        switch (what) {
            case 0: {
                NotifyInfo notifyInfo = ((NotifyInfo) info.getData());
                if (null != notifyInfo) {
                    map.put("recharge_product_id", notifyInfo.productId);
                    // remain_sum is whatever QueryBuilder.putParam returns for recharge_order_num,
                    // this map and the order id, with allCoins appended.
                    map.put("remain_sum", QueryBuilder.putParam("recharge_order_num", map, notifyInfo.orderId).append(notifyInfo.allCoins).append("").toString());
                    map.put("all_voucher", new StringBuilder().append(notifyInfo.allBonus).append("").toString());
                    map.put("recharge_this_time_sum", new StringBuilder().append(notifyInfo.coins).append("").toString());
                    map.put("recharge_this_time_vouchers_sum", new StringBuilder().append(notifyInfo.bonus).append("").toString());
                    map.put("recharge_report_state", new StringBuilder().append(notifyInfo.needReport).append("").toString());
                    map.put("recharge_server_price", notifyInfo.discountPrice);
                    if(notifyInfo.rechargePayload != null){
                        map.put("recharge_return_payload", JsonUtils.toJson(notifyInfo.rechargePayload));
                    }

                }

                // recharge_control likewise comes from putParam with err_code "0" and this map,
                // followed by mode; with mode 2 the value ends in "2".
                map.put("recharge_control", QueryBuilder.putParam("err_code", map, "0").append(mode).append("").toString());
                map.put("recharge_way", this.rechargeWay);

                String errorDesc = info.getErrorDesc();
                if (!TextUtils.isEmpty(errorDesc)) {
                    map.put("errdes", errorDesc);
                }

                if (null != resultListener)
                    resultListener.onSuccess(map);
            }
            break;

            case 1: {
                // A null info counts as error 23. For types 38, 46 and 33, the channel's own
                // description replaces the RechargeStatusType text.
                int errorType = null != info ? info.getErrorType() : 23;
                String errDes = RechargeStatusType.getErrDes(errorType);
                if (null != info && (38 == errorType || 46 == errorType ||
                        33 == errorType)) {
                    errDes = info.getErrorDesc();
                }

                if (!TextUtils.isEmpty(errDes)) {
                    map.put("errdes", errDes);
                }

                map.put("recharge_product_id", productId);
                // The numeric error type goes to putParam as a string: type 48 passes "48", and
                // mode is appended to the result.
                map.put("recharge_control", QueryBuilder.putParam("err_code", map, "" + errorType).append(mode).append("").toString());
                map.put("recharge_way", this.rechargeWay);
                if (null != resultListener)
                    resultListener.onFail(map);

            }
            break;

            // Status updates end here without cleanup.
            case 2:
            default:
                return;

            case 3: {
                ArrayList newList = null;
                // For ways 10-2 and 13_2 the data is not read and onPendingConsume receives null.
                // Otherwise info's data must be a List, which LocalizationMapper converts using
                // productType.
                if(!TextUtils.equals(this.rechargeWay,"10-2") && !TextUtils.equals(this.rechargeWay,"13_2")){
                    List list = (List) info.getData();
                    newList = LocalizationMapper.toLocalizationInfos(productType,list);
                }

                map.put("errdes", RechargeStatusType.getErrDes(54));
                map.put("err_code", "54");

                if (null != resultListener)
                    resultListener.onPendingConsume(newList);
            }
            break;

            // Error type 53 arrives as code 4 and always reports a null pending list.
            case 4: {
                String errDes = RechargeStatusType.getErrDes(54);
                map.put("err_code", "53");
                map.put("errdes", errDes);
                if (null != resultListener)
                    resultListener.onPendingConsume(null);
            }
            break;

            // Code 5 comes from error type 56 and is reported as notice 9.
            case 5:
                map.put("inapp_status", info.getErrorDesc());
                if (null != resultListener)
                    resultListener.onNotice(9);
                break;
        }

        // Runs after each final outcome. Clearing payHelper afterwards also makes sendTipsEvent
        // drop events until payHelper is set again.
        if (null != payHelper) {
            payHelper.cleanupCurrentOperation();
            if (PayLog.enabled) PayLog.debug("MainPay__destroy()");
            payHelper = null;
        }
    }

    public final void startPay() {
        // Without a live context nothing starts and no callback is made.
        if (contextRef == null || contextRef.get() == null)
            return;

        ResultInfo info;
        // A missing map or recharge_way fails at once with error 23 through dispatchResult, which
        // also cleans up payHelper.
        if (this.payParams == null) {
            info = new ResultInfo<>();
            info.error(23, StringResources.getString(R.string.str_param_no_null));
            this.dispatchResult(1, info);
            return;
        }

        this.rechargeWay = this.payParams.get("recharge_way");
        if (TextUtils.isEmpty(rechargeWay)) {
            info = new ResultInfo<>();
            info.error(23, "payType error");
            dispatchResult(1, info);
            return;
        }

        String userId = this.payParams.get("userId");
        String rechargeMoneyId = this.payParams.get("rechargeMoneyId");
        this.productId = this.payParams.get("recharge_product_id");
        String batchPayload = this.payParams.get("recharge_batch_purchase_payload");
        String ext = this.payParams.get("recharge_ext");
        String pa_arg = this.payParams.get("recharge_pa_arg");
        String orderType = this.payParams.get("order_type");
        // order_type defaults to 1. Text that does not parse, such as "abc", leaves 1, while "3"
        // gives 3.
        int orderTypeInt = 1;
        try {
            if (!TextUtils.isEmpty(orderType)) {
                orderTypeInt = Integer.parseInt(orderType);
            }
        } catch (Exception e) {

        }

        // Every way in this list uses GooglePay with channel code "2" and mode 1; only way 22 sets
        // the boolean flag.
        try {
            if (TextUtils.equals(rechargeWay, "2")
                    || TextUtils.equals(rechargeWay, "22")
                    || TextUtils.equals(rechargeWay, "24")
                    || TextUtils.equals(rechargeWay, "300")
                    || TextUtils.equals(rechargeWay, "400")
                    || TextUtils.equals(rechargeWay, "26")
                    || TextUtils.equals(rechargeWay, "27")
                    || TextUtils.equals(rechargeWay, "28")
                    || TextUtils.equals(rechargeWay, "29")
                    || TextUtils.equals(rechargeWay, "31")
                    || TextUtils.equals(rechargeWay, "32")
                    || TextUtils.equals(rechargeWay, "34")
                    || TextUtils.equals(rechargeWay, "35")
            ) {
                // google play channel.
                this.mode = 1;
                // If onReady finds payImpl null, the flow fails with error 48; the field is set
                // only after this constructor returns.
                this.payImpl = new GooglePay((Activity) contextRef.get(), "2", this.mode, productId, orderTypeInt, userId, batchPayload, ext
                        , TextUtils.equals(rechargeWay, "22")
                        , new RechargeListener() {
                    @Override
                    public void onReady() {
                        if (payImpl == null) {
                            ResultInfo info = new ResultInfo<>();
                            info.error(48, "BasePay is null");
                            dispatchResult(1, info);

                            return;
                        }

                        // The channel starts from onReady with the money id and the shared params.
                        payImpl.onEvent(rechargeMoneyId, payParams);
                    }


                    @Override
                    public void onStatus(int result) {
                        // Each status is stored as text in payParams before code 2 is dispatched;
                        // status 1 also sends notice 1.
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);

                        if (null != resultListener && result == 1) {
                            resultListener.onNotice(1);
                        }
                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });
            } else if (TextUtils.equals(rechargeWay, "200")) {
                boolean isSubs = TextUtils.equals(rechargeWay, "23");
                this.payImpl = new GooglePay((Activity) contextRef.get(), rechargeWay, this.mode, productId, 1, userId, batchPayload, ext
                        , isSubs
                        , new RechargeListener() {
                    @Override
                    public void onReady() {
                        if (payImpl == null) {
                            ResultInfo info = new ResultInfo<>();
                            info.error(48, "BasePay is null");
                            dispatchResult(1, info);

                            return;
                        }

                        // One product entry is built per SKU with the constructor's productType;
                        // an empty skuList hands an empty list to onOrdersLoaded.
                        ArrayList list = new ArrayList<>();
                        if (ListUtils.isNotEmpty(skuList)) {
                            for (String sku : skuList) {
                                list.add(QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(sku).setProductType(productType).build());
                            }
                        }
                        if (PayLog.enabled) PayLog.debug("MainPay__RechargeApi Google Check skuType : " + productType
                                + ", isSubs : " + isSubs + ", skuList : " + skuList);
                        payImpl.onOrdersLoaded(list);
                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });
            } else if (TextUtils.equals(rechargeWay, "30") ) {
                // Way 30 uses GooglePay with mode 1 and the parsed order type.
                this.mode = 1;
                this.payImpl = new GooglePay((Activity) contextRef.get(), rechargeWay, this.mode, productId, orderTypeInt, userId, batchPayload, ext
                        , TextUtils.equals(rechargeWay, "23")
                        , new RechargeListener() {
                    @Override
                    public void onReady() {
                        if (payImpl == null) {
                            ResultInfo info = new ResultInfo<>();
                            info.error(48, "BasePay is null");
                            dispatchResult(1, info);
                        }
                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });
            } else if (TextUtils.equals(rechargeWay, "21")
                    || TextUtils.equals(rechargeWay, "23")
                    || TextUtils.equals(rechargeWay, "25")
                    || TextUtils.equals(rechargeWay, "26")
            ) {
                // Ways 21, 23 and 25 run with mode 2 and start through onPayStart; only way 23
                // sets the boolean flag.
                this.mode = 2;
                this.payImpl = new GooglePay((Activity) contextRef.get(), rechargeWay, this.mode, productId, orderTypeInt, userId, batchPayload, ext
                        , TextUtils.equals(rechargeWay, "23")
                        , new RechargeListener() {
                    @Override
                    public void onReady() {
                        if (payImpl == null) {
                            ResultInfo info = new ResultInfo<>();
                            info.error(48, "BasePay is null");
                            dispatchResult(1, info);

                            return;
                        }

                        payImpl.onPayStart();
                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });
            } else if(TextUtils.equals(rechargeWay, "201")){
                // Way 201 sets the boolean flag, uses order type 1 and starts through onReset.
                this.payImpl = new GooglePay((Activity) contextRef.get(), rechargeWay, this.mode, productId, 1, userId, batchPayload, ext
                        , true
                        , new RechargeListener() {
                    @Override
                    public void onReady() {
                        if (payImpl == null) {
                            ResultInfo info = new ResultInfo<>();
                            info.error(48, "BasePay is null");
                            dispatchResult(1, info);

                            return;
                        }


                        payImpl.onReset();
                    }


                    // Statuses from this channel are ignored: recharge_status is not written and
                    // no notice is sent.
                    @Override
                    public void onStatus(int result) {
                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });
            } else if (TextUtils.equals(rechargeWay, "1")) {
                this.mode = 1;
                // Way 1 starts PaRechargeHelper at once through startOrder with recharge_pa_arg,
                // without waiting for onReady. payImpl is set before that call, so a cancel from
                // the retry dialog can finish this channel.
                PaRechargeHelper paRechargeHelper = new PaRechargeHelper((Activity) contextRef.get(), rechargeWay, this.mode, ext
                        , new RechargeListener() {
                    @Override
                    public void onReady() {

                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                        if (null != resultListener && result == 1) {
                            resultListener.onNotice(1);
                        }

                        // Status 7 shows the order tips on the PayManager dialog and status 8
                        // hides them.
                        if (result == 7) {
                            sendTipsEvent(PayCoordinator.this, "PP_ORDER_TIPS");
                        } else if (result == 8) {
                            sendTipsEvent(PayCoordinator.this, "PP_DISMISS_TIPS");
                        }

                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });
                this.payImpl = paRechargeHelper;
                paRechargeHelper.startOrder(rechargeMoneyId, payParams, pa_arg);
            } else if (TextUtils.equals(rechargeWay, "4")) {
                this.mode = 1;
                PayWapOrder AcceptDialog = new PayWapOrder((Activity) contextRef.get(), rechargeWay, this.mode, ext
                        , new RechargeListener() {
                    @Override
                    public void onReady() {

                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                        if (null != resultListener && result == 1) {
                            resultListener.onNotice(1);
                        }

                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });

                this.payImpl = AcceptDialog;
                AcceptDialog.onEvent(rechargeMoneyId, payParams);
            } else if (TextUtils.equals(rechargeWay, "7")) {
                this.mode = 1;
                AtPayWapOrder sevenRechargeHelper = new AtPayWapOrder((Activity) contextRef.get(), rechargeWay, this.mode, ext
                        , new RechargeListener() {
                    @Override
                    public void onReady() {

                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                        if (null != resultListener && result == 1) {
                            resultListener.onNotice(1);
                        }

                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });


                this.payImpl = sevenRechargeHelper;
                sevenRechargeHelper.onEvent(rechargeMoneyId, payParams);
            } else if (TextUtils.equals(rechargeWay, "8")) {
                this.mode = 1;

                StRechargeHelper StRechargeHelper = new StRechargeHelper((Activity) contextRef.get(), rechargeWay, this.mode, ext
                        , new RechargeListener() {
                    @Override
                    public void onReady() {

                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                        if (null != resultListener && result == 1) {
                            resultListener.onNotice(1);
                        }

                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });

                this.payImpl = StRechargeHelper;
                StRechargeHelper.onEvent(rechargeMoneyId, payParams);
            } else if (RechargeWayUtils.isPM(rechargeWay) || RechargeWayUtils.isWF(rechargeWay)) {
                this.mode = 1;

                NrWapRechargeHelper NRWapActivity = new NrWapRechargeHelper((Activity) contextRef.get(), rechargeWay, this.mode, ext
                        , new RechargeListener() {
                    @Override
                    public void onReady() {

                    }


                    @Override
                    public void onStatus(int result) {
                        payParams.put("recharge_status", result + "");
                        dispatchResult(2, null);
                        if (null != resultListener && result == 1) {
                            resultListener.onNotice(1);
                        }

                    }


                    @Override
                    public void onResult(ResultInfo info) {
                        handleResult(PayCoordinator.this, info);
                    }

                });

                this.payImpl = NRWapActivity;
                NRWapActivity.onEvent(rechargeMoneyId, payParams);
            } else {
                // Any other way fails with error 23.
                info = new ResultInfo<>();
                info.error(23, "payType error");
                dispatchResult(1, info);
            }

        } catch (Exception e) {
            // An exception while building or starting a channel, including a failed Activity cast,
            // leads to the retry dialog instead of a failure result. StartPayRetryListener handles
            // the user's choice.
            if (PayLog.enabled) {
                PayLog.debug("MainPay__RechargeApi.retryOnException e : " + e.toString());
                PayLog.debug("MainPay__RechargeApi.retryOnException.showDialogTry 2");
            }
            showRetryDialog(StringResources.getString(R.string.str_fail_retey), new StartPayRetryListener(this));
        }
    }


    /**
     * Shows the retry dialog with the given message; the listener's onConfirm or onCancel runs
     * when the user chooses.
     */
    public final void showRetryDialog(String message, final RetryDialogListener listener) {
        // Off the main thread, the call reposts itself to mainHandler and returns, so the dialog
        // is built only on the main looper.
        if (Looper.getMainLooper() != Looper.myLooper() && mainHandler != null) {
            mainHandler.post(() -> PayCoordinator.this.showRetryDialog(message,listener));
            return;
        }

        if (PayLog.enabled) PayLog.debug("MainPay__RechargeApi.showDialogTry message : " + message);
        // If the context is gone, no dialog is shown and neither listener method is called.
        if (contextRef == null || contextRef.get() == null)
            return;

        RetryDialog dialog = new RetryDialog(contextRef.get());
        dialog.setListener(new RetryDialog.RetryListener() {
            @Override
            public void onConfirm() {
                if (null != listener) {
                    listener.onConfirm();
                }
            }


            @Override
            public void onCancel() {
                // Cancel finishes and clears the active channel before the caller's onCancel runs.
                if (payImpl != null) {
                    payImpl.onPayFinish();
                    payImpl = null;
                }

                if (null != listener) {
                    listener.onCancel();
                }
            }

        });
        // Touching outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.showMessage(message, StringResources.getString(R.string.str_warm_tips_aar));
    }

}
