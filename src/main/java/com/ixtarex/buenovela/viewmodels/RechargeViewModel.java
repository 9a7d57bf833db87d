/*
 * Drives the recharge screen's purchases and its analytics. Catalog data is loaded from a DB cache
 * or the network into rechargeInfoLiveData. startRecharge and restoreRecharge build a string
 * parameter map and hand it, with a RechargeStatusListener, to MainPay; the listener callbacks
 * update stored balances, show toasts or dialogs, and report results. Fields such as bookId,
 * rechargeLayer, moneyInfo, rechargeSource and the TracksBean objects are shared state: the
 * loading methods and startRecharge write them, and later callbacks, buildGhParams and
 * trackRechargeDetail read them. Restore tracking therefore only fires after a startRecharge has
 * stored a moneyInfo.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.helper.OrderTransHelper;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.RechargeInfo;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.ui.dialog.BindEmailDialog;
import com.ixtarex.buenovela.ui.dialog.DialogCommonOne;
import com.ixtarex.buenovela.ui.dialog.DialogCommonTwo;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.RechargeUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.recharge.MainPay;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeWayUtils;
import com.lib.recharge.listener.RechargeStatusListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Each startRecharge overwrites the shared fields, so listener callbacks from an earlier purchase
 * read the latest purchase's values wherever they use fields rather than captured parameters.
 */
public class RechargeViewModel extends BaseViewModel {

    /**
     * Receives a RechargeInfo only when its list check passes: from the network through postValue,
     * from the cache through setValue.
     */
    public MutableLiveData<RechargeInfo> rechargeInfoLiveData = new MutableLiveData<>();
    /**
     * Starts empty, which makes buildGhParams use GHUtils.getGhInfo; a non-empty id stored by
     * loadRechargeInfo or loadRechargeInfoFromCache switches it to GHUtils.getReaderFrom, is sent
     * as bid in click logs and is reused by closeRecharge's reload.
     */
    public String bookId = "";
    public String rechargeSource;
    public String rechargeLocation;
    /**
     * Copied from the loaded RechargeInfo's getLogExtStr and added to every ghParams map while
     * non-null.
     */
    public String rechargeLayer;
    /**
     * Lets buildGhParams set showLocalCurrency to true only when a non-empty location is also
     * passed.
     */
    public boolean localCurrencyEnabled = true;
    /**
     * Package chosen in the last startRecharge; restore tracking and reportRechargeResult read it,
     * and it stays null until the first purchase.
     */
    public RechargeMoneyInfo moneyInfo;
    /**
     * Sent as the pay_list_type group in restore tracking and as rechargeStyle in result events.
     */
    public int rechargeStyle = 0;
    public String rechargeScene = "";
    /**
     * Set only through setSubsTracks; read for subscription purchases and their tracking.
     */
    public TracksBean subsTracks;
    public TracksBean rechargeStyleTracks;
    public TracksBean normalTracks;
    /**
     * Set to true after each balance update so observers can re-read the stored coin and bonus
     * values.
     */
    public MutableLiveData<Boolean> refreshFlag = new MutableLiveData<>();

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<RechargeInfo> getRechargeInfoLiveData() {
        return rechargeInfoLiveData;
    }

    public void setSubsTracks(TracksBean subsTracks) {
        this.subsTracks = subsTracks;
    }

    public void setNormalTracks(TracksBean normalTracks) {
        this.normalTracks = normalTracks;
    }

    public void setRechargeStyleTracks(TracksBean rechargeStyleTracks) {
        this.rechargeStyleTracks = rechargeStyleTracks;
    }

