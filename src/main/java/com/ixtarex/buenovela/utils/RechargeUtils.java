/*
 * Drives in-app purchases, restores and product-detail loading through MainPay, and reports each
 * step to the app's analytics. The main recharge method turns a RechargeMoneyInfo and its page
 * context into a string parameter map with an embedded JSON source built from GH attribution data.
 * It then either opens a web recharge page when a third-party URL is stored, or hands the map and
 * a status listener to MainPay. Listener callbacks update stored coin and bonus balances,
 * membership flags and RxBus events, and log results through logRechargeEvent and recordSubsLog,
 * which feed the czjg and czlb events. Failures go to handleFail, whose error-42 dialog can start
 * restore; restoreInBackground and checkInBackground run without a user tap and publish results
 * through the main activity's view model, a cache and bus events.
 */
package com.ixtarex.buenovela.utils;

import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.NotificationHelper;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.helper.OrderTransHelper;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.NoticationBean;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.ui.dialog.DialogCommonOne;
import com.ixtarex.buenovela.ui.dialog.DialogCommonTwo;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.recharge.MainPay;
import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.constant.RechargeWayUtils;
import com.lib.recharge.listener.RechargeStatusListener;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;


/**
 * Holds only static methods and two member-less interfaces and declares no fields, so state lives
 * in SpData, MemberManager, DBCache and AppConst.
 */
public class RechargeUtils {

    /**
     * Declares no members; sku types are passed around this class as plain ints such as 2, 6 and
     * 16.
     */
    public interface SkuType {
    }

    public interface PageType {
    }

    /**
     * Overload that fixes discountType at 0 and selectAmount at an empty string while keeping the
     * caller's page type; every other argument passes through unchanged.
     */
    public static void recharge(final Context context,
                                final RechargeMoneyInfo rechargeMoneyInfo,
                                final boolean isFinish,
                                String rechargeFrom,
                                final String czFrom,
                                final String from,
                                TracksBean rechargeSortBean,
                                String pageBid,
                                int skuType,
                                int currentPageType) {
        recharge(context, rechargeMoneyInfo, isFinish, rechargeFrom, czFrom, from,
                rechargeSortBean, pageBid, skuType, 0, "", currentPageType);
    }


    /**
     * Same defaults as the overload above, and it also fixes the page type at 1, so logs from
     * callers of this form always carry page_type 1.
     */
    public static void recharge(final Context context,
                                final RechargeMoneyInfo rechargeMoneyInfo,
                                final boolean isFinish,
                                String rechargeFrom,
                                final String czFrom,
                                final String from,
                                TracksBean rechargeSortBean,
                                String pageBid,
                                int skuType) {
        recharge(context, rechargeMoneyInfo, isFinish, rechargeFrom, czFrom, from,
                rechargeSortBean, pageBid, skuType, 0, "", 1);
    }


    public static void recharge(final Context context,
                                final RechargeMoneyInfo rechargeMoneyInfo,
                                final boolean isFinish,
                                String rechargeFrom,
                                final String czFrom,
                                final String from,
                                TracksBean rechargeSortBean,
                                String pageBid,
                                int skuType,
                                int discountType,
                                String selectAmount,
                                int currentPageType) {
        // Every value in this map is a string; numbers such as the order type and discount type
        // are converted with String.valueOf or concatenation before they are put.
        final HashMap<String, String> param = new HashMap<>();
        param.put(RechargeMsgResult.keyUserId, SpData.getUserId());
        param.put(RechargeMsgResult.keyRechargeMoneyId, rechargeMoneyInfo.getId());
        param.put(RechargeMsgResult.keyRechargeMoney, rechargeMoneyInfo.getMoney());
        param.put(RechargeMsgResult.keyActivityId, rechargeMoneyInfo.getActivityId());
        String consumeRefId = rechargeMoneyInfo.getConsumeRefId();
        param.put(RechargeMsgResult.keyRechargeConsumeId, consumeRefId);
        param.put("recharge_product_id", rechargeMoneyInfo.getProductId());

        param.put("recharge_discount_type", String.valueOf(discountType));
        // Converted once by OrderTransHelper and captured by both listener callbacks for
        // logRechargeEvent; the raw skuType is still what the membership and subscription branches
        // test.
        int rechargeType = OrderTransHelper.getSkuType(skuType);
        String rechargeSrc = null;
        // The attribution source is chosen by priority: consumeRefId, then pageBid, then the money
        // info's getSourceBid; if all are empty it stays null and getGhParams falls back to the
        // current GH info. For example, an empty consumeRefId with pageBid "b1" gives rechargeSrc
        // "b1".
        if (!TextUtils.isEmpty(consumeRefId)) {
            rechargeSrc = consumeRefId;
        } else {
            if (!TextUtils.isEmpty(pageBid)) {
                rechargeSrc = pageBid;
            } else if (!TextUtils.isEmpty(rechargeMoneyInfo.getSourceBid())) {
                rechargeSrc = rechargeMoneyInfo.getSourceBid();
            }
        }
        HashMap<String, Object> ghParams = getGhParams(rechargeSrc);
        // from is added only when a source was found, so recharges attributed to the current GH
        // info carry no from key.
        if (!TextUtils.isEmpty(rechargeSrc)) {
            ghParams.put("from", from);
        }

        ghParams.put("page_type", currentPageType);
        ghParams.put("cz_from", czFrom);
        // Recharge way defaults to "2" and is replaced by rechargeFrom only when that is non-empty
        // and RechargeWayUtils reports it as supported; an unsupported value is dropped here but
        // still logged as the click type below.
        String rechargeWayType = "2";
        if(!TextUtils.isEmpty(rechargeFrom)){
            if(RechargeWayUtils.checkSupportPayType(rechargeFrom)){
                rechargeWayType = rechargeFrom;
            }
        }

        // For sku type 2 with a czFrom value, subsSource is merged into the ext JSON in ghParams
        // through GHUtils.resetExtJson; the separate top-level subsSource key set below comes from
        // from, not czFrom.
        if (!TextUtils.isEmpty(czFrom) && 2 == skuType) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("subsSource", czFrom);
            GHUtils.resetExtJson(ghParams, map);
        }

