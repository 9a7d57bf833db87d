/*
 * Reports payment and engagement events to AppsFlyer, the Facebook app-events logger, Firebase
 * Analytics and SensorLog. The main path is setReport. It takes a payment result map and drops
 * orders already seen in this process. It then parses the price and fires the install-relative
 * milestone events through reportFirebase when the channel passes checkNeedReport. Finally it
 * reads the server payload to log a Facebook purchase when asked and any events the server lists.
 * Milestone events go through logFirebaseEvent, which sends one event name to three sinks. SpData
 * keeps one flag per milestone; 0 means still pending and any other value means settled.
 */
package com.ixtarex.buenovela.log;

import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.model.FirebaseEventModel;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdjustLog {

    public static final String EVENT_APP_FIRST_RECHARGE = "app_first_recharge";
    public static final String EVENT_APP_24H_RECHARGE = "app_24h_recharge";// Payment made within 24H
    public static final String EVENT_APP_24H_FIRST = "app_24h_first_recharge";//New First Payment within 24 Hours
    public static final String EVENT_APP_48H_FIRST = "app_48h_first_recharge";//New First Payment within 48 Hours

    // 已上报的订单号 -> 商品id, 防止重复上报
    public static final ConcurrentHashMap<String, String> reportedOrders = new ConcurrentHashMap<>();

    /**
     * Created lazily by getFbLogger. It is volatile so that the double-checked lock there hands a
     * fully built logger to other threads.
     */
    public static volatile AppEventsLogger fbLogger;

    /**
     * The unlocked null check skips the lock after the first call. The second check inside the
     * lock stops two threads that both saw null from each creating a logger.
     */
    public static AppEventsLogger getFbLogger() {
        if (fbLogger == null) {
            synchronized (AdjustLog.class) {
                if (fbLogger == null) {
                    fbLogger = AppEventsLogger.newLogger(Global.getApplication());
                }
            }
        }
        return fbLogger;
    }


    public static void logLogin() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "af_login", null);
    }

    public static void logUpdate() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "af_update", null);
    }

    public static void logOpenLink(){
    }

    public static void logAddShelf() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "AddShelf", null);
    }

    public static void logRead() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "Read", null);
    }

    public static void logRechargePage() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "RechargePage", null);
    }

    public static void logOrderPage() {
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "OrderPage", null);
    }


    /**
     * Sends the AppsFlyer purchase event with the currency fixed to USD.
     */
    public static void logPurchase(double revenue) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", revenue);
        eventValue.put("af_currency", "USD");
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "af_purchase", eventValue);
    }

    /**
     * Sends the standard Facebook add-to-cart event. The revenue goes as the event's value
     * argument rather than inside the bundle, and the currency is fixed to USD.
     */
    public static void logAddToCartEvent(String content, String contentId, double revenue) {
        Bundle b = new Bundle();
        b.putString("fb_content", content);      //商品包含的内容
        b.putString("fb_content_id", contentId); //商品对应的 Id
        b.putString("fb_content_type", "product"); // 添加商品的信息唯一 , 对应 id是 product 目录来源的内容id
        b.putString("fb_currency", "USD");//货币类型 , 美元是USD
        getFbLogger().logEvent(
                "fb_mobile_add_to_cart",    // 这里是加购的动作, 不是自定义事件
                revenue,            // 跟价值有关的
                b);
    }

    /**
     * 上报安装后24小时内的充值
     */
    public static void log24HRecharge(double revenue, String productId) {
        // Any non-zero state ends this event for good. Unlike the first-purchase methods, a
        // successful send below leaves the state at 0, so every recharge inside the first day is
        // reported.
        if (SpData.getReportStateWith24H() != 0) {
            return;
        }

        if (!isFirstDay()) {
            // Once the first day has passed, the flag is closed, so later calls return at the
            // first check without reading the install time again.
            SpData.setReportStateWith24H(1);
            return;
        }

        try {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> EVENT_APP_24H_RECHARGE revenue = " + revenue + ",  productId = " + productId);
            }
            // An exception from any sink is caught here, so reportFirebase still goes on to the
            // next milestone.
            logFirebaseEvent(EVENT_APP_24H_RECHARGE, revenue, productId);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }


    /**
     * 24小时新用户首购
     */
    public static void log24HFirstRecharge(double revenue, String productId) {
        // First purchase within 24 hours: it fires at most once while the stored state stays 1,
        // because both outcomes below set it.
        if (SpData.getFirstStateWith24H() != 0) {
            return;
        }

        if (!isFirstDay()) {
            SpData.setFirstStateWith24H(1);
            return;
        }

        try {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> EVENT_APP_24H_FIRST revenue = " + revenue + ",  productId = " + productId);
            }
            logFirebaseEvent(EVENT_APP_24H_FIRST, revenue, productId);
            // The flag is set only after logFirebaseEvent returns. If that call throws, the state
            // stays 0 and the next recharge within 24 hours tries again.
            SpData.setFirstStateWith24H(1);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * 判断是否是安装后的24个小时内
     */
    public static boolean isFirstDay() {
        // An empty or unparsable install time counts as outside the window. Callers then set their
        // flag to 1, so a missing install time closes those events for good rather than retrying
        // later.
        if (TextUtils.isEmpty(SpData.getInstallTimeStamp())) {
            return false;
        } else {
            try {
                long installTime = Long.parseLong(SpData.getInstallTimeStamp());
                // 86400000 ms is 24 × 60 × 60 × 1000, one day. Example: install at 1,000,000 and
                // now 50,000,000 gives 49,000,000 < 86,400,000, so true. A clock behind the
                // install time gives a negative difference, which also counts as inside.
                return System.currentTimeMillis() - installTime < 86400000L;
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
                return false;
            }
        }
    }

    /**
     * 判断是否是安装后的指定时间(毫秒)内
     */
    public static boolean isInThatHours(long time) {
        if (TextUtils.isEmpty(SpData.getInstallTimeStamp())) {
            return false;
        } else {
            try {
                long installTime = Long.parseLong(SpData.getInstallTimeStamp());
                // Same test with a caller-supplied window in milliseconds. log48HFirstRecharge
                // passes 172800000, which is 48 hours.
                return System.currentTimeMillis() - installTime < time;
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
                return false;
            }
        }
    }

    /**
     * 48小时新用户首购
     */
    public static void log48HFirstRecharge(double revenue, String productId) {
        if (SpData.getFirstStateWith48H() != 0) {
            return;
        }

        if (!isInThatHours(172800000L)) {
            SpData.setFirstStateWith48H(1);
            return;
        }

        try {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> EVENT_APP_48H_FIRST revenue = " + revenue + ",  productId = " + productId);
            }
            logFirebaseEvent(EVENT_APP_48H_FIRST, revenue, productId);
            // As in the 24-hour version, the flag is set only after a successful send, so a throw
            // leaves the event eligible for the next recharge inside 48 hours.
            SpData.setFirstStateWith48H(1);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }


    /**
     * 上报首充
     */
    public static void logFirstRecharge(double revenue, String productId) {
        // Not bounded by install time: the first recharge that reaches here while the state is 0
        // is reported, whenever it happens. reportFirebase calls this only when checkNeedReport
        // passes, so a recharge from a filtered channel does not use up this report.
        if (SpData.getReportState() != 0) {
            return;
        }

        try {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> EVENT_APP_FIRST_RECHARGE revenue = " + revenue + ",  productId = " + productId);
            }
            logFirebaseEvent(EVENT_APP_FIRST_RECHARGE, revenue, productId);
            SpData.setReportState(1);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * 上报订阅
     */
    public static void logSubs(double revenue, String productId) {
        // Reports app_subs straight to the three sinks, with no once-only flag and no channel
        // check; any failure is caught and logged.
        try {
            Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
            JSONObject jsonObject = createSensorJson(revenue, productId);
            Bundle params = createBaseEventBundle(revenue, productId);

            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> EVENT_APP_SUBS revenue = " + revenue + ",  productId = " + productId);
            }
            // firebase 上报
            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("app_subs", params);
            // appsflyer 上报
            AppsFlyerLib.getInstance().logEvent(Global.getApplication(), "app_subs", eventValue);
            // sensor 上报
            SensorLog.getInstance().logEvent("app_subs", jsonObject);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void setReport(Map<String, String> data) {
        String revenueStr = data.get("recharge_server_price");
        String productId = data.get("recharge_product_id");
        String orderId = data.get("recharge_order_num");
        String rechargeReturnInfo = data.get("recharge_return_payload");

        // A missing order number falls back to a fixed key. Within one process, only the first
        // payment without an order number passes the duplicate check below.
        if (orderId == null) {
            orderId = "001";
        }
        if (productId == null) {
            productId = "001";
        }
        // putIfAbsent returns the earlier product id when the order was already claimed. A second
        // delivery of the same order, even on another thread, stops here.
        if (reportedOrders.putIfAbsent(orderId, productId) != null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> " + " orderId = " + orderId + ", Already reported, no longer processed!");
            }
            return;
        }
        // If the price is missing or not a number, parseDouble throws and the catch keeps revenue
        // at 0. The events below are still sent, with zero revenue.
        double revenue = 0;
        try {
            revenue = Double.parseDouble(revenueStr);
            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> " + " orderId = " + orderId + ", money = " + revenue + ", rechargeReturnInfo = " + rechargeReturnInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Milestone events go out before the payload is read, so they are sent even when the
        // payload is empty or malformed.
        reportFirebase(revenue, productId);

        try {
            // Without a payload, both the Facebook purchase and the server-listed events are
            // skipped.
            if (TextUtils.isEmpty(rechargeReturnInfo)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(rechargeReturnInfo);
            // purchaseReport defaults to false, so the Facebook purchase is logged only when the
            // payload sets it to true.
            boolean purchaseReport = jsonObject.optBoolean("purchaseReport", false);
            String firebaseEvents = jsonObject.optString("firebaseEvents", "");
            if (LogUtils.isDebuggable()) {
                LogUtils.d("SUBS>> firebaseEvents = " + firebaseEvents);
            }

            logFBPurchase(revenue, purchaseReport, productId);

            dealServerFirebase(firebaseEvents);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Blocks milestone reporting only when the channel code is known and a non-empty server list
     * matches none of it. Matching is by substring: channel "abc_1" with list ["abc"] passes
     * because "abc_1".contains("abc") is true, while list ["xyz"] blocks it. A null channel, or a
     * missing, empty or unparsable list, allows reporting.
     */
    private static boolean checkNeedReport() {
        String chId = SpData.getChannelCode();
        if (chId == null) {
            return true;
        }

        String reportCodes = SpData.getReportCode();
        // 接口未返回, 那么就是true
        if (TextUtils.isEmpty(reportCodes)) {
            return true;
        }

        // 如果接口返回了 , 解析json, 集合包含的话才放行
        try {
            List<String> chIds = GsonUtils.fromJson(reportCodes, new TypeToken<List<String>>() {
            }.getType());
            if (ListUtils.isEmpty(chIds)) {
                return true;
            }
            // An empty string in the list matches every channel, since contains("") is always
            // true.
            for (int i = 0;i < chIds.size();i++) {
                String s = chIds.get(i);
                if (chId.contains(s)) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            return true;
        }

    }


    /**
     * Each milestone keeps its own flag, so one recharge can fire several. The first recharge
     * within a day of install sends all four: app_24h_recharge, app_first_recharge,
     * app_24h_first_recharge and app_48h_first_recharge.
     */
    private static void reportFirebase(double revenue, String productId) {

        if (checkNeedReport()) {
            // 上报充值相关事件
            log24HRecharge(revenue, productId);

            logFirstRecharge(revenue, productId);

            log24HFirstRecharge(revenue, productId);

            log48HFirstRecharge(revenue, productId);
        }


    }

    /**
     * AppsFlyer payload. product_id is left out, not stored as null, when no id is given.
     */
    private static Map<String, Object> createBaseEventMap(double revenue, String productId) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", revenue);
        eventValue.put("af_currency", "USD");
        if (productId != null) {
            eventValue.put("product_id", productId);
        }
        return eventValue;
    }

    /**
     * Firebase parameters: the same revenue goes in both price and value, quantity is fixed at 1
     * and currency at USD.
     */
    private static Bundle createBaseEventBundle(double revenue, String productId) {
        Bundle params = new Bundle();
        params.putDouble("price", revenue);
        params.putDouble("value", revenue);
        params.putString("currency", "USD");
        params.putLong("quantity", 1);
        if (productId != null) {
            params.putString("product_id", productId);
        }
        return params;
    }

    /**
     * SensorLog payload. With a null productId, org.json's put drops the key instead of storing
     * null. The stored report-code string is attached as it is.
     */
    private static JSONObject createSensorJson(double revenue, String productId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("revenue", revenue);
            jsonObject.put("productId", productId);
            jsonObject.put("reportCode", SpData.getReportCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Sends one event under the same name to Firebase, AppsFlyer and SensorLog, in that order.
     * Nothing is caught here, so if one sink throws, the later sinks are skipped and the caller's
     * catch takes over; the milestone methods then leave their flag unset.
     */
    private static void logFirebaseEvent(String eventName, double revenue, String productId) {
        Map<String, Object> eventValue = createBaseEventMap(revenue, productId);
        Bundle params = createBaseEventBundle(revenue, productId);
        JSONObject jsonObject = createSensorJson(revenue, productId);

        if (LogUtils.isDebuggable()) {
            LogUtils.d("SUBS>> logFirebaseEvent, eventName = " + eventName + " revenue = " + revenue + ",  productId = " + productId);
        }
        // firebase 上报
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(eventName, params);
        // appsflyer 上报
        AppsFlyerLib.getInstance().logEvent(Global.getApplication(), eventName, eventValue);
        // sensor 上报
        SensorLog.getInstance().logEvent(eventName, jsonObject);

    }

    private static void logFBPurchase(double revenue, boolean purchaseReport, String productId) {
        if (purchaseReport) {
            try {
                // new BigDecimal(double) keeps the exact binary value, and rounding half-up to two
                // places turns it into cents. Example: 0.125 becomes 0.13.
                BigDecimal bigDecimal = new BigDecimal(revenue).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("SUBS>>:: bigDecimal = " + bigDecimal);
                }

                // The currency for Locale.US is USD, matching the fixed currency used elsewhere in
                // this class.
                Currency currency = Currency.getInstance(Locale.US);

                Bundle params = new Bundle();
                params.putInt("fb_num_items", 1);
                params.putString("fb_content_id", productId);
                params.putString("fb_description", "BueNovela");
                getFbLogger().logPurchase(bigDecimal, currency, params);

                // 上报sensor
                SensorLog.getInstance().logFBPurchaseReport(productId, revenue, "USD");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * firebaseEvents is a JSON array that Gson maps onto FirebaseEventModel. Each entry with a
     * name is sent through logFirebaseEvent, using its discount price as revenue. Entries without
     * a name are only noted in debug builds. The try wraps the whole loop, so a parse error, or an
     * exception while sending one entry, skips every entry after it.
     */
    private static void dealServerFirebase(String firebaseEvents) {
        if (TextUtils.isEmpty(firebaseEvents)) {
            return;
        }
        try {
            List<FirebaseEventModel> eventModels = GsonUtils.fromJson(firebaseEvents, new TypeToken<List<FirebaseEventModel>>() {
            }.getType());
            if (ListUtils.isEmpty(eventModels)) {
                return;
            }
            for (int i = 0;i < eventModels.size();i++) {
                FirebaseEventModel eventModel = eventModels.get(i);

                String eventName = eventModel.getEventName();
                double revenue = eventModel.getDiscountPrice();
                String productId = eventModel.getProductId();

                if (TextUtils.isEmpty(eventName)) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("SUBS>> dealServerFirebase, eventName is null");
                    }
                } else {
                    logFirebaseEvent(eventName, revenue, productId);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

}