    /**
     * Stores the purchase context in fields first, because restoreRecharge's listener and
     * reportRechargeResult read them later.
     */
    public void startRecharge(Context context, RechargeMoneyInfo moneyInfo, boolean isDiaplay, String payType,
                              String source, String location, int bonus, int style, TracksBean styleTracks,
                              String scene, TracksBean normalTracks, int discountType, int skuType, boolean paAgreement) {
        rechargeStyle = style;
        rechargeScene = scene;
        rechargeStyleTracks = styleTracks;
        this.normalTracks = normalTracks;
        rechargeSource = source;
        rechargeLocation = location;
        this.moneyInfo = moneyInfo;
        // params carries only strings to MainPay; numeric discountType and skuType become text by
        // appending an empty string, and for subscription sku types the recharge way is forced to
        // 22 whatever payType says.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, Object> ghParams = null;
        params.put(RechargeMsgResult.keyUserId, SpData.getUserId());
        //商品id
        params.put(RechargeMsgResult.keyRechargeMoneyId, moneyInfo.getId());
        //支付金额
        params.put(RechargeMsgResult.keyRechargeMoney, moneyInfo.getDiscountPrice());
        //活动id
        params.put(RechargeMsgResult.keyActivityId, moneyInfo.getActivityId());
        //产品id
        params.put("recharge_product_id", moneyInfo.getProductId());
        //折扣类型
        params.put("recharge_discount_type", discountType + "");
        //订单类型
        params.put(RechargeMsgResult.keyOrderType, skuType + "");
        //支付渠道
        if (OrderTransHelper.isSubs(skuType)) {
            //支付渠道
            params.put(RechargeMsgResult.keyRechargeWay, "22");
        } else {
            //支付渠道
            params.put(RechargeMsgResult.keyRechargeWay, payType);
        }
        // Captured now because the listener callbacks run later and need this purchase's page type
        // and price string, not those of a purchase started afterwards.
        int pageType = OrderTransHelper.getSkuType(skuType);
        String discountPrice = moneyInfo.getDiscountPrice();
        String contentName = "";
        // ghParams is extended with track data and serialized into the recharge source entry;
        // location is passed as the city argument, which decides showLocalCurrency.
        ghParams = buildGhParams(context, source, location);
        if (ghParams != null) {
            // A track is added only when its match exists and has confId above -1; subscriptions
            // use the subsTracks field, others the normalTracks argument just stored, and the
            // style track comes from the styleTracks argument. If none qualify, the tracks key is
            // left out.
            Map<String, Object> tracks = new HashMap<>();
            if (OrderTransHelper.isSubs(skuType)) {
                if (subsTracks != null && subsTracks.getMatch() != null && subsTracks.getMatch().getConfId() > -1) {
                    tracks.put("rechargeList", subsTracks.getMatch());
                }
                ghParams.put("subsSource", "app_cz");
            } else {
                if (normalTracks != null && normalTracks.getMatch() != null && normalTracks.getMatch().getConfId() > -1) {
                    tracks.put("rechargeList", normalTracks.getMatch());
                }
            }
            if (styleTracks != null && styleTracks.getMatch() != null && styleTracks.getMatch().getConfId() > -1) {
                tracks.put("rechargeStyle", styleTracks.getMatch());
            }
            if (!tracks.isEmpty()) {
                ghParams.put("tracks", tracks);
            }
            ghParams.put("currencyCode", SpData.getCurrencyCode());

            String ghParamsStr = JsonUtils.getJSONObjectFromMap(ghParams);
            params.put(RechargeMsgResult.keyRechargeSource, ghParamsStr);
            // The content name is read only for BOOK content, so for other content types the click
            // report and cart event get an empty name.
            String spId = (String) ghParams.get("content_type");
            if (TextUtils.equals(spId, "BOOK")) {
                contentName = (String) ghParams.get("content_name");
            }
        }
        //上报点击按钮
        reportRechargeClick(payType, moneyInfo.getMoney(), moneyInfo.getProductId(), contentName, source);

        // Reads back the way actually sent, so subscriptions use 22 in the status callback even
        // when payType differs.
        String type = params.get(RechargeMsgResult.keyRechargeWay);
        RechargeStatusListener payListener = new RechargeStatusListener() {

            @Override
            public void onStatus(int state, Map<String, String> params) {
                // State 1 is tracked as action 3 with result 0; the values come from the moneyInfo
                // field, which a newer startRecharge may have replaced.
                if (state == 1 && RechargeViewModel.this.moneyInfo != null) {
                    RechargeMoneyInfo info = RechargeViewModel.this.moneyInfo;
                    String regionCode = RechargeWayUtils.getRechargeWayNameByPayType(type);
                    String group = style + "";
                    double realMoney = getRealMoney(info.getProductId());
                    int coins = info.getCoins();
                    int voucher = info.getBonus();
                    trackRecharge("3", group, info, 0, realMoney, "", "", regionCode,
                            coins, voucher, getRealMoney(info.getProductId()), source, location,
                            context, pageType, paAgreement, "", discountType);
                }
            }

            @Override
            public void onFailure(Map<String, String> params) {
                // Shows the user-facing error first, then logs the failure with state 2, which
                // reportRechargeResult may remap.
                handleRechargeError(context, params, skuType);
                reportRechargeResult(context, params, 2, discountPrice, payType, source, pageType, paAgreement,
                        discountType);
            }

            @Override
            public void onProductsLoaded(Map<String, String> params, List<LocalizationInfo> localizationInfos) {

            }

            @Override
            public void onSuccess(Map<String, String> params) {
                // The balance is written before the success report, so the stored coins already
                // reflect the server's remaining sum.
                updateUserBalance(params);
                reportRechargeResult(context, params, 1, discountPrice, payType, source, pageType, paAgreement,
                        discountType);
                AdjustLog.setReport(params);
                // For subscriptions the server price is parsed as a double; a missing or
                // non-numeric value throws, is caught, and leaves money at 0.0, which is still
                // passed to AdjustLog.logSubs.
                if (OrderTransHelper.isSubs(skuType)) {
                    String serverPrice = params.get("recharge_server_price");
                    String productId = params.get("recharge_product_id");
                    double money = 0.0;
                    try {
                        money = Double.parseDouble(serverPrice);
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("FBPRICE:: money = " + money);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AdjustLog.logSubs(money, productId);
                }
                // A positive bonus routes closing through the bind-email dialog, so the recharge
                // closes only when that dialog is dismissed; with a bonus of 0 it closes at once.
                if (bonus > 0) {
                    ToastAlone.showComicToastShort(AppConst.getApp().getResources()
                            .getText(R.string.str_toast_success).toString());
                    showBindEmailDialog(context, isDiaplay, bonus);
                } else {
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    closeRecharge(context, isDiaplay);
                }
            }
        };
        // All outcomes arrive through payListener; this method returns without waiting for them.
        MainPay.getInstance().startRecharge(context, params, payListener);
    }

    /**
     * 更新用户余额
     */
    public final void updateUserBalance(Map<String, String> params) {
        // Missing or empty values are stored as 0, so a response without remain_sum resets the
        // stored coins rather than keeping the old count.
        String vouchers = params.get("all_voucher");
        String sums = params.get("remain_sum");
        if (!StringUtil.isEmpty(sums)) {
            SpData.setUserCoins(sums);
        } else {
            SpData.setUserCoins("0");
        }
        if (!StringUtil.isEmpty(vouchers)) {
            SpData.setUserBonus(vouchers);
        } else {
            SpData.setUserBonus("0");
        }
        // setValue must run on the main thread, so callers must invoke this method from it.
        refreshFlag.setValue(true);
    }

    /**
     * Asks MainPay to restore earlier purchases of the given sku type, using the restore way from
     * OrderTransHelper and ghParams built with no source or location, so showLocalCurrency is
     * false.
     */
    public void restoreRecharge(Context context, int skuType) {
        HashMap<String, String> params = new HashMap<>();

        //支付渠道
        String payType = OrderTransHelper.getRestoreWay(skuType);
        params.put(RechargeMsgResult.keyUserId, SpData.getUserId());

        params.put(RechargeMsgResult.keyRechargeWay, payType);

        params.put(RechargeMsgResult.keyOrderType, skuType + "");

        int pageType = OrderTransHelper.getSkuType(skuType);

        HashMap<String, Object> ghParams = buildGhParams(context, "", "");

        if (ghParams != null) {
            String ghParamsStr = JsonUtils.getJSONObjectFromMap(ghParams);
            params.put(RechargeMsgResult.keyRechargeSource, ghParamsStr);
        }
        // The click is logged with pay type 21 and an empty name and product id, so the cart event
        // branch in reportRechargeClick is never taken here.
        reportRechargeClick("21", "", "", "", "");
        RechargeStatusListener payListener = new RechargeStatusListener() {


            @Override
            public void onStatus(int state, Map<String, String> params) {
                // Tracks only when an earlier startRecharge left a moneyInfo; the way name is
                // looked up for type 2 and the page type is fixed at 1.
                if (state == 1 && moneyInfo != null) {
                    String regionCode = RechargeWayUtils.getRechargeWayNameByPayType("2");
                    String group = rechargeStyle + "";
                    trackRecharge("3", group, moneyInfo, 0,
                            getRealMoney(moneyInfo.getProductId()), "", "", regionCode, moneyInfo.getCoins(),
                            moneyInfo.getBonus(), getRealMoney(moneyInfo.getProductId()), rechargeSource,
                            rechargeLocation, context, 1, false, "", 0);
                }
            }

            @Override
            public void onFailure(Map<String, String> params) {
                String errCode = params.get("err_code");
                String errDes = params.get("errdes");
                // Error code 43 gets its own toast; every other code, including a missing one,
                // gets the generic failure toast.
                if (TextUtils.equals(errCode, "43")) {
                    ToastAlone.showShort(R.string.str_no_restore);
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
                reportRechargeResult(context, params, 2, "", "2", "", pageType, false, 0);
            }

            @Override
            public void onProductsLoaded(Map<String, String> params, List<LocalizationInfo> localizationInfos) {

            }

            @Override
            public void onSuccess(Map<String, String> params) {
                // Posts BusEvent 10012, and closeRecharge then posts it again, so subscribers
                // receive it twice; with isDialog false the catalog is then reloaded for the
                // current bookId.
                ToastAlone.showSuccess(R.string.str_toast_success);
                updateUserBalance(params);
                reportRechargeResult(context, params, 1, "", "2", "", pageType, false, 0);
                AdjustLog.setReport(params);
                //充值成功应用充值信息
                RxBus.getDefault().post(new BusEvent(10012));
                closeRecharge(context, false);
            }

        };
        MainPay.getInstance().startRecharge(context, params, payListener);
    }

    /**
     * With isDialog true, a hosting RechargeActivity is told of the success and finished unless it
     * is already finishing, and any other context type gets only the bus event. With isDialog
     * false the screen stays and loadRechargeInfo refreshes the catalog.
     */
    public final void closeRecharge(Context context, boolean isDialog) {
        RxBus.getDefault().post(new BusEvent(10012));
        if (isDialog) {
            if (context instanceof RechargeActivity) {
                RechargeActivity activity = (RechargeActivity) context;
                activity.onRechargeSuccess();
                if (!activity.isFinishing())
                    activity.finish();
            }
        } else {
            loadRechargeInfo(bookId);
        }
    }

    /**
     * context must be a BaseActivity or the cast throws ClassCastException; the dismiss listener
     * is set before show, so every dismissal closes the recharge.
     */
    public final void showBindEmailDialog(Context context, boolean isDialog, int bonus) {
        BindEmailDialog dialog = new BindEmailDialog((BaseActivity) context, "cz");
        dialog.setOnDismissListener(dialogInterface -> onBindEmailDismissed(context, isDialog, dialogInterface));
        dialog.showBonusTip(bonus);
        dialog.show();
    }


    /**
     * A response counts as valid only with a non-empty payment list; valid data is published,
     * clears the error flag, and is cached under the key recharge with an expiry of 300000 for
     * loadRechargeInfoFromCache.
     */
    public void loadRechargeInfo(String bookId) {
        this.bookId = bookId;
        RequestApiLib.getInstance().fetchRechargeInfo(new BaseObserver<RechargeInfo>() {
            @Override
            public void onSuccess(RechargeInfo rechargeList) {
                if (rechargeList != null && !ListUtils.isEmpty(rechargeList.getPaymentList())) {
                    setErrorLiveData(false);
                    rechargeLayer = rechargeList.getLogExtStr();
                    // postValue is used because this network callback may not run on the main
                    // thread.
                    getRechargeInfoLiveData().postValue(rechargeList);
                    DBCache.getInstance().putCacheWithExpire("recharge", rechargeList, 300000L);

                } else {
                    setErrorLiveData(true);
                }
            }

            @Override
            public void onCacheError(int code, String msg) {
                setErrorLiveData(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Reads the cache first and falls back to the network: a cache error, a null entry, or cached
     * data that is unparsable or has an empty getPtv list each trigger loadRechargeInfo.
     */
    public void loadRechargeInfoFromCache(String bookId) {
        this.bookId = bookId;

        DBCache.getInstance().getCache("recharge", new CacheObserver() {
            @Override
            public void onCacheError(int code, String msg) {
                loadRechargeInfo(bookId);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("get rechargeInfo from db cache fail. load new data");
                }
            }

            @Override
            public void onCacheLoaded(Cache cache) {
                if (cache == null) {
                    loadRechargeInfo(bookId);
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("get rechargeInfo from db cache fail. load new data");
                    }
                    return;
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("get rechargeInfo from db cache success");
                }
                RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                // This checks getPtv, not getPaymentList as loadRechargeInfo does, so cached data
                // is validated by a different list than fresh data.
                if (rechargeInfo != null && ListUtils.isNotEmpty(rechargeInfo.getPtv())) {
                    setErrorLiveData(false);
                    rechargeLayer = rechargeInfo.getLogExtStr();
                    // setValue requires this callback to run on the main thread.
                    getRechargeInfoLiveData().setValue(rechargeInfo);
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("get rechargeInfo from db cache fail. load new data");
                    }
                    loadRechargeInfo(bookId);
                }
            }
        });
    }

    /**
     * Calls fetchPushAuthorization and only logs the outcome in debug builds; nothing is stored.
     */
    public void reportUploadLog() {
        RequestApiLib.getInstance().fetchPushAuthorization(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

                if (LogUtils.isDebuggable()) {
                    LogUtils.e("上报成功~");
                }
            }

            @Override
            public void onCacheError(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("上报失败：" + msg);
                }
            }
        });
    }


    /**
     * Logs a czdj click with the current bookId. For pay type 2 with a product id containing bn_,
     * the prefix is removed and the rest is parsed as the cart amount, so bn_4.99 gives 4.99.
     */
    public final void reportRechargeClick(String payType, String name, String spid, String contentName, String source) {
        HashMap<String, Object> ghParams = new HashMap<>();
        ghParams.put("bid", bookId);
        //商品名称
        ghParams.put("name", name);
        //产品id
        ghParams.put("spid", spid);
        ghParams.put("from", source);
        BnLog.getInstance().logClick("cz", "czdj", payType, ghParams);
        // Any parse failure is swallowed, so a non-numeric id skips only the cart event; the click
        // itself was already logged.
        try {
            if (TextUtils.equals(payType, "2")) {
                if (spid != null && !TextUtils.isEmpty(spid) && spid.contains("bn_")) {
                    spid = spid.replace("bn_", "");
                    double money = Double.parseDouble(spid);
                    AdjustLog.logAddToCartEvent(contentName, bookId, money);
                }
            }
        } catch (Exception e) {

        }

    }


    /**
     * Logs a czjg event for every result; when the response's recharge_control is 1, it also sends
     * SensorLog and czlb tracking with a remapped state.
     */
    public final void reportRechargeResult(Context context, Map<String, String> params, int state,
                                           String money, String payType, String source, int skuType, boolean isCalid,
                                           int discount) {
        HashMap<String, Object> eventParams = new HashMap<>();
        String spid = params.get("recharge_product_id");
        String errCode = params.get("err_code");
        String errDes = params.get("errdes");
        String rechargeControl = params.get("recharge_control");
        String orderNum = params.get("recharge_order_num");
        String thisTimeSum = params.get("recharge_this_time_sum");//本次充值金额
        String thisTimeVouchersSum = params.get("recharge_this_time_vouchers_sum");//本次充值的Voucher
        String type = params.get(RechargeMsgResult.keyRechargeWay);
        HashMap<String, Object> ghParams = buildGhParams(context, source, "");
        // The freshly built ghParams map becomes the event map, so its context fields travel with
        // the result fields added below.
        if (ghParams != null) eventParams = ghParams;
        // A missing recharge way in the response is logged as 2.
        if (!TextUtils.isEmpty(type))
            eventParams.put("payType", type);
        else
            eventParams.put("payType", "2");
        eventParams.put("cz_from", "cz");
        //充值结果
        eventParams.put("result", state);
        //错误码
        eventParams.put("czcode", errCode);
        //商户订单号
        eventParams.put("orderid", orderNum);
        //描述
        eventParams.put("desc", errDes);
        eventParams.put("control", rechargeControl);
        //产品id
        eventParams.put("productId", spid);

        eventParams.put("keyboardStatus", AppUtils.getShowKeyboardStatus());

        eventParams.put("prepage", BnLog.getInstance().getPrePage());

        eventParams.put("rechargeStyle", rechargeStyle);
        eventParams.put("sku_type", skuType);
        eventParams.put("page_type", 1);
        eventParams.put("discountType", discount);
        eventParams.put("pa_agreement", isCalid);
        // The czjg event carries the state before remapping; the keyboard status is reset to 0
        // only after it has been read into this event.
        BnLog.getInstance().logEvent("czjg", eventParams);
        AppUtils.setShowKeyboardStatus(0);
        // Failures are split here: error code 20 keeps state 2, codes 45 and 49 become 4, and any
        // other code becomes 3, so state 2 with err_code 51 is reported as 3. Success state 1
        // passes unchanged.
        if (TextUtils.equals(rechargeControl, "1")) {
            //上报充值结果
            if (state == 2) {
                errCode = params.get("err_code");
                if (TextUtils.equals("20", errCode)) {
                    state = 2;
                } else if (TextUtils.equals(errCode, "45") || TextUtils.equals(errCode, "49")) {
                    state = 4;
                } else {
                    state = 3;
                }
            }

            String group = rechargeStyle + "";
            // Missing or non-numeric sums count as 0.
            int generalMoney = parseSumSafe(thisTimeSum);
            int voucher = parseVouchersSafe(thisTimeVouchersSum);
            // The same getRealMoney value fills both the amount and the real amount fields below.
            double productId = getRealMoney(spid);
            // The way name comes from the payType argument, while type falls back to 2 when the
            // response had none.
            String regionCode = RechargeWayUtils.getRechargeWayNameByPayType(payType);
            if (TextUtils.isEmpty(type))
                type = "2";
            SensorLog.getInstance().czjg(bookId, state, productId, orderNum, errDes, generalMoney, voucher,
                    productId, regionCode, "cz", source, skuType, type, 1, discount);

            trackRecharge("4", group, moneyInfo, state, productId, orderNum, errDes, regionCode,
                    generalMoney, voucher,
                    productId, rechargeSource, rechargeLocation, context, skuType, isCalid, "", discount);
        }
    }


    /**
     * Delegates the product id to RechargeUtils.getRealMoney; callers track the result as the
     * amount.
     */
    public double getRealMoney(String s) {
        return RechargeUtils.getRealMoney(s);
    }

    /**
     * Builds a fresh map on each call, seeded by GHUtils.getReaderFrom when bookId is set and by
     * GHUtils.getGhInfo otherwise. showLocalCurrency is true only with a non-empty city and
     * localCurrencyEnabled, so restoreRecharge, which passes an empty city, always gets false.
     */
    public HashMap<String, Object> buildGhParams(Context context, String source, String city) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> ghParams;
        if (!TextUtils.isEmpty(bookId)) {
            ghParams = GHUtils.getReaderFrom(params, bookId);
        } else {
            ghParams = GHUtils.getGhInfo(params);
        }
        if (!TextUtils.isEmpty(city) && localCurrencyEnabled) {
            ghParams.put("showLocalCurrency", true);
        } else {
            ghParams.put("showLocalCurrency", false);
        }
        if (rechargeLayer != null) {
            ghParams.put("rechargeLayer", rechargeLayer);
        }

        ghParams.put("cz_from", "cz");

        if (LogUtils.isDebuggable()) {
            LogUtils.d("GhParams : " + ghParams);
        }
        return ghParams;
    }