        HashMap<String, Object> tracksParams = new HashMap<>();
        // Tracks are attached only when the sort bean has a match whose conf id is above -1; a
        // missing match or conf id -1 leaves the tracks key out.
        if (rechargeSortBean != null && rechargeSortBean.getMatch() != null
                && rechargeSortBean.getMatch().getConfId() > -1) {
            tracksParams.put("rechargeList", rechargeSortBean.getMatch());
        }
        if (!tracksParams.isEmpty()) {
            ghParams.put("tracks", tracksParams);
        }

        if (!TextUtils.isEmpty(from) && OrderTransHelper.isSubs(skuType)) {
            ghParams.put("subsSource", from);
        }

        // Subscription skus use recharge way "22" and ignore the rechargeWayType chosen above;
        // that chosen value is still passed to the web recharge page.
        if (OrderTransHelper.isSubs(skuType)) {
            param.put(RechargeMsgResult.keyRechargeWay, "22");
        } else {
            param.put(RechargeMsgResult.keyRechargeWay, rechargeWayType);
        }
        param.put(RechargeMsgResult.keyOrderType, skuType + "");
        // Read from SpData at call time, so it reflects whatever checkInBackground last stored
        // from the first in-app product.
        ghParams.put("currencyCode", SpData.getCurrencyCode());

