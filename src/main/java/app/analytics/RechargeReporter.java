/*
 * Sends purchase, subscription, ad-revenue and install-milestone events to Firebase Analytics,
 * AppsFlyer, the Facebook app-events logger and SensorLog, with revenue always in USD.
 * reportRecharge is the main path: it deduplicates by order number, applies a channel filter,
 * fires one-time milestone events tracked through integer preference flags, then reads the
 * server's return payload to trigger a Facebook purchase and any server-listed events. Shared
 * state is the in-memory order map, a lazily created Facebook logger, and the preferences holding
 * the cached ad revenue and the milestone and window flags.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.FirebaseEventModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ConcurrentHashMap;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.ListUtils;
import app.util4.SpHelper;
import app.util4.UserPrefs;
import w9.HttpConfig;
import com.google.gson.reflect.TypeToken;

public final class RechargeReporter {

    /**
     * Order numbers already reported in this process, mapped to their product id; it lives only in
     * memory, so it starts empty after a process restart.
     */
    public static final ConcurrentHashMap<String, String> reportedOrders = new ConcurrentHashMap<>();

    /**
     * Built once on first use by getFacebookLogger; volatile makes the finished logger visible to
     * other threads.
     */
    public static volatile AppEventsLogger facebookLogger;

    /**
     * Value and price both carry the revenue, with a fixed quantity of 1; product_id is left out
     * when null.
     */
    public static Bundle buildRevenueBundle(double revenue, String productId) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", revenue);
        bundle.putDouble("price", revenue);
        bundle.putString("currency", "USD");
        bundle.putLong("quantity", 1);
        if (productId != null) bundle.putString("product_id", productId);
        return bundle;
    }

    public static void reportAdRevenue(double currentRevenue) {
        // Adds this impression's revenue to the cached, not yet reported total, narrowed to float.
        float total = (float) (SpHelper.getInstance().getRevenue() + currentRevenue);
        // Reports only once the running total reaches one cent, then resets the cache; e.g. cached
        // 0.004 plus 0.003 stays cached as 0.007, and a further 0.005 makes 0.012, which is logged
        // and cleared.
        if (total >= 0.01) {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", total);
            bundle.putString("currency", "USD");
            FirebaseAnalytics.getInstance(HttpConfig.context).logEvent("Total_Ads_Revenue_001", bundle);
            SpHelper.getInstance().putFloat(0F);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("[Report]   " + "Total_Ads_Revenue_001" +
                        ", trigger. totalRev = " +
                        total + ", currentRevenue = " + currentRevenue);
            }
        } else {
            SpHelper.getInstance().putFloat(total);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("[Report]   " +
                        "Total_Ads_Revenue_001" + ", cache. totalRev = "
                        + total + ", currentRevenue = " + currentRevenue);
            }
        }
    }

    public static AppEventsLogger getFacebookLogger() {
        if (null == facebookLogger) {
            synchronized (RechargeReporter.class) {
                if (null == facebookLogger) {
                    facebookLogger = AppEventsLogger.newLogger(HttpConfig.context);
                }
            }
        }
        return facebookLogger;
    }

    /**
     * Sends one event name and revenue to Firebase, AppsFlyer and SensorLog, each with its own
     * payload shape; nothing is caught here, so a throw from one sink skips the sinks after it.
     */
    public static void logEventAll(String eventName, double revenue, String productId) {
        HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_revenue", revenue);
        eventValues.put("af_currency", "USD");
        if (productId != null) eventValues.put("product_id", productId);

        Bundle firebaseBundle = buildRevenueBundle(revenue, productId);
        JSONObject sensorData = buildRevenueJson(revenue, productId);

        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("SUBS>> logFirebaseEvent, eventName = "
                    + eventName + " revenue = " + revenue + ", " + " productId = " + productId);
        }

        FirebaseAnalytics.getInstance(HttpConfig.context).logEvent(eventName, firebaseBundle);
        AppsFlyerLib.getInstance().logEvent(HttpConfig.context, eventName, eventValues);
        SensorLog.getInstance().logEvent(eventName, sensorData);
    }

    public static void logAddToCart(String id, double revenue, String contentId) {
        Bundle parameters = new Bundle();
        // The revenue goes in as the event's value to sum, alongside the content id and type.
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, id);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD");
        getFacebookLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, revenue, parameters);
    }

    public static void logAddShelf() {
        AppsFlyerLib.getInstance().logEvent(HttpConfig.context, "AddShelf", null);
    }

    public static void logAppUpdate() {
        AppsFlyerLib.getInstance().logEvent(HttpConfig.context, "af_update", null);
    }

    /**
     * False when no install time is stored or it does not parse; otherwise true if under
     * 86,400,000 ms have passed since install.
     */
    public static boolean isWithin24Hours() {
        boolean result = false;
        if (!TextUtils.isEmpty(UserPrefs.getInstallTimeStamp())) {
            try {
                long l = Long.parseLong(UserPrefs.getInstallTimeStamp());
                result = (System.currentTimeMillis() - l) < 24 * 60 * 60 * 1000;
            } catch (Exception e) {
                AppLogger.logDebug(e.getMessage());
            }
        }
        return result;
    }

    public static void reportRecharge(HashMap<String, String> attributes) {
        String price = attributes.get("recharge_server_price");
        String productId = attributes.get("recharge_product_id");
        String orderId = attributes.get("recharge_order_num");
        String rechargeReturnInfo = attributes.get("recharge_return_payload");

        // Missing order or product ids fall back to "001", so all recharges without an order
        // number share one dedupe entry.
        if (orderId == null) {
            orderId = "001";
        }
        if (productId == null) {
            productId = "001";
        }

        // putIfAbsent does the check and the claim in one atomic step, so concurrent reports of
        // one order get past here only once.
        String existingOrder = reportedOrders.putIfAbsent(orderId, productId);
        if (existingOrder != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("SUBS>>  orderId = " + orderId + ", " + "Already reported, no longer processed!");
            }
            return;
        } else {
            double money = 0;
            try {
                // A null or malformed price leaves money at 0, and reporting carries on with zero
                // revenue.
                money = Double.parseDouble(price);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("SUBS>>  orderId = " + orderId + ", " +
                            "money = " + money + ", " +
                            "rechargeReturnInfo = " + rechargeReturnInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Milestone events are skipped when a report-code list is set and the channel code matches none of its codes
            boolean reportEnabled = true;
            // The filter applies only when both a channel code and a stored code list exist; an
            // empty parsed list or a parse failure leaves reporting on. Matching is by substring,
            // so channel code "abc12" matches a listed code "c1".
            if (UserPrefs.getNonEmptyString("sp.channel.code") != null
                    && !TextUtils.isEmpty(UserPrefs.getString("sp.report.code", ""))) {
                try {
                    List<String> reportCodes
                            = GsonUtils.fromJson(UserPrefs.getString("sp.report.code", ""), new ListStringTypeToken().getType());
                    if (!ListUtils.isEmpty(reportCodes)) {
                        boolean matched = false;
                        for (int i = 0; i < reportCodes.size(); i++) {
                            if (UserPrefs.getNonEmptyString("sp.channel.code").contains(reportCodes.get(i))) {
                                matched = true;
                                break;
                            }
                        }
                        reportEnabled = matched;
                    }
                } catch (Exception e) {
                }
            }

            if (reportEnabled) {
                // Milestone flags share one rule: 0 means pending, 1 means done, and the -1
                // default of an unset flag never fires. This flag is not set after logging, so
                // app_24h_recharge fires on every new order within 24 hours of install and is
                // closed only by the first order after that.
                if (UserPrefs.getInt("sp.report.24", -1) == 0) {
                    if (isWithin24Hours()) {
                        try {
                            if (AppLogger.debugEnabled) {
                                AppLogger.logDebug("SUBS>> " + "EVENT_APP_24H_RECHARGE"
                                        + " revenue = " + money + ", " + " productId = " + productId);
                            }
                            logEventAll("app_24h_recharge", money, productId);
                        } catch (Exception e) {
                            AppLogger.logError(e.getMessage());
                        }
                    } else {
                        UserPrefs.setIntCommit(1, "sp.report.24");
                    }
                }
                // Fires once; the flag is set only after logEventAll returns, so a throw leaves it
                // pending for the next order.
                if (UserPrefs.getInt("sp.report.state", -1) == 0) {
                    try {
                        // first recharge
                        // EVENT_APP_FIRST_RECHARGE
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebug("SUBS>> " + "EVENT_APP_FIRST_RECHARGE"
                                    + " revenue = " + money + ", " + " productId = " + productId);
                        }
                        logEventAll("app_first_recharge", money, productId);
                        UserPrefs.setIntCommit(1, "sp.report.state");
                    } catch (Exception e) {
                        AppLogger.logError(e.getMessage());
                    }
                }
                // Fires once if a pending order comes within 24 hours of install; an order after
                // that closes the flag without sending.
                if (UserPrefs.getInt("sp.first.24", -1) == 0) {
                    if (isWithin24Hours()) {
                        try {
                            // app_24h_first_recharge
                            if (AppLogger.debugEnabled) {
                                AppLogger.logDebug("SUBS>> " + "EVENT_APP_24H_FIRST"
                                        + " revenue = " + money + ", " + " productId = " + productId);
                            }
                            logEventAll("app_24h_first_recharge", money, productId);
                            UserPrefs.setIntCommit(1, "sp.first.24");
                        } catch (Exception e) {
                            AppLogger.logError(e.getMessage());
                        }
                    } else {
                        UserPrefs.setIntCommit(1, "sp.first.24");
                    }
                }
                // Same as the 24-hour case with a 172,800,000 ms window; a missing or unparsable
                // install time also closes the flag without sending.
                if (UserPrefs.getInt("sp.first.48", -1) == 0) {
                    if (!TextUtils.isEmpty(UserPrefs.getInstallTimeStamp())) {
                        try {
                            long installTimestamp = Long.parseLong(UserPrefs.getInstallTimeStamp());
                            long elapsedTime = System.currentTimeMillis() - installTimestamp;
                            if (elapsedTime < 48 * 60 * 60 * 1000) {
                                try {
                                    // app_48h_first_recharge
                                    if (AppLogger.debugEnabled) {
                                        AppLogger.logDebug("SUBS>> " + "EVENT_APP_48H_FIRST"
                                                + " revenue = " + money + ", " + " productId = " + productId);
                                    }
                                    logEventAll("app_48h_first_recharge", money, productId);
                                    UserPrefs.setIntCommit(1, "sp.first.48");
                                } catch (Exception e) {
                                    AppLogger.logError(e.getMessage());
                                }
                            } else {
                                UserPrefs.setIntCommit(1, "sp.first.48");
                            }
                        } catch (Exception e) {
                            AppLogger.logDebug(e.getMessage());
                            UserPrefs.setIntCommit(1, "sp.first.48");
                        }
                    } else {
                        UserPrefs.setIntCommit(1, "sp.first.48");
                    }
                }
            }

            // Runs whether or not the channel filter allowed the milestones.
            try {
                if (TextUtils.isEmpty(rechargeReturnInfo)) {
                    // With no return payload, neither the purchase report nor the server-listed
                    // events are sent.
                    return;
                }
                JSONObject returnInfo = new JSONObject(rechargeReturnInfo);
                // Missing keys default to no purchase report and no server events.
                boolean purchaseReport = returnInfo.optBoolean("purchaseReport", false);
                String firebaseEvents = returnInfo.optString("firebaseEvents", "");

                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("SUBS>> " + "firebaseEvents = " + firebaseEvents);
                }
                reportPurchase(productId, money, purchaseReport);
                dealServerEvents(firebaseEvents);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same three sinks as logEventAll under the fixed name app_subs, but failures are caught and
     * logged.
     */
    public static void reportSubscription(double revenue, String productId) {
        try {
            HashMap<String, Object> eventValues = new HashMap<>();
            eventValues.put("af_revenue", revenue);
            eventValues.put("af_currency", "USD");
            if (productId != null) eventValues.put("product_id", productId);

            JSONObject sensorData = buildRevenueJson(revenue, productId);
            Bundle firebaseBundle = buildRevenueBundle(revenue, productId);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("SUBS>> " + "EVENT_APP_SUBS"
                        + " revenue = " + revenue + ", " + " productId = " + productId);
            }

            FirebaseAnalytics.getInstance(HttpConfig.context).logEvent("app_subs", firebaseBundle);
            AppsFlyerLib.getInstance().logEvent(HttpConfig.context, "app_subs", eventValues);
            SensorLog.getInstance().logEvent("app_subs", sensorData);
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }

    public static JSONObject buildRevenueJson(double revenue, String productId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("revenue", revenue);
            jsonObject.put("productId", productId);
            // Carries the raw stored report-code string, or an empty string when none is stored.
            jsonObject.put("reportCode", UserPrefs.getString("sp.report.code", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns false only while the install is inside a channel-specific hold-off window. The
     * window starts at 24 hours; a stored ad-channel list replaces it with sp.rep.ad.t hours when
     * the channel code contains one of its codes, or with 0 when none match. No channel code, an
     * empty stored list, an empty parsed list or a parse failure keep 24.
     */
    public static boolean shouldReportChannel() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("[Report]   " + "getChannelCode"
                    + "  code = " + UserPrefs.getNonEmptyString("sp.channel.code"));
        }
        int i = 24;
        if (UserPrefs.getNonEmptyString("sp.channel.code") != null) {
            if (TextUtils.isEmpty(UserPrefs.getString("sp.rep.ad", ""))) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("[Report]   checkNeedReport-2 bool = true");
                }
            } else {
                try {
                    List<String> advertReportChannel
                            = GsonUtils.fromJson(UserPrefs.getString("sp.rep.ad", ""), new StringListTypeToken().getType());
                    if (!ListUtils.isEmpty(advertReportChannel)) {
                        int index = 0;
                        while (true) {
                            if (index < advertReportChannel.size()) {
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logDebug("[Report]   " + "getReportCode"
                                            + "  code = " + advertReportChannel.get(index));
                                }
                                if (UserPrefs.getNonEmptyString("sp.channel.code").contains(advertReportChannel.get(index))) {
                                    if (AppLogger.debugEnabled) {
                                        AppLogger.logDebug("[Report]   checkNeedReport-4 bool = true");
                                    }
                                    // sp.rep.ad.t defaults to 0, which turns the window off.
                                    i = UserPrefs.getInt("sp.rep.ad.t", 0);
                                    break;
                                }
                                index++;
                            } else {
                                i = 0;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        // A zero or negative window reports at once without touching sp.c.ad.
        if (i <= 0) {
            return true;
        }
        // sp.c.ad at 0 means the window is still being checked; 1, or the unset default -1,
        // reports at once.
        if (UserPrefs.getInt("sp.c.ad", -1) != 0) {
            return true;
        }
        // Hours to millis, e.g. 24 gives 86,400,000.
        long hours = i * 60L * 60 * 1000;
        if (TextUtils.isEmpty(UserPrefs.getInstallTimeStamp())) {
            UserPrefs.setIntCommit(1, "sp.c.ad");
            return true;
        }
        try {
            long installTimestamp = Long.parseLong(UserPrefs.getInstallTimeStamp());
            // Inside the window, e.g. 10 hours after install with a 24-hour window, the event is
            // held back and sp.c.ad stays 0, so later calls check again.
            if (System.currentTimeMillis() - installTimestamp < hours) {
                return false;
            }
        } catch (Exception e) {
            AppLogger.logDebug(e.getMessage());
        }
        // Past the window, or when the install time does not parse, the flag closes so any later
        // call returns true at the flag check.
        UserPrefs.setIntCommit(1, "sp.c.ad");
        return true;
    }

    public static void dealServerEvents(String firebaseEvents) {
        // Empty input, an empty parsed list or a parse failure sends nothing.
        if (TextUtils.isEmpty(firebaseEvents)) return;
        try {
            List<FirebaseEventModel> firebaseEventList
                    = GsonUtils.fromJson(firebaseEvents, new TypeToken<List<FirebaseEventModel>>() {
            }.getType());
            if (ListUtils.isEmpty(firebaseEventList)) return;
            for (int i = 0; i < firebaseEventList.size(); i++) {
                FirebaseEventModel model = firebaseEventList.get(i);
                String eventName = model.getEventName();
                // Each entry's discount price is used as its revenue.
                double revenue = model.getDiscountPrice();
                String productId = model.getProductId();
                // Entries without an event name are skipped and the rest go through logEventAll in
                // list order; an exception from one entry ends the loop for the remaining ones.
                if (TextUtils.isEmpty(eventName)) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("SUBS>> dealServerFirebase, eventName is null");
                    }
                } else {
                    logEventAll(eventName, revenue, productId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a Facebook purchase and a matching SensorLog record only when the server payload asked
     * for it.
     */
    public static void reportPurchase(String productId, double revenue, boolean purchaseReport) {
        if (purchaseReport) {
            try {
                BigDecimal bigDecimal = new BigDecimal(revenue);
                // new BigDecimal(double) keeps the exact binary value, so rounding to two places
                // half-up yields cents, e.g. 4.99 stays 4.99 and 0.125 becomes 0.13.
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("SUBS>>:: bigDecimal = " + bigDecimal);
                }
                Currency currency = Currency.getInstance(Locale.US);
                Bundle facebookParameters = new Bundle();
                facebookParameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
                facebookParameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
                facebookParameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, "PageTurner");
                getFacebookLogger().logPurchase(bigDecimal, currency, facebookParameters);
                // SensorLog receives the unrounded revenue.
                SensorLog.getInstance().logFBPurchaseReport(productId, revenue, "USD");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