    /**
     * Maps the response err_code to a dialog or toast inside a Runnable handed to
     * BnSchedulers.main.
     */
    public final void handleRechargeError(Context context, Map<String, String> params, int skuType) {
        BnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                String errCode = params.get("err_code");
                String errDes = params.get("errdes");
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("code : " + errCode + ", msg : " + errDes);
                }
                // A missing error code and any code not matched below both produce the generic
                // payment-failure toast.
                if (!TextUtils.isEmpty(errCode)) {
                    // Code 35 shows a one-button notice whose select listener does nothing.
                    if (TextUtils.equals("35", errCode)) {
                        DialogCommonOne dialog = new DialogCommonOne(context);
                        dialog.setSelectListener(() -> {
                        });
                        dialog.showContent(context.getResources().getString(R.string.str_warm_tips),
                                context.getResources().getString(R.string.str_check_google_service),
                                context.getResources().getString(R.string.str_confirm));
                    } else if (TextUtils.equals("36", errCode)) {
                        ToastAlone.showShort(context.getString(R.string.str_payment_canceled));
                    } else if (TextUtils.equals(errCode, "42")) {
                        if (params.get(RechargeMsgResult.keyRechargeWay) != null) {
                            String type = params.get(RechargeMsgResult.keyRechargeWay);
                        }
                        // Code 42 offers a two-button dialog whose select action starts
                        // restoreRecharge for the same sku type.
                        DialogCommonTwo dialog = new DialogCommonTwo(context);
                        dialog.setSelectListener(() -> restoreRecharge(context, skuType));
                        dialog.showContent(context.getResources().getString(R.string.str_warm_tips),
                                context.getResources().getString(R.string.str_need_restore_check),
                                context.getResources().getString(R.string.str_restore_pay),
                                context.getResources().getString(R.string.str_cancel));
                    } else if (TextUtils.equals("20", errCode)) {
                        ToastAlone.showShort(context.getString(R.string.str_recharge_order_fail));

                    } else if (TextUtils.equals("47", errCode)) {
                        ToastAlone.showShort(context.getString(R.string.str_recharge_need_confirm));
                    } else if (TextUtils.equals("51", errCode)) {
                        ToastAlone.showShort(context.getString(R.string.str_ex_unconfirm));
                    } else if (TextUtils.equals("52", errCode)) {
                        ToastAlone.showShort(context.getString(R.string.str_at_fail));
                    } else {//充值失败
                        ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
                    }

                } else {//充值失败
                    ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
                }
            }
        });
    }


    /**
     * Shorthand for trackRechargeDetail with no custom fields.
     */
    public void trackRecharge(String action, String group, RechargeMoneyInfo moneyInfo, int czResult, double czMoney,
                              String rechargeOrderNum, String errDes, String payType, int czGeneralMoney,
                              int czVoucher, double realMoney, String source, String location, Context context,
                              int skuType, boolean isCalid, String rechargesText, int discount) {
        trackRechargeDetail(action, group, moneyInfo, czResult, czMoney, rechargeOrderNum, errDes, payType, czGeneralMoney, czVoucher,
                realMoney, source, location, context, skuType, isCalid, rechargesText, discount, null);
    }

    /**
     * Assembles the czlb event from the arguments, the matched track for the sku type and selected
     * ghParams entries, then logs it to BnLog and passes the same values to SensorLog.
     */
    public void trackRechargeDetail(String action, String group, RechargeMoneyInfo moneyInfo, int czResult,
                                    double czMoney, String rechargeOrderNum, String errDes, String payType,
                                    int czGeneralMoney, int czVoucher, double realMoney, String source,
                                    String location, Context context, int skuType, boolean isCalid, String rechargesText, int discount,
                                    HashMap<String, Object> custom) {
        HashMap<String, Object> trackMaps = new HashMap<>();
        trackMaps.put("page_type", 1);
        trackMaps.put("sku_type", skuType);
        trackMaps.put("cz_action", action);
        trackMaps.put("pay_list_type", group);
        trackMaps.put("select_amount", rechargesText);
        if (moneyInfo != null) {
            trackMaps.put("product_id", moneyInfo.getProductId());
            trackMaps.put("money_id", moneyInfo.getId());
        }
        trackMaps.put("result", czResult);
        trackMaps.put("amount", czMoney);
        trackMaps.put("orderid", rechargeOrderNum);
        trackMaps.put("desc", errDes);
        trackMaps.put("recharge_way", payType);
        trackMaps.put("coins", czGeneralMoney);
        trackMaps.put("bonus", czVoucher);
        trackMaps.put("real_recharge", realMoney);
        trackMaps.put("discountType", discount);
        trackMaps.put("pa_agreement", isCalid);
        // Track fields are added only for a match with confId above -1; not_match_list is always
        // present, as JSON or as an empty string.
        if (OrderTransHelper.isSubs(skuType)) {
            if (subsTracks != null && subsTracks.getMatch() != null && subsTracks.getMatch().getConfId() > -1) {
                trackMaps.put("conf_id", subsTracks.getMatch().getConfId());
                trackMaps.put("group_name", subsTracks.getMatch().getGroupName());
                trackMaps.put("group_id", subsTracks.getMatch().getGroupId());
                trackMaps.put("user_set_name", subsTracks.getMatch().getUserSetName());
                trackMaps.put("user_set_id", subsTracks.getMatch().getUserSetId());
            }
            if (subsTracks != null && subsTracks.getNotMatchList() != null) {
                trackMaps.put("not_match_list", GsonUtils.toJson(subsTracks.getNotMatchList()));
            } else {
                trackMaps.put("not_match_list", "");
            }
        } else {
            if (normalTracks != null && normalTracks.getMatch() != null && normalTracks.getMatch().getConfId() > -1) {
                trackMaps.put("conf_id", normalTracks.getMatch().getConfId());
                trackMaps.put("group_name", normalTracks.getMatch().getGroupName());
                trackMaps.put("group_id", normalTracks.getMatch().getGroupId());
                trackMaps.put("user_set_name", normalTracks.getMatch().getUserSetName());
                trackMaps.put("user_set_id", normalTracks.getMatch().getUserSetId());
            }
            if (normalTracks != null && normalTracks.getNotMatchList() != null) {
                trackMaps.put("not_match_list", GsonUtils.toJson(normalTracks.getNotMatchList()));
            } else {
                trackMaps.put("not_match_list", "");
            }
        }
        // Uses the rechargeSource field, not the source argument, when building the context map.
        HashMap<String, Object> ghParams = buildGhParams(context, rechargeSource, location);
        if (ghParams != null) {
            trackMaps.put("origin", ghParams.get("origin"));
            // Only cz_action 1 maps to action 1; every other value, such as 3 from the status
            // callback or 4 from results, maps to 2.
            if (action.equals("1")) {
                trackMaps.put("action", "1");
            } else {
                trackMaps.put("action", "2");
            }
            trackMaps.put("channel_id", ghParams.get("channel_id"));
            trackMaps.put("channel_name", ghParams.get("channel_name"));
            trackMaps.put("channel_pos", ghParams.get("channel_pos"));
            trackMaps.put("column_id", ghParams.get("column_id"));
            trackMaps.put("column_name", ghParams.get("column_name"));
            trackMaps.put("column_pos", ghParams.get("column_pos"));
            trackMaps.put("content_id", ghParams.get("content_id"));
            trackMaps.put("content_name", ghParams.get("content_name"));
            trackMaps.put("content_pos", ghParams.get("content_pos"));
            trackMaps.put("content_type", ghParams.get("content_type"));
            trackMaps.put("trigger_time", ghParams.get("trigger_time"));
            trackMaps.put("triggerDate", ghParams.get("triggerDate"));
        }

        // Custom entries are added last, so they replace any standard key with the same name.
        if (custom != null) {
            trackMaps.putAll(custom);
        }

        BnLog.getInstance().logEvent("czlb", trackMaps);


        SensorLog.getInstance().czlb(action, group, moneyInfo, czResult, czMoney, rechargeOrderNum, errDes, payType, czGeneralMoney, czVoucher, realMoney, normalTracks, ghParams, rechargesText, skuType, subsTracks, isCalid, 1, discount, custom);
    }

    /**
     * Runs on any dismissal of the bind-email dialog and finishes the flow the same way the
     * zero-bonus path does.
     */
    public final void onBindEmailDismissed(Context context, boolean isDialog, DialogInterface dialog) {
        if (LogUtils.isDebuggable()) {
            LogUtils.med("BindEmailDialog 关闭");
        }
        closeRecharge(context, isDialog);
    }

    /**
     * Returns 0 for null, empty or non-numeric text and for values outside int range such as
     * 3000000000; the text 120 gives 120.
     */
    public int parseSumSafe(String thisTimeSum) {
        int generalMoney = 0;
        try {
            if (thisTimeSum != null && !TextUtils.isEmpty(thisTimeSum))
                generalMoney = Integer.parseInt(thisTimeSum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return generalMoney;
    }

    /**
     * Same rules as parseSumSafe, applied to the voucher sum.
     */
    public int parseVouchersSafe(String thisTimeVouchersSum) {
        int generalMoney = 0;
        try {
            if (thisTimeVouchersSum != null && !TextUtils.isEmpty(thisTimeVouchersSum))
                generalMoney = Integer.parseInt(thisTimeVouchersSum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return generalMoney;
    }
}
