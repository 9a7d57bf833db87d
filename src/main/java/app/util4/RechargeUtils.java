/*
 * Runs recharge, subscription, product-detail and restore flows through the PayManager singleton,
 * and reports their outcomes to analytics. startRecharge builds a string parameter map and a JSON
 * tracking source, checks the channel, and then takes one of two paths. With no stored top-up URL
 * it hands both to PayManager with a PayCallback; otherwise it opens a web recharge page. The
 * callbacks sync balances, post RxBus events and report results. queryProductDetails and
 * restoreRecharge clean up PayManager's current operation, put a new PayCoordinator in its payApi
 * field and start it. reportRechargeResult, logRechargeAction and reportRechargeEvent turn pay
 * result maps into "czjg" and "czlb" events, sharing buildTrackParams for book or ad attribution.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.NoticationBean;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.lib.admanager.model.TracksBean;
import com.lib.recharge.bean.LocalizationInfo;
import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.RechargeReporter;
import app.analytics.ReportParams;
import recharge.PayCoordinator;
import app.callback3.RxBus;
import cache2.CacheRepository;
import callback.PayCallback;
import pay.PayChannels;
import app.chapter.EventReporter;
import util.runnable.MapUtil;
import app.network.ThreadPools;
import app.tasks.MapBuilder;
import da.MemberManager;
import app.attribution.StatusCodes;
import pay.PayManager;
import app.startup.ResultDispatcher;
import app.startup.StartupState;
import exposure.ExposureBuilder;
import toast.ToastUtils;
import app.adapter.TrackParams;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields of its own; shared state is read and written through
 * UserPrefs, PayManager, MemberManager, BigDataReporter and SensorLog.
 */
public final class RechargeUtils {

    /**
     * Adds the matching payment option's addition to the base discount. A null option or option id
     * "2" returns the base alone, and so does an id absent from getPtl(). Example: base 10 and a
     * matching option with addition 5 gives 15.
     */
    public static int getDiscountRatio(@NotNull RechargeMoneyInfo rechargeMoneyInfo, Ptv paymentOption) {
        int baseDiscount = rechargeMoneyInfo.getBaseDiscount();
        if (paymentOption == null || TextUtils.equals(paymentOption.getId(), "2")) {
            return baseDiscount;
        }
        // Options are matched by id string rather than by reference, and the first match wins;
        // getPtl() must not be null once this loop is reached.
        for (Ptv option : rechargeMoneyInfo.getPtl()) {
            if (TextUtils.equals(option.getId(), paymentOption.getId())) {
                return baseDiscount + option.getAddition();
            }
        }
        return baseDiscount;
    }