        // Everything put into ghParams before this point ends up in one JSON string under the
        // recharge source key; keys added to ghParams later would not reach MainPay.
        String rechargeSource = JsonUtils.getJSONObjectFromMap(ghParams);
        param.put(RechargeMsgResult.keyRechargeSource,
                rechargeSource);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("Recharge-subSource : " + ghParams.get("subsSource"));
            LogUtils.d("Recharge-Source : " + rechargeSource);
        }

        // The click is logged before payment starts, so it is recorded even when the web path is
        // taken or a fast double click returns early below.
        logRechargeClick(rechargeFrom, rechargeMoneyInfo.getMoney(), rechargeMoneyInfo.getProductId());

        // Effectively final copy so the anonymous listener can capture it; rechargeSrc is
        // reassigned above and so cannot be captured.
        String finalSource = rechargeSrc;


        // Callback set handed to MainPay; it is built before the third-party URL check, so on that
        // path it is never used.
        RechargeStatusListener payListener = new RechargeStatusListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                // Balances are stored before any bus event is posted, so subscribers reading
                // SpData see the new values.
                updateCoins(map);
                // Sku type 16 sets the short membership flag and posts 10075 and 10076, types 6
                // and 2 set the user membership flag and post 10072, and every other type only
                // posts 10034 and 10035.
                if (16 == skuType) {
                    MemberManager.getInstance().setShortMember(1, 1, "RechargeUtils-dealRechargeResult");
                    RxBus.getDefault().post(new BusEvent(10075));
                    RxBus.getDefault().post(new BusEvent(10076, true));
                } else if (skuType == 6) {
                    MemberManager.getInstance().setUserMember(true);
                    RxBus.getDefault().post(new BusEvent(10072));
                } else if (skuType == 2) {
                    MemberManager.getInstance().setUserMember(true);
                    RxBus.getDefault().post(new BusEvent(10072));
                } else {
                    RxBus.getDefault().post(new BusEvent(10034));
                    RxBus.getDefault().post(new BusEvent(10035));
                }
                // 充值埋点
                logRechargeEvent(map, consumeRefId, 1, czFrom, from, rechargeType, skuType, currentPageType, discountType);
                AdjustLog.setReport(map);
                // For subscriptions the server price is parsed for AdjustLog.logSubs; "4.99" gives
                // 4.99, while a missing or malformed price throws inside the try and logs 0.
                if (OrderTransHelper.isSubs(skuType)) {
                    String money = map.get("recharge_server_price");
                    String prodId = map.get("recharge_product_id");
                    double d = 0;
                    try {
                        d = Double.parseDouble(money);
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("FBPRICE:: money = " + d);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AdjustLog.logSubs(d, prodId);
                }

                // Subscription success is recorded as czAction "4" with result 1 and the order
                // number; selectAmount is sent empty here, while the status-change and failure
                // paths send the caller's value.
                recordSubsLog("4", 1, map.get("recharge_order_num"), finalSource, "Success", rechargeMoneyInfo,
                        rechargeSortBean, "", skuType, currentPageType, from, discountType);


                // With isFinish the context must be an Activity or the cast throws
                // ClassCastException; the activity is closed unless already finishing, and no
                // toast is shown on that path.
                if (isFinish) {
                    final Activity activity = (Activity) context;
                    if (null != activity && !activity.isFinishing()) {
                        activity.finish();
                    }
                } else {
                    // Without isFinish the screen stays open and a success toast is shown instead.
                    ToastAlone.showSuccess(context.getString(R.string.str_toast_success));
                }
            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {
                // Only status 1 is recorded, as czAction "3" with result 0 and no order id; other
                // status codes are ignored.
                if (i == 1) {
                    recordSubsLog("3", 0, "", finalSource, "", rechargeMoneyInfo,
                            rechargeSortBean, selectAmount, skuType, currentPageType, from, discountType);
                }
            }

            @Override
            public void onProductsLoaded(Map<String, String> map, List<LocalizationInfo> localizationInfos) {

            }

            @Override
            public void onFailure(Map<String, String> map) {
                // handleFail shows the UI response for the error code first; the result is then
                // logged to czjg as failure 2 and, for subscriptions only, to czlb as czAction "4"
                // with result 2 and the error description.
                reportFailure(context, map, skuType);
                logRechargeEvent(map, consumeRefId, 2, czFrom, from, rechargeType, skuType, currentPageType, discountType);
                String orderNum = map.get("recharge_order_num");
                String errdes = map.get("errdes");
                recordSubsLog("4", 2, orderNum, finalSource, errdes, rechargeMoneyInfo, rechargeSortBean, selectAmount,
                        skuType, currentPageType, from, discountType);
            }

        };
        // A stored third-party URL takes over the whole flow: MainPay is not called and the param
        // map built above is discarded.
        if (!TextUtils.isEmpty(SpData.getTPUrl())) {
            // A second tap inside CheckDoubleClick's window returns before the web page opens; the
            // click was already logged.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // Query parameters are appended starting with & and values are concatenated as they
            // are, e.g. user id 42 with language en gives ...&id=42&l=en&s=ANDROID&cc=...;
            // appLocation carries czFrom.
            String params = "&id=" + SpData.getUserId() + "&l=" + LanguageUtils.getCurrentLanguage() +
                    "&s=ANDROID&cc=" + AppUtils.getOriginalChannelCode() + "&apv=" + AppUtils.getAppVersionCode()
                    + "&appLocation=" + czFrom;
            String url = SpData.getTPUrl() + params;
            if (context == null || url == null) return;
            AppContext.getInstance().setCurrentContext(context);
            WebActivity.startRecharge(
                    context,
                    url,
                    from,
                    czFrom,
                    rechargeWayType,
                    from,
                    isFinish
            );
            return;
        }
        // Normal path: MainPay receives the string parameters and reports back through
        // payListener.
        MainPay.getInstance().startRecharge(context, param, payListener);
    }

    /**
     * Forwards unchanged to logSubs; as the listeners call it, rechargeSource carries the page
     * type and rechargeFrom the caller's from value.
     */
    public static void recordSubsLog(
            String czAction,
            int result,
            String orderId,
            String ghSource,
            String desc,
            RechargeMoneyInfo rechargeMoneyInfo,
            TracksBean sortBean,
            String selectAmount,
            int skuType,
            int rechargeSource,
            String rechargeFrom,
            int discountType) {

        logSubs(czAction,
                result,
                orderId,
                ghSource,
                desc,
                rechargeMoneyInfo,
                sortBean,
                selectAmount,
                skuType,
                rechargeSource,
                rechargeFrom,
                discountType);
    }

    /**
     * 上报失败内容的一些特例
     *
     * @param context
     * @param map
     */
    public static void reportFailure(Context context, Map<String, String> map, int rechargeType) {
        // rechargeType is the sku type and matters only if the user confirms the restore dialog
        // shown for error "42".
        handleFail(context, map, rechargeType);
    }


    /**
     * Returns null when ptv is null; otherwise otpExtraGiftRatio is the part of discount above the
     * base discount, e.g. discount 15 with base 10 gives 5, and a discount below the base gives a
     * negative value.
     */
    public static HashMap<String, Object> getCZLBMap(@NotNull RechargeMoneyInfo rechargeMoneyInfo, Ptv ptv, int discount) {
        if (ptv == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("payStyle", ptv.getId());
        map.put("baseDiscount", rechargeMoneyInfo.getBaseDiscount());
        map.put("otpExtraGiftRatio", discount - rechargeMoneyInfo.getBaseDiscount());
        return map;
    }

    public static int getDiscountRatio(@NotNull RechargeMoneyInfo rechargeMoneyInfo, Ptv ptv) {
        // Starts from the base discount; a null ptv or ptv id "2" returns it unchanged, otherwise
        // the addition of the first getPtl entry with the same id is added, e.g. base 10 plus a
        // matching addition of 5 gives 15, and no match leaves 10.
        int ratio = rechargeMoneyInfo.getBaseDiscount();
        if (ptv == null || TextUtils.equals(ptv.getId(), "2")) {
            return ratio;
        }
        for (Ptv p : rechargeMoneyInfo.getPtl()) {
            if (TextUtils.equals(p.getId(), ptv.getId())) {
                ratio += p.getAddition();
                break;
            }
        }
        return ratio;
    }

    // 有来源时按来源解析，否则取当前 GH 信息
    public static HashMap<String, Object> getGhParams(String rechargeSource) {
        HashMap<String, Object> ghInfo = new HashMap<>();
        if (!TextUtils.isEmpty(rechargeSource)) {
            // The empty map is passed in and the returned map replaces it, so the result is
            // whatever GHUtils hands back.
            ghInfo = GHUtils.getReaderFrom(ghInfo, rechargeSource);
        } else {
            ghInfo = GHUtils.getGhInfo(ghInfo);
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("GhParams : " + ghInfo.toString());
        }
        return ghInfo;
    }

    /**
     * Takes the text after the last underscore of the product id as the price, e.g. "coins_4.99"
     * gives 4.99 and "a_b_10" gives 10.0; null, empty, no underscore, a trailing underscore or
     * non-numeric text all return 0.
     */
    public static double getRealMoney(String productId) {
        double money = 0;
        try {
            if (productId != null && !TextUtils.isEmpty(productId)) {
                if (productId.contains("_")) {
                    int index = productId.lastIndexOf("_");
                    String substring = productId.substring(index + 1, productId.length());
                    money = Double.parseDouble(substring);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return money;
    }


    public static void logCZLB(String czAction,
                               String payListType,
                               RechargeMoneyInfo rechargeMoneyInfo,
                               int result,
                               double realMoney,
                               String orderId,
                               String desc,
                               String payType,
                               int coins,
                               int voucher,
                               double rechargeUsd,
                               String rechargeFrom,
                               int skuType,
                               boolean isChargeAutomatically,
                               String ghSource,
                               String selectAmount,
                               TracksBean subsSortBean,
                               TracksBean sortBean,
                               int rechargeSource,
                               int discountType) {
        // Builds the czlb event from the page type, sku type, action, amounts and order data, then
        // conf and not-match data from the sort bean that fits the sku kind, then GH fields, and
        // sends the same values to SensorLog.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("cz_action : " + czAction + ", sku_type : " + skuType
                    + ", page_type : " + rechargeSource + ", rechargeFrom : " + rechargeFrom);
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("page_type", rechargeSource);
        param.put("sku_type", skuType);
        param.put("cz_action", czAction);
        param.put("pay_list_type", payListType);
        param.put("select_amount", selectAmount);
        param.put("discountType", discountType);
        if (rechargeMoneyInfo != null) {
            param.put("product_id", rechargeMoneyInfo.getProductId());
            param.put("money_id", rechargeMoneyInfo.getId());
        }
        param.put("result", result);
        param.put("amount", realMoney);
        param.put("orderid", orderId);
        param.put("desc", desc);
        param.put("recharge_way", payType);
        param.put("coins", coins);
        param.put("bonus", voucher);
        param.put("real_recharge", rechargeUsd);
        param.put("pa_agreement", isChargeAutomatically);

        // Subscription skus read conf data from subsSortBean and ignore sortBean, other skus do
        // the reverse; conf fields appear only for a match with conf id above -1, while
        // not_match_list is always present, as JSON or an empty string.
        if (OrderTransHelper.isSubs(skuType)) {
            if (subsSortBean != null && subsSortBean.getMatch() != null
                    && subsSortBean.getMatch().getConfId() > -1) {
                param.put("conf_id", subsSortBean.getMatch().getConfId());
                param.put("group_name", subsSortBean.getMatch().getGroupName());
                param.put("group_id", subsSortBean.getMatch().getGroupId());
                param.put("user_set_name", subsSortBean.getMatch().getUserSetName());
                param.put("user_set_id", subsSortBean.getMatch().getUserSetId());
            }
            if (subsSortBean != null && subsSortBean.getNotMatchList() != null) {
                String notMatchList = GsonUtils.toJson(subsSortBean.getNotMatchList());
                param.put("not_match_list", notMatchList);
            } else {
                param.put("not_match_list", "");
            }

        } else {
            if (sortBean != null && sortBean.getMatch() != null
                    && sortBean.getMatch().getConfId() > -1) {
                param.put("conf_id", sortBean.getMatch().getConfId());
                param.put("group_name", sortBean.getMatch().getGroupName());
                param.put("group_id", sortBean.getMatch().getGroupId());
                param.put("user_set_name", sortBean.getMatch().getUserSetName());
                param.put("user_set_id", sortBean.getMatch().getUserSetId());
            }
            if (sortBean != null && sortBean.getNotMatchList() != null) {
                String notMatchList = GsonUtils.toJson(sortBean.getNotMatchList());
                param.put("not_match_list", notMatchList);
            } else {
                param.put("not_match_list", "");
            }
        }

        // GH fields come from the given source, or the current GH info when it is empty; czAction
        // must be non-null for the equals call, and only "1" maps to action "1", every other
        // action to "2".
        HashMap<String, Object> ghParams = getGhParams(ghSource);
        if (ghParams != null) {
            param.put("origin", ghParams.get("origin"));
            if (czAction.equals("1")) {
                param.put("action", "1");
            } else {
                param.put("action", "2");
            }

            param.put("channel_id", ghParams.get("channel_id"));
            param.put("channel_name", ghParams.get("channel_name"));
            param.put("channel_pos", ghParams.get("channel_pos"));

            param.put("column_id", ghParams.get("column_id"));
            param.put("column_name", ghParams.get("column_name"));
            param.put("column_pos", ghParams.get("column_pos"));

            param.put("content_id", ghParams.get("content_id"));
            param.put("content_name", ghParams.get("content_name"));
            param.put("content_pos", ghParams.get("content_pos"));
            param.put("content_type", ghParams.get("content_type"));

            param.put("trigger_time", ghParams.get("trigger_time"));
            param.put("triggerDate", ghParams.get("triggerDate"));
        }
        // Sent with every key above, including null values for GH fields that were absent.
        BnLog.getInstance().logEvent("czlb", param);

        // The same values go to SensorLog, including both sort beans unfiltered and the GH map
        // built above.
        SensorLog.getInstance().czlb(czAction,
                payListType,
                rechargeMoneyInfo,
                result,
                realMoney,
                orderId,
                desc,
                payType,
                coins,
                voucher,
                rechargeUsd,
                sortBean,
                ghParams,
                selectAmount,
                skuType,
                subsSortBean,
                isChargeAutomatically,
                rechargeSource,
                discountType,
                null);
    }

    private static void logSubs(String czAction,
                                int result,
                                String orderId,
                                String ghSource,
                                String desc,
                                RechargeMoneyInfo rechargeMoneyInfo,
                                TracksBean rechargeSortBean,
                                String selectAmount,
                                int skuType,
                                int rechargeSource,
                                String rechargeFrom,
                                int discountType) {
        // Only subscription skus with money info are logged; the sku type is converted before
        // logCZLB, and the product id's price suffix fills both amount and real_recharge while
        // coins and bonus are fixed at 0 and the pay type at "Google Pay".
        if (rechargeMoneyInfo == null) return;
        if (!OrderTransHelper.isSubs(skuType)) return;
        int type = OrderTransHelper.getSkuType(skuType);
        double realMoney = getRealMoney(rechargeMoneyInfo.getProductId());

        // The tracks bean fills the subscription sort slot and the other sort slot is null.
        logCZLB(
                czAction,
                "",
                rechargeMoneyInfo,
                result,
                realMoney,
                orderId,
                desc,
                "Google Pay",
                0,
                0,
                realMoney,
                rechargeFrom,
                type,
                false,
                ghSource,
                selectAmount,
                rechargeSortBean,
                null,
                rechargeSource,
                discountType);
    }

    private static void handleFail(Context context, Map<String, String> map, int rechargeType) {
        // All handling runs inside BnSchedulers.main; cz_from is read from the failure map, not
        // from the recharge call.
        BnSchedulers.main(() -> {
            String errCode = map.get("err_code");
            String errDes = map.get("errdes");
            String czFrom = map.get("cz_from");
            if (LogUtils.isDebuggable()) {
                LogUtils.e("code : " + errCode + ", msg : " + errDes + ", cz_from : " + czFrom);
            }
            // A missing or empty error code shows the generic failure toast and stops; otherwise
            // the code picks one response, and any unlisted code also gets the generic toast.
            if (TextUtils.isEmpty(errCode)) {
                ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
                return;
            }
            // Code "35" opens a one-button dialog with the Google service check message; its
            // listener does nothing, so the dialog only informs.
            if (TextUtils.equals("35", errCode)) {
                //Google Play 服务异常   google
                DialogCommonOne dialogCommonOne = new DialogCommonOne(context);
                dialogCommonOne.setSelectListener(() -> {

                });
                dialogCommonOne.showContent(context.getResources()
                                .getString(R.string.str_warm_tips)
                        ,
                        context.getResources()
                                .getString(R.string.str_check_google_service)
                        ,
                        context.getResources()
                                .getString(R.string.str_confirm)
                );
            } else if (TextUtils.equals("36", errCode)) {
                ToastAlone.showShort(context.getString(R.string.str_payment_canceled));
            } else if (TextUtils.equals(errCode, "42")) {

                // Code "42" offers restore: confirming calls restore with the failure map's
                // cz_from, the original sku type and page type 1.
                DialogCommonTwo dialogCommonTwo = new DialogCommonTwo(context);
                dialogCommonTwo.setSelectListener(() -> restore(context, czFrom, rechargeType, 1));
                dialogCommonTwo.showContent(
                        context.getResources().getString(R.string.str_warm_tips),
                        context.getResources().getString(R.string.str_need_restore_check)
                        , context.getResources().getString(R.string.str_restore_pay)
                        , context.getResources().getString(R.string.str_cancel));
            } else if (TextUtils.equals(errCode, "20")) {
                //当前订单失败   google
                ToastAlone.showShort(context.getString(R.string.str_recharge_order_fail));
            } else if (TextUtils.equals(errCode, "51")) {
                ToastAlone.showShort(context.getString(R.string.str_ex_unconfirm));
            } else if (TextUtils.equals(errCode, "3315")) {
                // Code "3315" shows no toast; it only posts bus event 10052 with 1 for a
                // subscriber to handle.
                RxBus.getDefault().post(new BusEvent(10052, 1));
            } else {
                ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
            }
        });
    }

    private static void logRechargeClick(String type, String money, String spId) {
        // money is sent under the name key and the product id under spid; restore calls this with
        // both empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", money);
        params.put("spid", spId);
        BnLog.getInstance().logClick("cz", "czdj", type, params);
    }


    /**
     * 充值结果：成功传1，失败传2
     */
    public static void logRechargeEvent(Map<String, String> map,
                                        String consumeRefId,
                                        int czResult,
                                        String czFrom,
                                        String pageBid,
                                        int skuType,
                                        int rechargeType,
                                        int currentPageType,
                                        int discountType) {
        // Builds czjg on top of the current GH info (source ""), so this event never uses the
        // recharge's own source; if czFrom is non-empty and rechargeType is a subscription,
        // subsSource is merged into the ext JSON first.
        HashMap<String, Object> params = new HashMap<>();
        String productId = map.get("recharge_product_id");
        String czCode = map.get("err_code");
        String desc = map.get("errdes");
        String czControl = map.get("recharge_control");
        String orderNum = map.get("recharge_order_num");
        String coins = map.get("recharge_this_time_sum");
        String bonus = map.get("recharge_this_time_vouchers_sum");
        String payType = map.get(RechargeMsgResult.keyRechargeWay);
        HashMap<String, Object> ghParams = getGhParams("");

        if (ghParams != null) {
            if (!TextUtils.isEmpty(czFrom) && OrderTransHelper.isSubs(rechargeType)) {
                HashMap<String, Object> newInfo = new HashMap<>();
                newInfo.put("subsSource", czFrom);
                GHUtils.resetExtJson(ghParams, newInfo);
            }
            // params takes over the GH map itself, so every key put below lands in that map beside
            // the GH fields.
            params = ghParams;
        }

        // Result fields are put after the GH fields, so a GH key of the same name is overwritten.
        params.put("result", czResult);
        params.put("czcode", czCode);
        params.put("orderid", orderNum);
        params.put("desc", desc);
        params.put("control", czControl);
        params.put("productId", productId);
        params.put("consumeId", consumeRefId);
        params.put("prepage", BnLog.getInstance().getPrePage());
        params.put("payType", "2"); // google->2
        params.put("cz_from", czFrom);
        // The pay type from the result map wins; only a missing or empty one leaves "2".
        if (!TextUtils.isEmpty(payType)) {
            params.put("payType", payType);
        } else {//google
            params.put("payType", "2");
        }
        params.put("page_type", currentPageType);
        params.put("discountType", discountType);

        BnLog.getInstance().logEvent("czjg", params);
        // The sensor report is sent only when recharge_control is "1"; any other or missing value
        // stops after czjg.
        if (TextUtils.equals(czControl, "1")) {
            String rechargeWayValue = RechargeWayUtils.getRechargeWayNameByPayType(payType);
            // Failures are remapped for the sensor: error "20" stays 2, "45" or "49" becomes 4,
            // and any other code, including none, becomes 3; successes keep 1.
            if (czResult == 2) {
                String errorCode = map.get("err_code");
                if (TextUtils.equals("20", errorCode)) {
                    czResult = 2;
                } else if (TextUtils.equals(errorCode, "45") || TextUtils.equals(errorCode, "49")) {
                    czResult = 4;
                } else {
                    czResult = 3;
                }
            }
            int coinsValue = 0, bonusValue = 0;
            double pay_money = 0.00;
            // One try covers all three parses, so the first failure skips the rest, e.g. coins
            // "abc" leaves bonus and pay_money at 0 even if valid. pay_money uses the same
            // last-underscore rule as getRealMoney.
            try {
                if (coins != null && !TextUtils.isEmpty(coins)) {
                    coinsValue = Integer.parseInt(coins);
                }
                if (bonus != null && !TextUtils.isEmpty(bonus)) {
                    bonusValue = Integer.parseInt(bonus);
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("productId : " + productId);
                }
                if (productId != null && !TextUtils.isEmpty(productId)) {
                    if (productId.contains("_")) {
                        int index = productId.lastIndexOf("_");
                        String substring = productId.substring(index + 1, productId.length());
                        pay_money = Double.parseDouble(substring);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Pay type "5" reads the whole product id as the amount, e.g. "9.99" gives 9.99, and
            // reports the way name as Outside; a non-numeric id keeps the suffix value parsed
            // above.
            if (TextUtils.equals(payType, "5")) {
                // 外部充值
                try {
                    if (!TextUtils.isEmpty(productId)) {
                        pay_money = Double.parseDouble(productId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rechargeWayValue = "Outside";
            }
            // The default "2" is applied only after the way name was looked up, so
            // getRechargeWayNameByPayType saw the raw, possibly empty, value.
            payType = !TextUtils.isEmpty(payType) ? payType : "2";
            //上报打点
            SensorLog.getInstance().czjg(consumeRefId, czResult, pay_money, orderNum, desc, coinsValue, bonusValue, pay_money,
                    rechargeWayValue, czFrom, pageBid, skuType, payType, currentPageType, discountType);

        }
    }


    /**
     * Used by every success path in this class; it only forwards to setCoinInfo.
     */
    public static void updateCoins(Map<String, String> map) {
        setCoinInfo(map);
    }

    private static void setCoinInfo(Map<String, String> map) {
        // A missing or empty remain_sum or all_voucher resets that stored balance to "0" rather
        // than keeping the old value; the sensor profile is refreshed only after both are written.
        String coins = map.get("remain_sum");
        String bonus = map.get("all_voucher");
        if (!StringUtil.isEmpty(coins)) {
            SpData.setUserCoins(coins);
        } else {
            SpData.setUserCoins("0");
        }

        if (!StringUtil.isEmpty(bonus)) {
            SpData.setUserBonus(bonus);
        } else {
            SpData.setUserBonus("0");
        }

        SensorLog.getInstance().profileSet();
    }

    /**
     * 后台查询商品详情并缓存
     *
     * @param ids
     */
    public static void checkInBackground(Context context, List<String> ids, String type) {
        // Queries product details for the ids with recharge way "200"; type must be non-null and
        // is compared with "inapp" and "subs", and results are applied only when context is a
        // MainActivity whose rechargeViewModel is set.
        HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.keyUserId, SpData.getUserId());
        params.put(RechargeMsgResult.keyRechargeWay, "200");
        if (LogUtils.isDebuggable()) {
            LogUtils.med("appViewModel-->checkInBackground start");
        }
        RechargeStatusListener googleListener = new RechargeStatusListener() {

            @Override
            public void onSuccess(Map<String, String> map) {

            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {

            }

            @Override
            public void onFailure(Map<String, String> map) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("appViewModel-->checkInBackground fail");
                }
                String code = map.get("err_code");
                String msg = map.get("errdes");
                NRTrackLog.logCheckOutState(2, type, code, msg);
                // On failure bus event 410013 is posted after 200 ms through
                // BnSchedulers.childDelay, the same id posted after a subs load.
                BnSchedulers.childDelay(()->{
                    postSkuCheckFailed();
                }, 200);
            }


            @Override
            public void onProductsLoaded(Map<String, String> map, List<LocalizationInfo> skuDetails) {
                // An in-app list is posted to the view model and cached under sku_detail_inapp for
                // 7 days, 7*24*60*60*1000 = 604800000 ms; the (long) cast applies to 7, so the
                // whole product is computed as long.
                if (type.equals("inapp") && !ListUtils.isEmpty(skuDetails)) {
                    if (context instanceof MainActivity) {
                        BaseActivity activity = (MainActivity) context;
                        if (activity.rechargeViewModel != null) {
                            activity.rechargeViewModel.inAppDetails.postValue(skuDetails);
                            DBCache.getInstance().putCacheWithExpire("sku_detail_inapp", skuDetails, (long) 7 * 24 * 60 * 60 * 1000);

                            LocalizationInfo firstSku = skuDetails.get(0);
                            // The first product's currency code becomes the stored code that later
                            // recharge sources and parseClipParam read; an empty code keeps the
                            // old one.
                            if (firstSku != null && !TextUtils.isEmpty(firstSku.getPriceCurrencyCode())) {
                                SpData.setCurrencyCode(firstSku.getPriceCurrencyCode());
                            }
                            AppConst.inAppSkuLoaded = true;
                            NRTrackLog.logCheckOutState(1, type, "", "Success");
                            // visible (purchases ready) is posted only while it has no value, so later loads
                            // do not set it again.
                            if (activity.rechargeViewModel.visible.getValue() == null) {
                                activity.rechargeViewModel.visible.postValue(Boolean.TRUE);
                            }

                            if (LogUtils.isDebuggable()) {
                                LogUtils.med("appViewModel-->getSkuDetails end");
                            }
                        }
                    }

                } else if (type.equals("subs") && !ListUtils.isEmpty(skuDetails)) {
                    if (context instanceof MainActivity) {
                        BaseActivity activity = (MainActivity) context;
                        if (activity.rechargeViewModel != null) {
                            // A subs list is posted and cached under sku_detail_subs for the same
                            // 7 days; the currency code, loaded flag and visible value are not
                            // touched here.
                            activity.rechargeViewModel.skuSubs.postValue(skuDetails);
                            DBCache.getInstance().putCacheWithExpire("sku_detail_subs", skuDetails, (long) 7 * 24 * 60 * 60 * 1000);
                            if (LogUtils.isDebuggable()) {
                                LogUtils.med("appViewModel-->getSubSkuDetails end");
                            }
                            NRTrackLog.logCheckOutState(1, type, "", "Success");
                        }
                    }
                } else {
                    // Reached for a null or empty list and for any type other than inapp or subs,
                    // and logged as failure "-1"; a non-empty list whose context is not a
                    // MainActivity logs nothing.
                    if (LogUtils.isDebuggable()) {
                        LogUtils.med("appViewModel-->checkInBackground skuDetails is null");
                    }
                    NRTrackLog.logCheckOutState(2, type, "-1", "Result is null");
                }
                // For subs the delayed 410013 event fires whichever branch ran above, including an
                // empty list.
                if (type.equals("subs")) {
                    BnSchedulers.childDelay(()->{
                        postSubsSkuLoaded();
                    }, 200);
                }

                if (LogUtils.isDebuggable()) {
                    LogUtils.med("appViewModel-->checkInBackground end");
                }
            }
        };
        // The ids and type travel beside the string parameters, and only onProductsLoaded and
        // onFailure act on the result.
        MainPay.getInstance().startRechargeWithList(context, params, ids, type, googleListener);
    }

    /**
     * Posts bus event 410013, the same id as postSubsSkuLoaded.
     */
    private static void postSkuCheckFailed() {
        RxBus.getDefault().post(new BusEvent(410013));
    }

    private static void postSubsSkuLoaded() {
        RxBus.getDefault().post(new BusEvent(410013));
    }


    public static void restore(final Context context, final String rePay, int skuType, int currentPageType) {
        // The restore way comes from OrderTransHelper by sku type, and the attribution JSON is
        // always built from the current GH info.
        String rechargeWay = OrderTransHelper.getRestoreWay(skuType);

        final HashMap<String, String> param = new HashMap<>();
        param.put(RechargeMsgResult.keyUserId, SpData.getUserId());
        param.put(RechargeMsgResult.keyRechargeWay, rechargeWay);

        HashMap<String, Object> info = getGhParams("");
        if (info != null) {
            String rechargeSource = JsonUtils.getJSONObjectFromMap(info);
            param.put(RechargeMsgResult.keyRechargeSource, rechargeSource);
        }

        param.put(RechargeMsgResult.keyOrderType, skuType + "");

        // The click log uses the restore way as its type with empty money and product id.
        logRechargeClick(rechargeWay, "", "");
        RechargeStatusListener restorePayListener = new RechargeStatusListener() {

            @Override
            public void onSuccess(Map<String, String> map) {
                ToastAlone.showSuccess(context.getString(R.string.str_toast_success));
                updateCoins(map);
                // 充值埋点
                logRechargeEvent(map, "", 1, rePay, "", 1, skuType, currentPageType, 0);
                // After logging, event 10012 is posted; for subscriptions only sku type 2 sets the
                // user member flag, while every subscription sku posts 10072.
                RxBus.getDefault().post(new BusEvent(10012));
                AdjustLog.setReport(map);
                if (OrderTransHelper.isSubs(skuType)) {
                    if (skuType == 2) {
                        MemberManager.getInstance().setUserMember(true);
                    }
                    RxBus.getDefault().post(new BusEvent(10072));
                }
            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {

            }

            @Override
            public void onProductsLoaded(Map<String, String> map, List<LocalizationInfo> localizationInfos) {

            }

            @Override
            public void onFailure(Map<String, String> map) {
                String czCode = map.get("err_code");
                String desc = map.get("errdes");
                // Code "43" gets its own toast; every other code, including none, shows the
                // generic failure.
                if (TextUtils.equals(czCode, "43")) {
                    ToastAlone.showShort(R.string.str_no_restore);
                } else {
                    ToastAlone.showFailure(context.getString(R.string.str_fail));
                }
                // 充值埋点
                logRechargeEvent(map, "", 2, rePay, "", 1, skuType, currentPageType, 0);
            }

        };
        MainPay.getInstance().startRecharge(context, param, restorePayListener);
    }

    public static void notifyRechargeReceived(Context context) {
        // context must be an Activity because notifyUser casts it.
        notifyUser(context);
    }

    private static void notifyUser(Context context) {
        // Every field is fixed except title and content, which are read from string resources
        // through the given context.
        NoticationBean noticationBean = new NoticationBean();
        noticationBean.setAction("rechargeReceive");
        noticationBean.setActionType("USER_CENTER");
        noticationBean.setParentId("1");
        noticationBean.setNotiTitle(context.getString(R.string.str_receive_coins_title));
        noticationBean.setContent(context.getString(R.string.str_receive_coins_content));
        NotificationHelper.showNotification((Activity) context, noticationBean);
    }

    public static void restoreInBackground(Context context) {
        // Restores pending purchases without UI using recharge way "21" and no product list;
        // success updates balances, notifies the user and posts 10012, so context must be an
        // Activity, while failure only logs zdhfjg.
        HashMap<String, String> param = new HashMap<>();
        param.put(RechargeMsgResult.keyUserId, SpData.getUserId());
        param.put(RechargeMsgResult.keyRechargeWay, "21");
        RechargeStatusListener googleListener = new RechargeStatusListener() {

            @Override
            public void onSuccess(Map<String, String> map) {
                updateCoins(map);
                notifyRechargeReceived(context);
                // Control is set to "3" on the callback's map before logging, which keeps this
                // success out of the SensorLog branch of logRechargeEvent.
                map.put("recharge_control", "3");
                logRechargeEvent(map, "", 1, "", "", 1, 1, 1, 0);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("restoreInBackground-success");
                }
                RxBus.getDefault().post(new BusEvent(10012));
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("restoreInBackground end");
                }
                AdjustLog.setReport(map);
            }

            @Override
            public void onStatusChange(int i, Map<String, String> map) {

            }

            @Override
            public void onProductsLoaded(Map<String, String> map, List<LocalizationInfo> localizationInfos) {

            }

            @Override
            public void onFailure(Map<String, String> map) {
                // Failure builds its own zdhfjg map with result 2 and no GH data instead of going
                // through logRechargeEvent.
                HashMap<String, Object> params = new HashMap<>();
                String code = map.get("err_code");
                String desc = map.get("errdes");
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("errorCode : " + code + ", errorDes : " + desc);
                }
                params.put("result", 2);
                params.put("czcode", code);
                params.put("desc", desc);
                BnLog.getInstance().logEvent("zdhfjg", params);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("restoreInBackground-fail");
                    LogUtils.med("restoreInBackground end");
                }
            }
        };
        MainPay.getInstance().startRechargeWithoutList(context, param, googleListener);
    }

    public static String parseClipParam(String s) {
        // Removes the listed header, device and user keys from the JSON, sets currencyCode from
        // stored data and returns the result URL-encoded as UTF-8; absent keys are skipped by
        // remove, and invalid JSON or any other exception returns an empty string.
        try {
            JSONObject json = new JSONObject(s);
            json.remove("host");
            json.remove("currencySymbol");
            json.remove("Accept-Language");
            json.remove("User-Agent");
            json.remove("timeZone");
            json.remove("localTime");
            json.remove("Authorization");
            json.remove("scWidth");
            json.remove("scDesc");
            json.remove("isLogin");
            json.remove("scHeight");
            json.remove("pname");
            json.remove("userId");
            json.remove("hardWare");

            json.put("currencyCode", SpData.getCurrencyCode());

            // URLEncoder form-encodes, so spaces become + and braces and quotes are
            // percent-encoded.
            String clip = URLEncoder.encode(json.toString(), "UTF-8");
            return clip;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
