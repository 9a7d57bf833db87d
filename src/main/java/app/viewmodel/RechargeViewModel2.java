/*
 * Drives the recharge screen: it loads the price list, starts a purchase through PayManager,
 * retries a pending order, and reports each step to analytics. requestRechargeInfo publishes the
 * list to rechargeInfo and caches it, or flags failure through the toast state that payState
 * exposes. startRecharge stores the chosen style, tracks, source and price entry in fields before
 * paying, because later reports read them from there. Successful payments store balances through
 * saveBalances, which sets loadDone. reportRechargeResult sends the result event and, for
 * controlled orders, the detailed logs.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.analytics.BigDataReporter;
import app.analytics.RechargeReporter;
import app.analytics.ReportParams;
import app.attribution.StatusCodes;
import app.callback3.RxBus;
import app.chapter.EventReporter;
import app.core.ViewStateModel;
import app.network.ApiCallback;
import app.network.BookApi;
import app.startup.ResultDispatcher;
import app.util4.AppLogger;
import app.util4.ErrorToast;
import app.util4.GsonUtils;
import app.util4.JsonUtils2;
import app.util4.ListUtils;
import app.util4.RechargeUtils;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import cache2.CacheRepository;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.RechargeInfo;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.lib.admanager.model.TracksBean;
import exposure.ExposureBuilder;
import pay.PayChannels;
import pay.PayManager;
import callback.PayCallback;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class RechargeViewModel2 extends ViewStateModel {
    public final MutableLiveData<RechargeInfo> rechargeInfo = new MutableLiveData<>();
    /**
     * The price entry of the last startRecharge call. It stays null until then, and while it is
     * null the pending-order notice logs nothing and reportRechargeLog leaves out product_id and
     * money_id.
     */
    public RechargeMoneyInfo mBeanEntity;
    /**
     * Set true by saveBalances once the coin and bonus balances are stored.
     */
    public final MutableLiveData<Boolean> loadDone = new MutableLiveData<>();
    /** The price list's load state (true: it failed, as setToast gives it) under the name the recharge screen observes. */
    public final MutableLiveData<Boolean> payState = toastLiveData;
    /**
     * Empty until requestRechargeInfo runs. While it is empty, buildParams attaches ad-event
     * params instead of book info, and click reports carry an empty bid.
     */
    public String bookId = "";
    /**
     * The server log extension from the last non-empty price list. buildParams adds it as
     * rechargeLayer once it is set.
     */
    public String logExt;

    /**
     * Style id of the last startRecharge. It is sent as rechargeStyle in result events and passed
     * to ExposureBuilder for exposure params.
     */
    public int rechargeStyle = 0;
    /**
     * List tracks of the last startRecharge. reportRechargeLog uses them for sku levels outside
     * EventReporter's range.
     */
    public TracksBean tracks;
    /**
     * This class only reads it. It replaces listTracks for special order types in startRecharge
     * and replaces tracks for in-range sku levels in reportRechargeLog.
     */
    public TracksBean coinsTracks;  //特殊订单
    /**
     * Source value of the last startRecharge. It decides showLocalCurrency when reportRechargeLog
     * rebuilds the params.
     */
    public String mSourceValue;

    //是否展示美金以外的本地化货币
    public final boolean localCurrencyEnabled = true;


    public RechargeViewModel2(@NonNull Application application) {
        super(application);
    }

    // After a successful recharge the page closes, otherwise the price list is reloaded
    public void onRechargeEntry(Context activity, boolean isFromRechargeSuccess) {
        // The 10012 event goes to the default RxBus on every call, whichever branch follows.
        ResultDispatcher.dispatch(10012, RxBus.getDefault());
        if (!isFromRechargeSuccess) {
            requestRechargeInfo(bookId);
        } else {
            // Closing applies only to a RechargeActivity; for any other context a successful entry
            // does nothing more. onRechargeSuccess runs only while the activity has a session
            // state, and finish is skipped if the activity is already finishing.
            if (activity instanceof RechargeActivity) {
                RechargeActivity rechargeActivity = (RechargeActivity) activity;
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug(rechargeActivity.getTagName().concat(" -> rechargeInfo requesting..."));
                }
                if (rechargeActivity.sessionState != null) {
                    rechargeActivity.onRechargeSuccess();
                }
                if (!rechargeActivity.isFinishing()) {
                    rechargeActivity.finish();
                }
            }
        }
    }

    /**
     * The bid is kept for buildParams and the click reports. It is not passed to fetchPriceList.
     */
    public void requestRechargeInfo(String bid) {
        bookId = bid;
        BookApi.getInstance().fetchPriceList(new ApiCallback<RechargeInfo>() {
            @Override
            public void onSuccess(RechargeInfo data) {
                // A null reply or an empty payment list counts as failure. The toast flag is
                // raised, and nothing is published, cached or stored in logExt.
                if (data == null || ListUtils.isEmpty(data.getPaymentList())) {
                    setToast(true);
                    return;
                }
                setToast(false);
                logExt = data.getLogExtStr();
                // postValue, not setValue, so the update reaches observers on the main thread
                // whichever thread runs this callback.
                rechargeInfo.postValue(data);
                CacheRepository.getInstance().saveCache(data, "recharge",
                        5 * 60 * 1000);
            }

            @Override
            public void onError(int code, String message) {
                setToast(true);
                ErrorToast.show(code, message, "");
            }
        });
    }

    public void startRecharge(RechargeActivity activity, RechargeMoneyInfo money, boolean popup, String payWay, String payListType, String sourceValue, int targetCoins, int styleId, TracksBean styleTracks, TracksBean listTracks, int discountType, int type, boolean duplicated) {
        // These fields are assigned before anything else because reportRechargeResult and
        // reportRechargeLog read them back later through the model.
        this.rechargeStyle = styleId;
        this.tracks = listTracks;
        this.mSourceValue = sourceValue;
        this.mBeanEntity = money;

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.getNonEmptyString("sp.user.id"));
        params.put("rechargeMoneyId", money.getId());
        params.put("rechargeMoney", money.getDiscountPrice());
        params.put("recharge_activity_id", money.getActivityId());
        params.put("recharge_product_id", money.getProductId());  //reacharge用的SKU,SDK用skuId
        params.put("recharge_discount_type", discountType + "");//充值折扣类型
        params.put("order_type", type + "");//订单类型

        // Special order types always pay with way 22, whatever payWay says. recharge_way is read
        // back below, so the callback receives the way actually sent.
        if (StatusCodes.isSpecial(type)) {
            params.put("recharge_way", "22");
        } else {
            params.put("recharge_way", payWay);
        }
        // The level of the order type, reported later as sku_type.
        int recharge_id = StatusCodes.toLevel(type);
        // money_id holds the discount price, not the entry id, and this is the value the result
        // callback receives.
        String money_id = money.getDiscountPrice();

        // The click and pay context starts from buildParams, so showLocalCurrency here follows
        // sourceValue being non-empty.
        HashMap<String, Object> map = buildParams(sourceValue);

        HashMap<String, Object> tracksMap = new HashMap<>();
        if (StatusCodes.isSpecial(type)) {
            // A track is attached only when it has a match with confId above -1. Special orders
            // use coinsTracks and never listTracks.
            if (coinsTracks != null && coinsTracks.getMatch() != null && coinsTracks.getMatch().getConfId() > -1) {
                tracksMap.put("rechargeList", coinsTracks.getMatch());
            }
            map.put("subsSource", "app_cz");
        } else if (listTracks != null && listTracks.getMatch() != null && listTracks.getMatch().getConfId() > -1) {
            tracksMap.put("rechargeList", listTracks.getMatch());
        }
        // Style tracks are attached for every order type, under the same match test as the list
        // tracks.
        if (styleTracks != null && styleTracks.getMatch() != null && styleTracks.getMatch().getConfId() > -1) {
            tracksMap.put("rechargeStyle", styleTracks.getMatch());
        }
        // An empty tracks map is left out rather than sent as an empty object.
        if (!tracksMap.isEmpty()) {
            map.put("tracks", tracksMap);
        }
        map.put("currencyCode", UserPrefs.getPriceCurrencyCode());
        // The whole context map, including currency and any tracks, goes to the pay request as one
        // JSON string.
        params.put("recharge_source", JsonUtils2.mapToJsonString(map));
        String content_name = "";
        // A name is passed only when the context's content_type is BOOK; otherwise the click gets
        // an empty content name.
        if (TextUtils.equals((String) map.get("content_type"), "BOOK")) {
            content_name = (String) map.get("content_name");
        }
        // The click carries the entry's money amount, while the pay params above carry its
        // discount price.
        reportRechargeClick(payWay, money.getMoney(), money.getProductId(), content_name, payListType);

        String recharge_way = params.get("recharge_way");
        PayManager.getInstance().startPay(activity, params, new RechargeResultCallback(this, activity, money_id, payWay, payListType, recharge_id, duplicated, discountType, type, targetCoins, popup, type, recharge_way, styleId, mSourceValue));
    }

    //补单
    public void startPayment(Context activity, int type) {
        // A pending-order retry has no price entry. The pay way comes from the order type, and no
        // product, money, style or source field is sent or changed.
        HashMap<String, String> params = new HashMap<>();
        String payWay = StatusCodes.getRechargeWay(type);
        params.put("userId", UserPrefs.getNonEmptyString("sp.user.id"));
        params.put("recharge_way", payWay);

        params.put("order_type", type + "");//订单类型

        int recharge_id = StatusCodes.toLevel(type);
        String money_id = "";

        // An empty source makes showLocalCurrency false for this request.
        HashMap<String, Object> map = buildParams("");
        params.put("recharge_source", JsonUtils2.mapToJsonString(map));
        String payListType = "";
        String content_name = "";
        String product_id = "";
        // The click is reported as type 21 with empty ids, so the add-to-cart branch of
        // reportRechargeClick, which needs type 2, does not run.
        reportRechargeClick("21", money_id, product_id, content_name, payListType);

        PayManager.getInstance().startPay(activity, params, new PayCallback() {
            @Override
            public void onPendingConsume(ArrayList payList) {

            }

            @Override
            public void onSuccess(HashMap<String, String> result) {
                // Balances are stored before the result is reported. onRechargeEntry is then
                // called with false, which reloads the price list for the current bookId instead
                // of closing the page.
                ToastUtils.showSuccess(R.string.toast_pay_success);
                saveBalances(RechargeViewModel2.this, result);
                reportRechargeResult(RechargeViewModel2.this, result, 1, "2", payListType, recharge_id, false, 0);
                RechargeReporter.reportRecharge(result);
                ResultDispatcher.dispatch(10012, RxBus.getDefault());
                onRechargeEntry(activity, false);
            }

            @Override
            public void onFail(HashMap<String, String> result) {
                String code = result.get("err_code");
                String msg = result.get("errdes");
                // Code 43 gets its own warning. Every other failure, a null code included, shows
                // the generic error.
                if (TextUtils.equals(code, "43")) {
                    ToastUtils.showWarning(R.string.toast_this_recharge_not_support);
                } else {
                    ToastUtils.showError(R.string.buenovela_700024);
                }
                reportRechargeResult(RechargeViewModel2.this, result, 2, "2", payListType, recharge_id, false, 0);
            }

            @Override
            public void onNotice(int status) {
                // Status 1 logs action 3 for the entry from the last startRecharge; with no such
                // entry, or any other status, nothing is logged. Both prices are parsed from the
                // product id, and the exposure string goes in the payListType slot.
                if (status == 1) {
                    if (mBeanEntity != null) {
                        String payType = PayChannels.getChannelName("2");
                        StringBuilder channelParams = new StringBuilder();
                        String exposureInfo = ExposureBuilder.buildExposureParams(rechargeStyle, "", channelParams);
                        double subPrice = RechargeUtils.parsePriceFromProductId(mBeanEntity.getProductId());
                        int coinAmount = mBeanEntity.getCoins();
                        int giveAmount = mBeanEntity.getBonus();
                        double realPrice = RechargeUtils.parsePriceFromProductId(mBeanEntity.getProductId());
                        String sourceValue = mSourceValue;
                        reportRechargeLog("3", exposureInfo, mBeanEntity, 0, subPrice, "", "", payType, coinAmount, giveAmount, realPrice, sourceValue, 1, false, "", 0, null);
                    }
                }
            }
        });
    }

    /**
     * Stores the coins and bonus from a pay result, writing "0" for a missing or blank value; for
     * example, remain_sum null and all_voucher "120" store coins 0 and bonus 120. loadDone uses
     * setValue, so this must run on the main thread.
     */
    public static void saveBalances(RechargeViewModel2 viewModel, HashMap<String, String> result) {
        final String remain_sum = result.get("remain_sum");
        //total bonus
        final String all_voucher = result.get("all_voucher");
        if (!TextFormatUtils.isBlank(remain_sum)) {
            UserPrefs.setUserCoinsAndSync(remain_sum);
        } else {
            UserPrefs.setUserCoinsAndSync("0");
        }
        if (!TextFormatUtils.isBlank(all_voucher)) {
            UserPrefs.setUserBonusAndSync(all_voucher);
        } else {
            UserPrefs.setUserBonusAndSync("0");
        }
        viewModel.loadDone.setValue(true);
    }

    /**
     * Sends the czjg result event for every outcome. Only when recharge_control is "1" does it
     * also refine the status and send the sensor and czlb logs.
     */
    public static void reportRechargeResult(RechargeViewModel2 viewModel, HashMap<String, String> params, int pay_status, String diversion, String payListType, int recharge_id, boolean popup, int discountType) {
        HashMap<String, Object> map = new HashMap<>();

        String product_id = params.get("recharge_product_id");
        String err_code = params.get("err_code");
        String errdes = params.get("errdes");
        String recharge_control = params.get("recharge_control");
        String order_number = params.get("recharge_order_num");
        String recharge_this_time_sum = params.get("recharge_this_time_sum");
        String recharge_this_time_vouchers_sum = params.get("recharge_this_time_vouchers_sum");
        String recharge_way = params.get("recharge_way");
        // The empty map made above is replaced. The event starts from buildParams with no source,
        // so showLocalCurrency is false.
        map = viewModel.buildParams("");
        // A missing recharge_way is reported as 2, both here and in the sensor log below.
        if (!TextUtils.isEmpty(recharge_way)) {
            map.put("payType", recharge_way);
        } else {
            map.put("payType", "2");
        }
        map.put("cz_from", "cz");
        map.put("result", pay_status);
        map.put("czcode", err_code);
        map.put("orderid", order_number);
        map.put("desc", errdes);
        map.put("control", recharge_control);
        map.put("productId", product_id);

        // 是否产生键盘弹窗
        map.put("keyboardStatus", 0);
        map.put("prepage", BigDataReporter.getInstance().pendingId);
        map.put("rechargeStyle", viewModel.rechargeStyle);
        map.put("sku_type", recharge_id);
        map.put("page_type", 1);
        map.put("discountType", discountType);
        map.put("pa_agreement", popup);

        BigDataReporter.getInstance().logEvent("czjg", map);

        if (TextUtils.equals(recharge_control, "1")) {
            // Status starts as pay_status, and only a failure (2) is refined by err_code: 20 stays
            // 2, 45 or 49 becomes 4, and anything else becomes 3. For example, pay_status 2 with
            // err_code "49" gives 4.
            int status = pay_status;
            if (pay_status == 2) {
                if (TextUtils.equals(err_code, "20")) {
                    status = 2;
                } else if (TextUtils.equals(err_code, "45") || TextUtils.equals(err_code, "49")) {//放弃支付
                    status = 4;
                } else {
                    status = 3;
                }
            }
            int recharge_Coins = 0;
            // A missing, empty or unparsable count is treated as 0, and the report still goes out;
            // for example, "abc" prints the exception and leaves 0. The voucher count below
            // follows the same rule.
            try {
                if (recharge_this_time_sum == null || TextUtils.isEmpty(recharge_this_time_sum)) {
                    recharge_Coins = 0;
                } else {
                    recharge_Coins = Integer.parseInt(recharge_this_time_sum);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            int vouchers_sum = 0;
            try {
                if (recharge_this_time_vouchers_sum == null || TextUtils.isEmpty(recharge_this_time_vouchers_sum)) {
                    vouchers_sum = 0;
                } else {
                    vouchers_sum = Integer.parseInt(recharge_this_time_vouchers_sum);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The price is parsed from the product id and is sent as both the charged and the real
            // amount.
            double real_recharge = RechargeUtils.parsePriceFromProductId(product_id);
            String _type = PayChannels.getChannelName(diversion);
            if (TextUtils.isEmpty(recharge_way)) {
                recharge_way = "2";
            }
            SensorLog.getInstance().czjg(viewModel.bookId, status, real_recharge, order_number, errdes, recharge_Coins, vouchers_sum, real_recharge, _type, "cz", payListType, recharge_id, recharge_way, 1, discountType);
            StringBuilder channelParams = new StringBuilder();
            String exposureInfo = ExposureBuilder.buildExposureParams(viewModel.rechargeStyle, "", channelParams);
            // Logged as action 4, with the exposure string in the payListType slot. It uses the
            // model's last price entry and source, which are null if startRecharge has not run on
            // this model.
            viewModel.reportRechargeLog("4", exposureInfo, viewModel.mBeanEntity, status, real_recharge, order_number, errdes, _type, recharge_Coins, vouchers_sum, real_recharge, viewModel.mSourceValue, recharge_id, popup, "", discountType, null);
        }
    }

    /**
     * Logs the click event. For type 2, when the product id contains bn_, it also sends an
     * add-to-cart event priced from the rest of the id; for example, "bn_4.99" gives 4.99. An id
     * that does not parse skips the cart event without any report.
     */
    public void reportRechargeClick(String type, String money_id, String product_id, String content_name, String payListType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("name", money_id);
        map.put("spid", product_id);
        map.put("from", payListType);
        BigDataReporter.getInstance().logClickEvent("cz", "czdj", type, map);

        try {
            if (TextUtils.equals(type, "2") && product_id != null && !TextUtils.isEmpty(product_id) && product_id.contains("bn_")) {
                double money = Double.parseDouble(product_id.replace("bn_", ""));
                RechargeReporter.logAddToCart(content_name, money, bookId);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared report map: book info when bookId is set, base params otherwise. localCurrencyEnabled
     * is fixed true, so showLocalCurrency is true exactly when sourceValue is non-empty.
     * "rechargeLayer" is added only when logExt is non-null.
     */
    public HashMap<String, Object> buildParams(String sourceValue) {
        HashMap<String, Object> receiverMap = new HashMap<>();
        HashMap<String, Object> map;
        // The helper receives the empty receiver map, and the map it returns is the one the keys
        // below go into.
        if (!TextUtils.isEmpty(bookId)) {
            map = ReportParams.attachBookInfo(bookId, receiverMap);
        } else {
            map = ReportParams.attachAdEventParams(receiverMap);
        }
        if (!TextUtils.isEmpty(sourceValue) && localCurrencyEnabled) {
            map.put("showLocalCurrency", true);
        } else {
            map.put("showLocalCurrency", false);
        }
        if (logExt != null) {
            map.put("rechargeLayer", logExt);
        }
        // cz_from is set last, so it overrides any value the attach call put there.
        map.put("cz_from", "cz");
        if (AppLogger.debugEnabled) AppLogger.logDebug("GhParams : " + map);
        return map;
    }

    //充值返回结果上报
    public void reportRechargeLog(String action, String payListType, RechargeMoneyInfo money, int status, double subPrice, String transactionId, String error, String type, int coinAmount, int giveAmount, double realPrice, String mSourceValue, int loginType, boolean successGuide, String choseMount, int discountType, HashMap<String, Object> exposureInfo) {
        // loginType is the sku level from StatusCodes.toLevel. It is sent as sku_type, and when
        // EventReporter puts it in range it selects coinsTracks instead of tracks.
        HashMap<String, Object> param = new HashMap<>();
        param.put("page_type", 1);
        param.put("sku_type", loginType);
        param.put("cz_action", action);//操作类型
        param.put("pay_list_type", payListType);
        param.put("select_amount", choseMount);
        // Without a price entry, product_id and money_id are left out rather than sent as null.
        if (money != null) {
            param.put("product_id", money.getProductId());
            param.put("money_id", money.getId());
        }
        param.put("result", status);//2：充值成功，3：充值失败
        param.put("amount", subPrice);
        param.put("orderid", transactionId);
        param.put("desc", error);
        param.put("recharge_way", type);
        param.put("coins", coinAmount);
        param.put("bonus", giveAmount);
        param.put("real_recharge", realPrice);
        param.put("discountType", discountType);//折扣类型
        param.put("pa_agreement", successGuide);

        if (EventReporter.isStatusInRange(loginType)) {
            if (coinsTracks != null && coinsTracks.getMatch() != null && coinsTracks.getMatch().getConfId() > -1) {
                param.put("conf_id", coinsTracks.getMatch().getConfId());
                param.put("group_name", coinsTracks.getMatch().getGroupName());
                param.put("group_id", coinsTracks.getMatch().getGroupId());
                param.put("user_set_name", coinsTracks.getMatch().getUserSetName());
                param.put("user_set_id", coinsTracks.getMatch().getUserSetId());
            }
            // not_match_list is always present, either as JSON or as an empty string. The same
            // holds in the tracks branch.
            if (coinsTracks != null && coinsTracks.getNotMatchList() != null) {
                param.put("not_match_list", GsonUtils.toJson(coinsTracks.getNotMatchList()));
            } else {
                param.put("not_match_list", "");
            }
        } else {
            if (tracks != null && tracks.getMatch() != null && tracks.getMatch().getConfId() > -1) {
                param.put("conf_id", tracks.getMatch().getConfId());
                param.put("group_name", tracks.getMatch().getGroupName());
                param.put("group_id", tracks.getMatch().getGroupId());
                param.put("user_set_name", tracks.getMatch().getUserSetName());
                param.put("user_set_id", tracks.getMatch().getUserSetId());
            }
            if (tracks != null && tracks.getNotMatchList() != null) {
                param.put("not_match_list", GsonUtils.toJson(tracks.getNotMatchList()));
            } else {
                param.put("not_match_list", "");
            }
        }
        // Context fields are copied one by one from a fresh buildParams, so any key missing there
        // is sent as null. Action "1" is sent as action 1, and every other action as 2.
        HashMap<String, Object> resultMap = buildParams(mSourceValue);
        param.put("origin", resultMap.get("origin"));
        if (action.equals("1")) {
            param.put("action", "1");
        } else {
            param.put("action", "2");
        }
        param.put("channel_id", resultMap.get("channel_id"));
        param.put("channel_name", resultMap.get("channel_name"));
        param.put("channel_pos", resultMap.get("channel_pos"));
        param.put("column_id", resultMap.get("column_id"));
        param.put("column_name", resultMap.get("column_name"));
        param.put("column_pos", resultMap.get("column_pos"));
        param.put("content_id", resultMap.get("content_id"));
        param.put("content_name", resultMap.get("content_name"));
        param.put("content_pos", resultMap.get("content_pos"));
        param.put("content_type", resultMap.get("content_type"));

        param.put("trigger_time", resultMap.get("trigger_time"));
        param.put("triggerDate", resultMap.get("triggerDate"));
        // exposureInfo is added last, so its keys overwrite any key set above.
        if (exposureInfo != null) {
            param.putAll(exposureInfo);
        }
        BigDataReporter.getInstance().logEvent("czlb", param);

        // The same values go to the sensor log, which also receives both track sets and the full
        // context map.
        SensorLog.getInstance().czlb(action, payListType, money, status, subPrice, transactionId, error, type, coinAmount, giveAmount, realPrice, tracks, resultMap, choseMount, loginType, coinsTracks, successGuide, 1, discountType, exposureInfo);
    }
}