    /**
     * When isFinish is true, context must be an Activity because the success callback casts it.
     * orderType decides the recharge_way sent, the success events and the subscription reporting.
     */
    public static void startRecharge(Context context, RechargeMoneyInfo rechargeMoneyInfo, boolean isFinish, String rechargeWay, String czFrom, String subsSource, TracksBean tracksBean, String bookId, int orderType, int discountType, String selectAmount, int pageType) {
        String payType = rechargeWay;
        // Raw map that mixes string and other values; the pay layer reads these keys, so renaming
        // one changes what it receives.
        HashMap pay_param = new HashMap<>();
        pay_param.put("userId", UserPrefs.getNonEmptyString("sp.user.id"));
        pay_param.put("rechargeMoneyId", rechargeMoneyInfo.getId());
        pay_param.put("rechargeMoney", rechargeMoneyInfo.getMoney());
        pay_param.put("recharge_activity_id", rechargeMoneyInfo.getActivityId());
        final String consumeRefId = rechargeMoneyInfo.getConsumeRefId();
        pay_param.put("recharge_consume_id;", consumeRefId);
        pay_param.put("recharge_product_id", rechargeMoneyInfo.getProductId());
        pay_param.put("recharge_discount_type", "" + discountType);
        // Computed once here and passed to reportRechargeResult as pay_type on both success and
        // failure.
        final int payTypeTag = StatusCodes.toLevel(orderType);
        // The attributed book is taken in this order: the consume ref id, then the bookId
        // argument, then the item's source bid. Example: empty consumeRefId and bookId "b1" gives
        // "b1".
        String sourceBook = consumeRefId;
        if (TextUtils.isEmpty(sourceBook)) {
            sourceBook = !TextUtils.isEmpty(bookId) ? bookId : rechargeMoneyInfo.getSourceBid();
        }
        // A non-empty sourceBook attaches book info, and an empty one attaches ad params; "from"
        // is only added in the book case.
        HashMap<String, Object> ghParam = buildTrackParams(sourceBook);
        if (!TextUtils.isEmpty(sourceBook)) {
            ghParam.put("from", subsSource);
        }
        TrackParams.fillTrackParams(pageType, "page_type", "cz_from", czFrom, ghParam);
        // Unknown payment channels fall back to Google Play ("2")
        if (!TextUtils.isEmpty(rechargeWay)) {
            try {
                // The channel is kept when it is a value in the channel name map or passes one of
                // the three prefix checks. Otherwise, or if any of these calls throws, payType
                // stays at the fallback.
                HashMap<String, String> prefixMap = PayChannels.CHANNEL_NAMES;
                if (prefixMap.isEmpty()) {
                    PayChannels.initChannelNames();
                }
                if (!prefixMap.containsValue(rechargeWay) && !PayChannels.isPrefix5Id(rechargeWay) && !PayChannels.isPrefix12Id(rechargeWay) && !PayChannels.isPrefix13Id(rechargeWay)) {
                    payType = "2";
                }
            } catch (Exception e) {
                payType = "2";
            }
        } else {
            payType = "2";
        }
        // Only order type 2 with a czFrom gets the subsSource ext. An existing "ext" value is cast
        // to String before merging, so it must be a String.
        if (!TextUtils.isEmpty(czFrom) && 2 == orderType) {
            HashMap<String, String> subsSourceExt = MapBuilder.of("subsSource", czFrom);
            if (ghParam.containsKey("ext")) {
                ghParam.put("ext", ReportParams.mergeParams((String) ghParam.get("ext"), subsSourceExt));
            } else {
                ghParam.put("ext", subsSourceExt);
            }
        }
        HashMap<String, Object> abParam = new HashMap<>();
        // Tracks are attached only when a match exists with a confId above -1; confId -1 or lower
        // counts as no match.
        if (!(tracksBean == null || tracksBean.getMatch() == null || tracksBean.getMatch().getConfId() <= -1)) {
            abParam.put("rechargeList", tracksBean.getMatch());
        }
        if (!abParam.isEmpty()) {
            ghParam.put("tracks", abParam);
        }
        if (!TextUtils.isEmpty(subsSource) && StatusCodes.isSpecial(orderType)) {
            ghParam.put("subsSource", subsSource);
        }
        // Special order types always send "22" whatever channel was checked above; the checked
        // payType is still what the web path receives.
        if (StatusCodes.isSpecial(orderType)) {
            pay_param.put("recharge_way", "22");
        } else {
            pay_param.put("recharge_way", payType);
        }
        pay_param.put("order_type", "" + orderType);
        // currencyCode has to go in before the serialization on the next line, since later changes
        // to ghParam never reach recharge_source.
        ghParam.put("currencyCode", UserPrefs.getPriceCurrencyCode());
        String rechargeSource = JsonUtils2.mapToJsonString(ghParam);
        pay_param.put("recharge_source", rechargeSource);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("Recharge-subSource : " + ghParam.get("subsSource"));
            AppLogger.logDebug("Recharge-Source : " + rechargeSource);
        }
        // The click is reported with the raw rechargeWay, not the normalized payType, and before
        // payment starts.
        HashMap reportMap = MapBuilder.build("name", rechargeMoneyInfo.getMoney(), "spid", rechargeMoneyInfo.getProductId());
        BigDataReporter.getInstance().logClickEvent("cz", "czdj", rechargeWay, reportMap);
        // Effectively final copy so the anonymous callback can read the resolved book id.
        final String finalSourceBook = sourceBook;
        PayCallback payCallback = new PayCallback() {

            @Override
            public void onPendingConsume(ArrayList arrayList) {
            }

            @Override
            public void onNotice(int statusCode) {
                // Only status 1 is logged, as action "3" with result 0.
                if (statusCode == 1) {
                    RechargeUtils.logRechargeAction("3", 0, "", finalSourceBook, "", rechargeMoneyInfo, tracksBean, selectAmount, orderType, pageType, subsSource, discountType);
                }
            }

            @Override
            public void onSuccess(HashMap map) {
                // Balances are written before the events below are posted, so listeners see
                // updated coins and bonus.
                syncUserAssets(map);
                // Order types 16, 6 and 2 update membership; any other type posts the two generic
                // events 10034 and 10035.
                if (16 == orderType) {
                    MemberManager.getInstance().updateShortMember2(1, 1, "RechargeUtils-dealRechargeResult");
                    RxBus.getDefault().post(new EventMessage(10075));
                    RxBus.getDefault().post(new EventMessage(10076, true));
                } else if (6 == orderType) {
                    MemberManager.getInstance().setMember(true);
                    ResultDispatcher.dispatch(10072, RxBus.getDefault());
                } else if (2 == orderType) {
                    MemberManager.getInstance().setMember(true);
                    ResultDispatcher.dispatch(10072, RxBus.getDefault());
                } else {
                    RxBus.getDefault().post(new EventMessage(10034));
                    RxBus.getDefault().post(new EventMessage(10035));
                }
                // Result 1 marks success; the pay type reported comes from the map's recharge_way,
                // not from payType here.
                RechargeUtils.reportRechargeResult(map, consumeRefId, 1, czFrom, subsSource, payTypeTag, orderType, pageType, discountType);
                RechargeReporter.reportRecharge(map);
                if (StatusCodes.isSpecial(orderType)) {
                    String serverPrice = (String) map.get("recharge_server_price");
                    String skuId = (String) map.get("recharge_product_id");
                    // If the server price is missing or not numeric, money stays 0.0 and the
                    // subscription is still reported with that value.
                    double money = 0.0d;
                    try {
                        money = Double.parseDouble(serverPrice);
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebug("FBPRICE:: money = " + money);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RechargeReporter.reportSubscription(money, skuId);
                }
                String orderId = (String) map.get("recharge_order_num");
                // Success logs an empty selectAmount, while the failure path logs the passed one.
                RechargeUtils.logRechargeAction("4", 1, orderId, finalSourceBook, "Success", rechargeMoneyInfo, tracksBean, "", orderType, pageType, subsSource, discountType);
                // With isFinish the activity is closed and the method returns, so no success toast
                // is shown; the cast throws if context is not an Activity.
                if (isFinish) {
                    Activity activity = (Activity) context;
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                    return;
                }
                ToastUtils.show(context.getString(R.string.toast_msg_recharge_success));
            }

            @Override
            public void onFail(HashMap map) {
                // Error-code handling (toasts and dialogs) runs on the main thread, and the reporting
                // below does not wait for it when this callback comes on another thread.
                ThreadPools.executeOnMain(new ErrorCodeHandler(map, context, orderType));
                // Result 2 marks failure; the map's err_code later decides the control sign in
                // reportRechargeResult.
                RechargeUtils.reportRechargeResult(map, consumeRefId, 2, czFrom, subsSource, payTypeTag, orderType, pageType, discountType);
                String orderId = (String) map.get("recharge_order_num");
                String status = (String) map.get("errdes");
                RechargeUtils.logRechargeAction("4", 2, orderId, finalSourceBook, status, rechargeMoneyInfo, tracksBean, selectAmount, orderType, pageType, subsSource, discountType);
            }
        };
        // An empty stored top-up URL selects native pay; otherwise the web page opens only when
        // the click is not a fast repeat, and a fast repeat does nothing.
        if (TextUtils.isEmpty(UserPrefs.getTpUrl())) {
            PayManager.getInstance().startPay(context, pay_param, payCallback);
        } else if (!ClickThrottle.isFastClick()) {
            String fRefer = czFrom;
            StringBuilder params = new StringBuilder();
            params.append("&id=").append(UserPrefs.getNonEmptyString("sp.user.id"));
            params.append("&l=").append(LanguageUtils.getLanguageCode());
            params.append("&s=ANDROID");
            params.append("&cc=").append(DeviceInfoUtils.getOriginalChannel());
            params.append("&apv=").append(DeviceInfoUtils.getVersionCode());
            // The URL is the stored top-up URL plus what ExposureBuilder.build returns for the
            // appLocation key, czFrom and the user, language, platform, channel and version
            // fragments.
            String tpUrl = UserPrefs.getTpUrl() + ExposureBuilder.build("&appLocation=", fRefer, params);
            // payCallback is not passed on this path.
            if (!(context == null || tpUrl == null)) {
                AppContext.getInstance().context = context;
                WebActivity.startRecharge(context, tpUrl, subsSource, fRefer, payType, subsSource, isFinish);
            }
        }
    }

    /**
     * Requests details for productList under productType, using recharge_way "200". Results arrive
     * through onPendingConsume, while onSuccess is empty. productType must not be null, since
     * equals is called on it.
     */
    public static void queryProductDetails(Context context, List<String> productList, String productType) {
        HashMap<String, String> pay_param = new HashMap<>();
        pay_param.put("userId", UserPrefs.getNonEmptyString("sp.user.id"));
        pay_param.put("recharge_way", "200");
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("appViewModel-->checkInBackground start");
        }
        PayCallback payCallback = new PayCallback() {

            @Override
            public void onFail(HashMap map) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("appViewModel-->checkInBackground fail");
                }
                String errorCode = (String) map.get("err_code");
                String errorDes = (String) map.get("errdes");
                EventLogger.logResult(2, productType, errorCode, errorDes);
                // A failure schedules this task for any product type, but the success path
                // schedules it only for "subs".
                ThreadPools.executeDelayed(new ReportTask410013(), 200);
            }

            @Override
            public void onSuccess(HashMap map) {
            }

            @Override
            public void onPendingConsume(ArrayList arrayList) {
                // The in-app path needs a non-empty list, a MainActivity context and a non-null
                // rechargeViewModel; without the last two nothing is posted, cached or logged.
                boolean inApp = productType.equals("inapp");
                if (inApp && !ListUtils.isEmpty(arrayList)) {
                    if (context instanceof MainActivity) {
                        BaseActivity activity = (MainActivity) context;
                        if (activity.rechargeViewModel != null) {
                            activity.rechargeViewModel.priceList.postValue(arrayList);
                            // cached for one week
                            CacheRepository.saveCache(arrayList, "sku_detail_inapp", 604800000L);
                            // Only the first entry's currency code is stored; startRecharge and
                            // encodeRequestParams read it back through getPriceCurrencyCode. The
                            // list items must be LocalizationInfo, or this cast throws.
                            LocalizationInfo info = (LocalizationInfo) arrayList.get(0);
                            if (info != null && !TextUtils.isEmpty(info.getPriceCurrencyCode())) {
                                UserPrefs.setString("sp.user.pricecurrencycode", info.getPriceCurrencyCode());
                            }
                            // This flag is set only on the in-app success path.
                            StartupState.organicInstall = true;
                            EventLogger.logResult(1, productType, "", "Success");
                            // visible is posted true only while it has never held a value.
                            if (activity.rechargeViewModel.visible.getValue() == null) {
                                activity.rechargeViewModel.visible.postValue(true);
                            }
                            if (AppLogger.debugEnabled) {
                                AppLogger.logDebugDetailed("appViewModel-->getSkuDetails end");
                            }
                        }
                    }
                } else if (productType.equals("subs") && !ListUtils.isEmpty(arrayList)) {
                    // Subscription details go to localizationLiveData, not priceList, and no
                    // currency code is stored from them.
                    if ((context instanceof MainActivity) && ((MainActivity) context).rechargeViewModel != null) {
                        ((MainActivity) context).rechargeViewModel.localizationLiveData.postValue(arrayList);
                        CacheRepository.saveCache(arrayList, "sku_detail_subs", 604800000L);
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebugDetailed("appViewModel-->getSubSkuDetails end");
                        }
                        EventLogger.logResult(1, productType, "", "Success");
                    }
                } else {
                    // Reached for an empty or null list, or for a product type that is neither
                    // "inapp" nor "subs".
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebugDetailed("appViewModel-->checkInBackground skuDetails is null");
                    }
                    EventLogger.logResult(2, productType, "-1", "Result is null");
                }
                // Subscription queries schedule ReportTask410013 after 200 ms whatever the result.
                if (productType.equals("subs")) {
                    ThreadPools.executeDelayed(new ReportTask410013(), 200);
                }
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("appViewModel-->checkInBackground end");
                }
            }

            @Override
            public void onNotice(int status) {
            }
        };
        PayManager payManager = PayManager.getInstance();
        if (context != null) {
            // initApplication gets the application context, while the coordinator below gets the
            // passed context itself.
            payManager.initApplication(context.getApplicationContext());
            // The current operation is cleaned up before the new coordinator replaces payApi.
            payManager.cleanupCurrentOperation();
            (payManager.payApi = new PayCoordinator(context, pay_param, productList, payManager, payCallback, productType)).startPay();
        }
    }

    /**
     * Restores purchases using recharge_way "21". On success context must be an Activity, because
     * it is cast to show the notification.
     */
    public static void restoreRecharge(Context context) {
        HashMap<String, String> pay_param = new HashMap<>();
        pay_param.put("userId", UserPrefs.getNonEmptyString("sp.user.id"));
        pay_param.put("recharge_way", "21");
        PayCallback payCallback = new PayCallback() {

            @Override
            public void onPendingConsume(ArrayList arrayList) {
            }

            @Override
            public void onNotice(int status) {
            }

            @Override
            public void onSuccess(HashMap map) {
                // Balances are synced from the restore result before the notification and reports.
                syncUserAssets(map);
                NoticationBean noticationBean = new NoticationBean();
                noticationBean.setAction("rechargeReceive");
                noticationBean.setActionType("USER_CENTER");
                noticationBean.setParentId("1");
                noticationBean.setNotiTitle(context.getString(R.string.google_restore_success));
                noticationBean.setContent(context.getString(R.string.google_restore_tips));
                NotificationHelper.showNotification((Activity) context, noticationBean);
                // Setting control to "3" before reporting means reportRechargeResult sends only
                // "czjg" and skips its SensorLog branch, which runs for control "1" only.
                map.put("recharge_control", "3");
                // Fixed arguments: no consume id or sources, success, pay_type 1, order type 1,
                // page type 1 and discount type 0.
                RechargeUtils.reportRechargeResult(map, "", 1, "", "", 1, 1, 1, 0);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("restoreInBackground-success");
                }
                ResultDispatcher.dispatch(10012, RxBus.getDefault());
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("restoreInBackground end");
                }
                RechargeReporter.reportRecharge(map);
            }

            @Override
            public void onFail(HashMap map) {
                HashMap<String, Object> params = new HashMap<>();
                String errCode = (String) map.get("err_code");
                String status = (String) map.get("errdes");
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("errorCode : " + errCode + ", errorDes : " + status);
                }
                // Restore failures are reported as result 2 under "zdhfjg", not through
                // reportRechargeResult.
                TrackParams.fillTrackParams(2, "result", "czcode", errCode, params);
                params.put("desc", status);
                BigDataReporter.getInstance().logEvent("zdhfjg", params);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("restoreInBackground-fail");
                    AppLogger.logDebugDetailed("restoreInBackground end");
                }
            }
        };
        PayManager payManager = PayManager.getInstance();
        if (context != null) {
            payManager.initApplication(context.getApplicationContext());
            payManager.cleanupCurrentOperation();
            (payManager.payApi = new PayCoordinator(context, pay_param, payManager, payCallback)).startPay();
        }
    }

    /**
     * Maps type to a recharge_way through StatusCodes and attributes the order to ad params only,
     * since the bid is empty. The result is handled by RechargeByTypeCallback with the origin and
     * type.
     */
    public static void startRechargeByType(Context context, int type, String orgin) {
        String payType = StatusCodes.getStatusCode(type);
        HashMap<String, String> pay_param = new HashMap<>();
        pay_param.put("userId", UserPrefs.getNonEmptyString("sp.user.id"));
        pay_param.put("recharge_way", payType);
        pay_param.put("recharge_source", JsonUtils2.mapToJsonString(buildTrackParams("")));
        pay_param.put("order_type", "" + type);
        HashMap<String, Object> reportParam = new HashMap<>();
        reportParam.put("name", "");
        reportParam.put("spid", "");
        BigDataReporter.getInstance().logClickEvent("cz", "czdj", payType, reportParam);
        PayManager.getInstance().startPay(context, pay_param, new RechargeByTypeCallback(context, orgin, type));
    }

    /**
     * Sends "czjg" for every call, and also the SensorLog recharge event when recharge_control is
     * "1". All the map's fields are read as Strings.
     */
    public static void reportRechargeResult(HashMap<String, String> map, String consumeId, int rechargeResult, String czFrom, String subsSource, int pay_type, int orderType, int pageType, int discountType) {
        HashMap<String, Object> reportMap = new HashMap<>();
        String productId = map.get("recharge_product_id");
        String errorCode = map.get("err_code");
        String errMsg = map.get("errdes");
        String control = map.get("recharge_control");
        String orderId = map.get("recharge_order_num");
        String fakeBonus = map.get("recharge_this_time_sum");
        String bonus = map.get("recharge_this_time_vouchers_sum");
        String payType = map.get("recharge_way");
        HashMap<String, Object> reportParams = buildTrackParams("");
        // Unlike startRecharge, the subsSource ext here applies to every special order type, not
        // only type 2.
        if (!TextUtils.isEmpty(czFrom) && StatusCodes.isSpecial(orderType)) {
            HashMap<String, String> subsSourceExt = MapBuilder.of("subsSource", czFrom);
            if (reportParams.containsKey("ext")) {
                reportParams.put("ext", ReportParams.mergeParams((String) reportParams.get("ext"), subsSourceExt));
            } else {
                reportParams.put("ext", subsSourceExt);
            }
        }
        TrackParams.fillTrackParams(rechargeResult, "result", "czcode", errorCode, reportParams);
        reportParams.put("orderid", orderId);
        reportParams.put("desc", errMsg);
        reportParams.put("control", control);
        reportParams.put("productId", productId);
        reportParams.put("consumeId", consumeId);
        reportParams.put("prepage", BigDataReporter.getInstance().pendingId);
        reportParams.put("payType", "2");
        reportParams.put("cz_from", czFrom);
        // The reported payType is the map's recharge_way, or "2" when it is empty.
        if (!TextUtils.isEmpty(payType)) {
            reportParams.put("payType", payType);
        } else {
            reportParams.put("payType", "2");
        }
        reportParams.put("page_type", Integer.valueOf(pageType));
        reportParams.put("discountType", Integer.valueOf(discountType));
        BigDataReporter.getInstance().logEvent("czjg", reportParams);
        if (TextUtils.equals(control, "1")) {
            double realPrice = 0.0d;
            String channelName = PayChannels.getChannelName(payType);
            // Success keeps sign 1. For a failure, errCode "20" gives 2, "45" or "49" gives 4, and
            // any other code gives 3; for example, err_code "7" gives 3.
            int controlSign = rechargeResult;
            if (rechargeResult == 2) {
                String errCode = map.get("err_code");
                if (TextUtils.equals("20", errCode)) {
                    controlSign = 2;
                } else {
                    controlSign = TextUtils.equals(errCode, "45") || TextUtils.equals(errCode, "49") ? 4 : 3;
                }
            }
            int fakeBonusInt = 0;
            int cashBonus = 0;
            try {
                // Null or empty bonus strings count as 0. A non-numeric value throws and skips the
                // rest of this block, leaving cashBonus and realPrice at 0.
                fakeBonusInt = fakeBonus != null ? !TextUtils.isEmpty(fakeBonus) ? Integer.parseInt(fakeBonus) : 0 : 0;
                if (bonus != null && !TextUtils.isEmpty(bonus)) {
                    cashBonus = Integer.parseInt(bonus);
                }
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("productId : " + productId);
                }
                // The price follows the last underscore of the product id
                if (productId != null && !TextUtils.isEmpty(productId) && productId.contains("_")) {
                    // The price is the text after the last underscore; for example, "abc_4.99"
                    // gives 4.99 and "abc_" throws, so the price stays 0.
                    realPrice = Double.parseDouble(productId.substring(productId.lastIndexOf("_") + 1, productId.length()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For channel "5" the whole product id is parsed as the price, replacing any value
            // from above, and the channel name becomes "Outside".
            if (TextUtils.equals(payType, "5")) {
                try {
                    if (!TextUtils.isEmpty(productId)) {
                        realPrice = Double.parseDouble(productId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                channelName = "Outside";
            }
            String wayType;
            if (!TextUtils.isEmpty(payType)) {
                wayType = payType;
            } else {
                wayType = "2";
            }
            // realPrice is passed in two argument positions, and wayType falls back to "2" the
            // same way payType did for "czjg".
            SensorLog.getInstance().czjg(consumeId, controlSign, realPrice, orderId, errMsg, fakeBonusInt, cashBonus, realPrice, channelName, czFrom, subsSource, pay_type, wayType, pageType, discountType);
        }
    }

    /**
     * Missing or blank remain_sum and all_voucher values are written as "0", so a result map
     * without them resets coins and bonus to zero.
     */
    public static void syncUserAssets(HashMap<String, String> result) {
        String balance = result.get("remain_sum");
        String bonus = result.get("all_voucher");
        if (!TextFormatUtils.isBlank(balance)) {
            UserPrefs.setUserCoinsAndSync(balance);
        } else {
            UserPrefs.setUserCoinsAndSync("0");
        }
        if (!TextFormatUtils.isBlank(bonus)) {
            UserPrefs.setUserBonusAndSync(bonus);
        } else {
            UserPrefs.setUserBonusAndSync("0");
        }
        SensorLog.getInstance().profileSet();
    }

    /**
     * Uses book info for a non-empty bid and ad event params otherwise. The map returned is
     * whatever the attach call returns, which need not be the one created here.
     */
    public static HashMap<String, Object> buildTrackParams(String bid) {
        HashMap<String, Object> ghParam = new HashMap<>();
        if (!TextUtils.isEmpty(bid)) {
            ghParam = ReportParams.attachBookInfo(bid, ghParam);
        } else {
            ghParam = ReportParams.attachAdEventParams(ghParam);
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("GhParams : " + ghParam.toString());
        }
        return ghParam;
    }

    /**
     * Only special order types with a non-null item are logged. Coins and bonus are 0, and the
     * price parsed from the product id is used as both amount and real recharge.
     */
    public static void logRechargeAction(String czAction, int result, String orderId, String bid, String desc, RechargeMoneyInfo rechargeMoneyInfo, TracksBean tracksBean, String selectAmount, int orderType, int pageType, String subsSource, int discountType) {
        if (rechargeMoneyInfo != null && StatusCodes.isSpecial(orderType)) {
            int skuType = StatusCodes.toLevel(orderType);
            double money = parsePriceFromProductId(rechargeMoneyInfo.getProductId());
            reportRechargeEvent(czAction, rechargeMoneyInfo, result, money, orderId, desc, 0, 0, money, subsSource, skuType, bid, selectAmount, tracksBean, pageType, discountType);
        }
    }

    /**
     * Builds one parameter map for the "czlb" event and passes the same values and the fresh
     * attribution map to SensorLog.czlb.
     */
    public static void reportRechargeEvent(String cz_action, RechargeMoneyInfo info, int result, double amount, String orderId, String fault_msg, int coins, int bonus, double money, String rechargeFrom, int from_type, String bookId, String selectAmount, TracksBean tracksBean, int page_type, int discountType) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug(new StringBuilder("cz_action : ").append(cz_action).append(", sku_type : ").append(from_type).append(", page_type : ").append(page_type).append(", rechargeFrom : ").append(rechargeFrom).toString());
        }
        HashMap<String, Object> params = new HashMap<>();
        MapUtil.putPageInfo(page_type, params, "page_type", from_type, "sku_type");
        params.put("cz_action", cz_action);
        params.put("pay_list_type", "");
        reporting.EventReporter.putStringAndInt(discountType, "select_amount", selectAmount, "discountType", params);
        if (info != null) {
            params.put("product_id", info.getProductId());
            params.put("money_id", info.getId());
        }
        params.put("result", Integer.valueOf(result));
        params.put("amount", Double.valueOf(amount));
        params.put("orderid", orderId);
        params.put("desc", fault_msg);
        // recharge_way is a fixed label here whatever channel was used.
        reporting.EventReporter.putStringAndInt(coins, "recharge_way", "Google Pay", "coins", params);
        params.put("bonus", Integer.valueOf(bonus));
        params.put("real_recharge", Double.valueOf(money));
        params.put("pa_agreement", false);
        // Track fields are added only when from_type passes isStatusInRange and a match with
        // confId above -1 exists. In every other case not_match_list is an empty string, unless
        // in-range tracks carry a not-match list.
        if (EventReporter.isStatusInRange(from_type)) {
            if (!(tracksBean == null || tracksBean.getMatch() == null || tracksBean.getMatch().getConfId() <= -1)) {
                params.put("conf_id", Integer.valueOf(tracksBean.getMatch().getConfId()));
                params.put("group_name", tracksBean.getMatch().getGroupName());
                params.put("group_id", tracksBean.getMatch().getGroupId());
                params.put("user_set_name", tracksBean.getMatch().getUserSetName());
                params.put("user_set_id", tracksBean.getMatch().getUserSetId());
            }
            if (tracksBean == null || tracksBean.getNotMatchList() == null) {
                params.put("not_match_list", "");
            } else {
                params.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
            }
        } else {
            params.put("not_match_list", "");
        }
        // A fresh attribution map is built from bookId; keys it lacks are copied below as null
        // values.
        HashMap<String, Object> ghParam = buildTrackParams(bookId);
        params.put("origin", ghParam.get("origin"));
        // Only cz_action "1" reports action "1", and every other action reports "2".
        if (cz_action.equals("1")) {
            params.put("action", "1");
        } else {
            params.put("action", "2");
        }
        params.put("channel_id", ghParam.get("channel_id"));
        params.put("channel_name", ghParam.get("channel_name"));
        params.put("channel_pos", ghParam.get("channel_pos"));
        params.put("column_id", ghParam.get("column_id"));
        params.put("column_name", ghParam.get("column_name"));
        params.put("column_pos", ghParam.get("column_pos"));
        params.put("content_id", ghParam.get("content_id"));
        params.put("content_name", ghParam.get("content_name"));
        params.put("content_pos", ghParam.get("content_pos"));
        params.put("content_type", ghParam.get("content_type"));
        params.put("trigger_time", ghParam.get("trigger_time"));
        params.put("triggerDate", ghParam.get("triggerDate"));
        BigDataReporter.getInstance().logEvent("czlb", params);
        SensorLog.getInstance().czlb(cz_action, "", info, result, amount, orderId, fault_msg, "Google Pay", coins, bonus, money, null, ghParam, selectAmount, from_type, tracksBean, false, page_type, discountType, null);
    }

    /**
     * Same rule as the inline parse in reportRechargeResult. Null, empty or underscore-free ids
     * return 0, and so does non-numeric text after the last underscore; for example, "x_9.99"
     * gives 9.99 and "x_abc" gives 0.
     */
    public static double parsePriceFromProductId(String productId) {
        if (productId == null || TextUtils.isEmpty(productId) || !productId.contains("_")) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(productId.substring(productId.lastIndexOf("_") + 1, productId.length()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0.0d;
        }
    }

    /**
     * Parses headers as a JSON object, drops the listed keys, adds the stored currency code, and
     * URL-encodes the result in UTF-8 form encoding. Input that is not valid JSON returns "".
     */
    public static String encodeRequestParams(String headers) {
        try {
            JSONObject jsonObject = new JSONObject(headers);
            jsonObject.remove("host");
            jsonObject.remove("currencySymbol");
            jsonObject.remove("Accept-Language");
            jsonObject.remove("User-Agent");
            jsonObject.remove("timeZone");
            jsonObject.remove("localTime");
            jsonObject.remove("Authorization");
            jsonObject.remove("scWidth");
            jsonObject.remove("scDesc");
            jsonObject.remove("isLogin");
            jsonObject.remove("scHeight");
            jsonObject.remove("pname");
            jsonObject.remove("userId");
            jsonObject.remove("hardWare");
            jsonObject.put("currencyCode", UserPrefs.getPriceCurrencyCode());
            return URLEncoder.encode(jsonObject.toString(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null when there is no payment option. otpExtraGiftRatio is discountRatio minus the
     * base discount; for example, a ratio of 15 from getDiscountRatio with base 10 gives 5.
     */
    public static HashMap<String, Object> buildDiscountParams(@NotNull RechargeMoneyInfo rechargeMoneyInfo, Ptv paymentOption, int discountRatio) {
        if (paymentOption == null) {
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("payStyle", paymentOption.getId());
        params.put("baseDiscount", Integer.valueOf(rechargeMoneyInfo.getBaseDiscount()));
        params.put("otpExtraGiftRatio", Integer.valueOf(discountRatio - rechargeMoneyInfo.getBaseDiscount()));
        return params;
    }
}
