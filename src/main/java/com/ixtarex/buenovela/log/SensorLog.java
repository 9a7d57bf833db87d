/*
 * Sends the app's analytics events through the Sensors Analytics SDK, using one lazily created
 * instance whose public methods each turn call arguments into a JSON payload and pass it to the
 * private track method. initSDK has to run first: it sets the static isInit flag, starts the SDK,
 * logs in the stored user, registers the super-property block built by trackPublic, and sets the
 * user profile. Until then track, trackPublic, login and the profile methods return at once. The
 * update* methods patch the stored super-property object mPubObject and register it again, so they
 * do nothing until trackPublic has stored it. itemShow and itemClick drop repeated exposures using
 * hashes kept in itemKeys.
 */
package com.ixtarex.buenovela.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;
import app.analytics.SensorLogTask;

import ads.applovin.AdSdkManager;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ironsource.lifecycle.a_2;
import com.lib.admanager.model.TracksBean;
import com.lihang.R;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.tasks.MapBuilder;

import app.network.ThreadPools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import app.startup.StartupState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ixtarex.buenovela.helper.OrderTransHelper;

import app.util4.AppLogger;
import app.util4.DeviceInfo2;
import app.util4.DeviceInfoUtils;
import app.util4.GsonUtils;
import app.util4.JsonUtils2;
import app.util4.UserPrefs;

import app.attribution.AttributionManager;


/**
 * The static fields are shared by every caller, and isInit and mPubObject are read and written
 * without locking. Only itemKeys is guarded, by synchronizing on the set itself, because
 * itemExposure reaches it from background pool threads.
 */
public class SensorLog {
    /**
     * Created once by getInstance and never cleared, so every caller in the process shares the
     * same itemKeys set.
     */
    private static SensorLog instance;
    /**
     * Set to true by initSDK and never reset in this class. track, trackPublic, login, profileSet,
     * profileSetLanguage, profileSetWithFCM and updateGnDevice all return early while it is false.
     */
    private static boolean isInit;
    /**
     * Server endpoint handed to SAConfigOptions in initSDK; every event and profile update is sent
     * there by the SDK.
     */
    private static final String SA_SERVER_URL_ONLINE = "https://api.analytics.example/sa?project=X";
    private static final String TAG = "SensorLog_";
    /**
     * Super properties registered with the SDK, held so that later updates can change single keys.
     * It stays null until trackPublic finishes without a JSONException. After that, the update*
     * methods change this same object in place and register the whole of it again.
     */
    private static JSONObject mPubObject;
    /**
     * Hashes of exposure keys already reported by itemShow or itemClick. Nothing in this class
     * removes entries, so a key reported once is suppressed for the rest of the singleton's life.
     */
    private HashSet<Integer> itemKeys = new HashSet<>();

    /**
     * Returns true only the first time a hash is seen, because HashSet.add returns false when the
     * value is already present. For example, the first call with 123 returns true and sends the
     * event, and a second call with 123 returns false, so the caller skips tracking.
     */
    private boolean markItemKey(int exposureKey) {
        synchronized (this.itemKeys) {
            return this.itemKeys.add(Integer.valueOf(exposureKey));
        }
    }

    /**
     * Runs the ignore setup synchronously on the caller's thread, whereas initSDK reaches the same
     * code through ignoreTrackConfig on the background pool.
     */
    public static void configureIgnoredTracking() {
        applyIgnoredTracking();
    }

    /** What SensorLogTask runs on the background pool: the ignored-tracking setup. */
    public static void runScheduled() {
        applyIgnoredTracking();
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a null argument comes back as "". This
     * matters because Android's JSONObject.put(name, null) removes the key, whereas a normalized
     * value keeps the key in the payload with an empty string.
     */
    private static String getEmptyString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Builds a dedup key by joining 15 slot fields with "-", with nulls turned into "", and then
     * taking String.hashCode. itemId, layerId, triggerTime, recId and the tactic fields are left
     * out of the key, so two events that differ only in those fields count as one. For example,
     * origin "a", action "2" and all other fields null give "a-2" followed by thirteen dashes.
     * Distinct strings that share a hash are also treated as the same exposure.
     */
    private int getExposureKey(String origin, String action, String channelId, String channelName, String channelPos, String columnId, String columnName, String columnPos, String contentId, String contentName, String contentPos, String contentType, String modelId, String logId, String expId) {
        return (getEmptyString(origin) + "-" + getEmptyString(action) + "-" + getEmptyString(channelId) + "-" + getEmptyString(channelName) + "-" + getEmptyString(channelPos) + "-" + getEmptyString(columnId) + "-" + getEmptyString(columnName) + "-" + getEmptyString(columnPos) + "-" + getEmptyString(contentId) + "-" + getEmptyString(contentName) + "-" + getEmptyString(contentPos) + "-" + getEmptyString(contentType) + "-" + getEmptyString(modelId) + "-" + getEmptyString(logId) + "-" + getEmptyString(expId)).hashCode();
    }

    /**
     * Always returns a non-null object that callers can put into directly. When the stored
     * reader-source JSON for the book parses, the result is a fresh object parsed from it, with
     * triggerDate added when trigger_time is present. It is an empty object for an empty bookId,
     * an unknown book, a null readerFrom, or text that does not parse. chapterId is not read here.
     */
    private static JSONObject getGhBookInfo(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return new JSONObject();
        }
        // Looks up the book in the local database on the calling thread, so every read-chapter
        // event pays for this lookup.
        Book findBookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        if (findBookInfo == null || findBookInfo.readerFrom == null) {
            return new JSONObject();
        }
        try {
            // Parsing creates a new object, so the keys callers add later never reach
            // Book.readerFrom itself.
            JSONObject jSONObject = new JSONObject(findBookInfo.readerFrom);
            if (jSONObject.has("trigger_time")) {
                // Keeps both forms: the raw trigger_time stays, and triggerDate is the formatted
                // version of it from TimeUtils.
                jSONObject.put("triggerDate", TimeUtils.formatTriggerTime(jSONObject.optString("trigger_time")));
            }
            return jSONObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static SensorLog getInstance() {
        if (instance == null) {
            synchronized (SensorLog.class) {
                if (instance == null) {
                    instance = new SensorLog();
                }
            }
        }
        return instance;
    }

    /**
     * Picks the base object for recharge events. For an empty bookId the base is the shared
     * ad-event params. Otherwise it is the book's parsed reader-source JSON, with triggerDate
     * added when trigger_time exists. Unlike getGhBookInfo, an empty readerFrom is skipped before
     * parsing. A parse failure, an unknown book, or null shared params all leave jSONObject null,
     * and that case falls through to the fallback below.
     */
    private static JSONObject getRechargeGHInfo(String bookId) {
        JSONObject jSONObject = null;

        // An empty bookId reuses ReportParams.adEventParams itself, not a copy, so anything a
        // caller puts into the result also lands on that shared object.
        if ((TextUtils.isEmpty(bookId)))
           jSONObject = ReportParams.adEventParams;
        else {
            Book findBookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
            if (findBookInfo != null && !TextUtils.isEmpty(findBookInfo.readerFrom)) {
                try {
                    JSONObject bookObject = new JSONObject(findBookInfo.readerFrom);
                    jSONObject = bookObject;
                    if (bookObject.has("trigger_time")) {
                        jSONObject = bookObject;
                        bookObject.put("triggerDate", TimeUtils.formatTriggerTime(bookObject.optString("trigger_time")));
                        jSONObject = bookObject;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Fallback when no base object was found: a new object whose only key is triggerDate, set
        // to the current time, so a recharge event always carries some trigger time.
        JSONObject mainObject = jSONObject;
        if (mainObject == null) {
            mainObject = new JSONObject();
            try {
                // Uses the device's default locale and time zone, unlike phone_time in
                // trackPublic, which pins Locale.ENGLISH.
                mainObject.put("triggerDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return mainObject;
    }

    /**
     * Defers the ignore-list setup to the background pool. initSDK calls it last, after the SDK
     * has started, so sharedInstance is ready when the task runs.
     */
    private void ignoreTrackConfig() {
        ThreadPools.executeBackground(new SensorLogTask());
    }

    /**
     * Catches Throwable rather than Exception, so linkage errors from the ad SDK or the Sensors
     * SDK are printed instead of ending initialization.
     */
    private static void applyIgnoredTracking() {
        try {
            SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(AdSdkManager.getIgnoredActivities());
            SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(a_2.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The single sink for events. It returns before doing anything when the SDK is not
     * initialized. An empty event name or a null payload is dropped silently, and any exception
     * thrown by the SDK call is printed rather than passed to the caller.
     */
    private void track(String eventName, JSONObject jSONObject) {
        if (!isInit) {
            return;
        }

        // The debug line is written before the name and payload checks, so a dropped event with a
        // null payload still shows up in the log.
        if (AppLogger.debugEnabled) {
            AppLogger.logError("SensorLog_  event=" + eventName + "; json= " + jSONObject);
        }
        try {
            if (!TextUtils.isEmpty(eventName) && jSONObject != null) {
                SensorsDataAPI.sharedInstance().track(eventName, jSONObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects device, install, channel and user state into one object, registers it as super
     * properties so the SDK attaches these keys to every later event, and stores it in mPubObject
     * for the update* methods. In this class it is only called from initSDK, after isInit has been
     * set.
     */
    private void trackPublic(Context context) {
        if (!isInit) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("platform", "AndroidApp");
            jSONObject.put("APPname", context.getResources().getString(R.string.app_name));
            jSONObject.put("APPpackage", context.getPackageName());
            jSONObject.put("item_type", "novel");
            jSONObject.put("item_id_channel_source", UserPrefs.getTfBid());
            jSONObject.put("media_name", DeviceInfoUtils.screenType);
            jSONObject.put("chid", getEmptyString(DeviceInfoUtils.getChannelCode()));
            jSONObject.put("mchid", UserPrefs.getVariableChannelCode());
            jSONObject.put("is_install_first_time", UserPrefs.isStateActive());
            // Empty values become "" so the key is always present. kk_country is written three
            // times in this block, and the province value from the last write is the one kept.
            jSONObject.put("kk_ip", getEmptyString(UserPrefs.getString("sp.ip", "")));
            jSONObject.put("kk_country", "");
            jSONObject.put("kk_city", "");
            jSONObject.put("campaignInfo", UserPrefs.getString("sp.campaign.info", ""));
            jSONObject.put("kk_country", getEmptyString(UserPrefs.getProvince()));
            // Gives the device's local date only, with no time. Locale.ENGLISH keeps the digits
            // ASCII whatever the user's language setting.
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("SimpleDateFormat" + format);
            }
            jSONObject.put("phone_time", format);
            jSONObject.put("time_zone", DeviceInfoUtils.getTimeZone());
            jSONObject.put("install_time", UserPrefs.getString("sp.app.install.data", ""));
            // Both keys get the same advertising ID. updateGnDevice refreshes the pair together.
            jSONObject.put("bn_device", UserPrefs.getGoogleAdId());
            jSONObject.put("gn_device", UserPrefs.getGoogleAdId());
            // Cached Google Play services status; values <= -2 mean not yet checked
            if (DeviceInfoUtils.playServicesStatus <= -2) {
                // The result is a Play services ConnectionResult code, where 0 means available and
                // failures are positive. Any stored result is therefore above -2, so the check
                // runs only once per process.
                DeviceInfoUtils.playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(StartupState.appContext);
            }
            jSONObject.put("support_gs", DeviceInfoUtils.playServicesStatus);
            jSONObject.put("originalChid", DeviceInfoUtils.getOriginalChannel());
            jSONObject.put("campaign", UserPrefs.getNonEmptyString("sp.clip.cam"));
            jSONObject.put("mCampaign", UserPrefs.getNonEmptyString("sp.clip.cam.va"));
            jSONObject.put("media", UserPrefs.getNonEmptyString("sp.clip.media"));
            jSONObject.put("adjustId", UserPrefs.getAdjustId());
            jSONObject.put("aId", DeviceInfoUtils.getAndroidId());
            jSONObject.put("firstInstallTime", DeviceInfoUtils.getFirstInstallTime());
            jSONObject.put("lastUpdateTime", DeviceInfoUtils.getLastUpdateTime());
            jSONObject.put("performanceLevel", UserPrefs.getInt("sp.performance.level", -2));
            jSONObject.put("afid", UserPrefs.getAppsFlyerId());
            // Cached notification switch: 1 enabled, 2 disabled, <= 0 not yet checked
            if (DeviceInfoUtils.counter <= 0) {
                // Stores 1 or 2 rather than a boolean so that 0 can still mean "not yet checked".
                // Once set, the value is not refreshed in this class even if the user later
                // toggles notifications.
                DeviceInfoUtils.counter = NotificationManagerCompat.from(StartupState.appContext).areNotificationsEnabled() ? 1 : 2;
            }
            jSONObject.put("notifySwitch", DeviceInfoUtils.counter);
            jSONObject.put("install_hour", UserPrefs.getInstallHoursElapsed());
            // The first argument to getLong is the default, so romSize and ramSize are -1 until
            // those prefs are stored. updateHDInfo overwrites them later.
            jSONObject.put("romSize", UserPrefs.getLong(-1, "sp.rom"));
            jSONObject.put("ramSize", UserPrefs.getLong(-1, "sp.ram"));
            jSONObject.put("hardWare", UserPrefs.getString("sp.hd", "-1"));
            jSONObject.put("soc", DeviceInfo2.getSocModel());
            jSONObject.put("platform_code", DeviceInfo2.getPlatformCode());
            jSONObject.put("is_pf_ready", DeviceInfo2.isDeviceInfoReady());
            jSONObject.put("device_perf_tier", DeviceInfo2.getPerfTier());
            jSONObject.put("device_perf_score", DeviceInfo2.getPerfScore());
            jSONObject.put("device_perf_rule", DeviceInfo2.getPerfRule());
            jSONObject.put("device_perf_valid", DeviceInfo2.hasPerfInfo());
            jSONObject.put("device_perf_score_bucket", DeviceInfo2.getPerfScoreBucket());
            jSONObject.put("scDesc", UserPrefs.getString("sp.des", ""));
            jSONObject.put("deviceType", DeviceInfoUtils.getScreenType());
            jSONObject.put("shortMember", UserPrefs.getInt("sp.user.short.member", 0));
            jSONObject.put("shortMemberStatus", UserPrefs.getUserShortMemberStatus());
            jSONObject.put("shortUser", UserPrefs.getInt("sp.user.short", 0));
            jSONObject.put("totalMemory", UserPrefs.getLong(0, "sp.total.memory"));
            jSONObject.put("pkgChid", UserPrefs.getString("sp.pkg.chid", ""));
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_  pub json= " + jSONObject.toString());
            }
            if (mPubObject == null) {
                mPubObject = new JSONObject();
            }
            // From here on, mPubObject and the registered properties are the same object, so an
            // update* call that changes a key sends the full current set again.
            mPubObject = jSONObject;
            SensorsDataAPI.sharedInstance().registerSuperProperties(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every string field is normalized to "", so each key is always present. Unlike itemShow,
     * there is no dedup here, and every call sends an event.
     */
    public void actToastOperation(String itemId, String itemName, String layerId, String origin, String action, String channelId, String channelName, String channelPos, String columnId, String columnName, String columnPos, String contentId, String contentName, String contentPos, String contentType, String triggerTime, String triggerDate) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("item_id", getEmptyString(itemId));
            jSONObject.put("item_name", getEmptyString(itemName));
            jSONObject.put("layerId", getEmptyString(layerId));
            jSONObject.put("origin", getEmptyString(origin));
            jSONObject.put("action", getEmptyString(action));
            jSONObject.put("channel_id", getEmptyString(channelId));
            jSONObject.put("channel_name", getEmptyString(channelName));
            jSONObject.put("channel_pos", getEmptyString(channelPos));
            jSONObject.put("column_id", getEmptyString(columnId));
            jSONObject.put("column_name", getEmptyString(columnName));
            jSONObject.put("column_pos", getEmptyString(columnPos));
            jSONObject.put("content_id", getEmptyString(contentId));
            jSONObject.put("content_name", getEmptyString(contentName));
            jSONObject.put("content_pos", getEmptyString(contentPos));
            jSONObject.put("content_type", getEmptyString(contentType));
            jSONObject.put("trigger_time", getEmptyString(triggerTime));
            jSONObject.put("triggerDate", getEmptyString(triggerDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("actToastOperation", jSONObject);
    }

    /**
     * Values are put unnormalized, so a null actType, taskType, taskName or buttonName leaves that
     * key out of the payload.
     */
    public void activityPageClick(String actType, String taskType, String taskName, int bonus, String buttonName) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("act_type", actType);
            jSONObject.put("task_type", taskType);
            jSONObject.put("task_name", taskName);
            jSONObject.put("bonus", bonus);
            jSONObject.put("button_name", buttonName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("activityPageClick", jSONObject);
    }

    /**
     * When the shared ReportParams.adEventParams exists, the three keys are written into that
     * shared object, not a copy. They therefore stay there and travel with later events that reuse
     * it, such as viewBookDetail or a recharge event with an empty bookId.
     */
    public void activityPageView(String itemId, String itemName, String actType) {
        JSONObject jSONObject = ReportParams.adEventParams;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        try {
            // Caps act_type at 30 characters; for example, a 35-character value is cut to its
            // first 30. The broad catch also covers the substring call.
            if (!TextUtils.isEmpty(actType) && actType.length() > 30) {
                actType = actType.substring(0, 30);
            }
            jSONObject.put("item_id", getEmptyString(itemId));
            jSONObject.put("item_name", getEmptyString(itemName));
            jSONObject.put("act_type", getEmptyString(actType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        track("activityPageView", jSONObject);
    }

    /**
     * Convenience overload that passes "" for the error message and forwards the rest by position.
     * The argument order decides the JSON keys: adState lands in req_bg_fg, retryType in ad_retry,
     * adUnitId in prc_type, virtualFlag in is_virtual, unlockType in ul_type and isVirtual in
     * virtual.
     */
    public void adInfo(int type, String mediation, String position, String adStyle, String adId, String lAdSource, String traceId, boolean fromCache, String errorCode, String bookId, HashMap<String, Object> tracksMap, double lAdRevenue, String lAdRevenuePrecision, int adState, int retryType, String adUnitId, int virtualFlag, int unlockType, int isVirtual) {
        adInfo(type, mediation, position, adStyle, adId, lAdSource, traceId, fromCache, errorCode, "", bookId, tracksMap, lAdRevenue, lAdRevenuePrecision, adState, retryType, adUnitId, virtualFlag, unlockType, isVirtual);
    }

    /**
     * Sent under the event name "advirtspot", with the ad source number under "type".
     */
    public void adVirtSpot(int adSource, String adId, String adStyle) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", adSource);
            jSONObject.put("ad_id", adId);
            jSONObject.put("ad_style", adStyle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("advirtspot", jSONObject);
    }

    /**
     * A custom event separate from the SDK's own auto-tracked app start, which initSDK also
     * enables. A null pushTitle or pushId drops that key.
     */
    public void appStart(boolean isFirstTime, boolean fromBackground, boolean isPush, String pushTitle, String pushId) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("is_first_time", isFirstTime);
            jSONObject.put("resume_from_background", fromBackground);
            jSONObject.put("is_push", isPush);
            jSONObject.put("push_title", pushTitle);
            jSONObject.put("push_id", pushId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("appStart", jSONObject);
    }

    /**
     * The ID is read from prefs at call time, so it reflects whatever was stored when the event
     * fires. The second argument is sent under the "campaign" key.
     */
    public void attribution(String trackSource, String trackDate) {
        JSONObject jSONObject = new JSONObject();
        try {
            String adjustId = UserPrefs.getAdjustId();
            jSONObject.put("attribution", trackSource);
            jSONObject.put("campaign", trackDate);
            jSONObject.put("adjustId", adjustId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("attribution", jSONObject);
    }

    /**
     * The int is sent as a string, so 3 becomes "3", matching the string action values used by the
     * item events.
     */
    public void buttonAction(String type, int paramsFrom, String extraParams) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("origin", type);
            jSONObject.put("action", paramsFrom + "");
            jSONObject.put("name", extraParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("buttonAction", jSONObject);
    }

    /**
     * Shares the pay_way key with expoPayWay. This one is sent under "changePayWay".
     */
    public void changePayWay(String payWay) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("pay_way", payWay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("changePayWay", jSONObject);
    }

    /**
     * Starts from the book's reader-source JSON, so origin and the trigger fields stored with the
     * book travel with the event. The JSON keys follow argument position: the sixth argument goes
     * to consume_num, then free_chapters, free_words, bonus, coins, and the last boolean goes to
     * is_all.
     */
    public void chapterConsume(String bookId, String bookName, long chapterId, int startDate, int consumeType, int retryCount, int retryInterval, int startWordCount, boolean isStart) {
        JSONObject ghBookInfo = getGhBookInfo(bookId, 0L);
        try {
            ghBookInfo.put("item_id", getEmptyString(bookId));
            ghBookInfo.put("item_name", getEmptyString(bookName));
            ghBookInfo.put("start_chapter_id", chapterId);
            ghBookInfo.put("consume_num", startDate);
            ghBookInfo.put("free_chapters", consumeType);
            ghBookInfo.put("free_words", retryCount);
            ghBookInfo.put("bonus", retryInterval);
            ghBookInfo.put("coins", startWordCount);
            ghBookInfo.put("is_all", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("chapterConsume", ghBookInfo);
    }

    /**
     * success picks the event name: true sends "rechargeClick" and false sends "rechargeStyle".
     * Both carry the same rechargeStyle value. Because success is a Boolean object, a null
     * argument throws NullPointerException when it is unboxed.
     */
    public void cz_style(Boolean success, int paramsFrom) {
        // Track in Sensors Analytics
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("rechargeStyle", paramsFrom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (success) {
            track("rechargeClick", jSONObject);
        } else {
            track("rechargeStyle", jSONObject);
        }
    }

    public void czjg(String bookId, int startDate, double endDate, String source, String marketStartDate, int marketEndDate, int endChapterId, double fromPage, String fromContent, String targetContent, String marketEndDate2, int fromBookcity, String paytesPayMethod, int payTestChapterId, int marketId) {
        // Parsing the serialized form gives a new JSONObject, so the puts below never land on the
        // object getRechargeGHInfo returned. For an empty bookId that object is the shared
        // ReportParams.adEventParams.
        String rechargeInfo = getRechargeGHInfo(bookId).toString();
        JSONObject jSONObject = null;

        if (!TextUtils.isEmpty(rechargeInfo)) {
            try {
                jSONObject = new JSONObject(rechargeInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached only when reparsing the string fails. In that case the puts below go straight
        // into the object that this second call returns.
        if (jSONObject == null) {
            jSONObject = getRechargeGHInfo(bookId);
        }
        try {
            // The keys follow argument position, not the parameter names. For example, the
            // last-but-one int goes to page_type and the second argument goes to result. Only
            // source passes through getEmptyString, so other null strings drop their keys.
            jSONObject.put("page_type", payTestChapterId);
            jSONObject.put("result", startDate);
            jSONObject.put("amount", endDate);
            jSONObject.put("orderid", getEmptyString(source));
            jSONObject.put("desc", fromContent);
            jSONObject.put("coins", marketEndDate);
            jSONObject.put("bonus", endChapterId);
            jSONObject.put("real_recharge", fromPage);
            jSONObject.put("error_desc", marketStartDate);
            jSONObject.put("cz_from", targetContent);
            jSONObject.put("from", marketEndDate2);
            jSONObject.put("sku_type", fromBookcity);
            jSONObject.put("payType", paytesPayMethod);
            jSONObject.put("discountType", marketId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("czjg", jSONObject);
    }

    /**
     * Recharge-list event. source decides which tactic bean is reported: when
     * OrderTransHelper.isSubs(source) is true, zombiePay is used, otherwise tracksBean. The match
     * fields are added only when the match's confId is above -1. not_match_list is always present,
     * either as JSON from GsonUtils or as "". The slot fields are copied from payLocation when it
     * is given, and fromRefer entries are applied last.
     */
    public void czlb(String parentDialogController, String payTestPopStyle, RechargeMoneyInfo rechargeMoneyInfo, int startActivityFromFragment, double code, String startPath, String startActivityFromChild, String marketEndDate, int specialRequestCode, int finishActivityFromChild, double startActivityFromFragment2, TracksBean tracksBean, HashMap<String, Object> payLocation, String extraParams, int source, TracksBean zombiePay, boolean isSpecial, int fromBookcity, int fromActivity, HashMap<String, Object> fromRefer) {
        JSONObject czlb = new JSONObject();
        try {
            czlb.put("page_type", fromBookcity);
            czlb.put("sku_type", source);
            czlb.put("cz_action", parentDialogController);
            czlb.put("pay_list_type", payTestPopStyle);
            // A null rechargeMoneyInfo simply leaves product_id and money_id out.
            if (rechargeMoneyInfo != null) {
                czlb.put("product_id", rechargeMoneyInfo.getProductId());
                czlb.put("money_id", rechargeMoneyInfo.getId());
            }
            czlb.put("select_amount", extraParams);
            czlb.put("discountType", fromActivity);
            czlb.put("result", startActivityFromFragment);
            czlb.put("amount", code);
            czlb.put("orderid", startPath);
            czlb.put("desc", startActivityFromChild);
            czlb.put("recharge_way", marketEndDate);
            czlb.put("coins", specialRequestCode);
            czlb.put("bonus", finishActivityFromChild);
            czlb.put("real_recharge", startActivityFromFragment2);
            czlb.put("pa_agreement", isSpecial);
            if (OrderTransHelper.isSubs(source)) {
                if (zombiePay != null && zombiePay.getMatch() != null && zombiePay.getMatch().getConfId() > -1) {
                    czlb.put("conf_id", zombiePay.getMatch().getConfId());
                    czlb.put("group_name", zombiePay.getMatch().getGroupName());
                    czlb.put("group_id", zombiePay.getMatch().getGroupId());
                    czlb.put("user_set_name", zombiePay.getMatch().getUserSetName());
                    czlb.put("user_set_id", zombiePay.getMatch().getUserSetId());
                }
                if (zombiePay != null && zombiePay.getNotMatchList() != null) {
                    czlb.put("not_match_list", GsonUtils.toJson(zombiePay.getNotMatchList()));
                } else {
                    czlb.put("not_match_list", "");
                }
            } else {
                if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
                    czlb.put("conf_id", tracksBean.getMatch().getConfId());
                    czlb.put("group_name", tracksBean.getMatch().getGroupName());
                    czlb.put("group_id", tracksBean.getMatch().getGroupId());
                    czlb.put("user_set_name", tracksBean.getMatch().getUserSetName());
                    czlb.put("user_set_id", tracksBean.getMatch().getUserSetId());
                }
                if (tracksBean != null && tracksBean.getNotMatchList() != null) {
                    czlb.put("not_match_list", GsonUtils.toJson(tracksBean.getNotMatchList()));
                } else {
                    czlb.put("not_match_list", "");
                }
            }
            if (payLocation != null) {
                czlb.put("origin", payLocation.get("origin"));
                // action is derived here, not copied from payLocation: "1" stays "1" and any other
                // value becomes "2". If parentDialogController is null while payLocation is given,
                // equals throws NullPointerException, which this catch does not handle.
                if (parentDialogController.equals("1")) {
                    czlb.put("action", "1");
                } else {
                    czlb.put("action", "2");
                }
                czlb.put("channel_id", payLocation.get("channel_id"));
                czlb.put("channel_name", payLocation.get("channel_name"));
                czlb.put("channel_pos", payLocation.get("channel_pos"));
                czlb.put("column_id", payLocation.get("column_id"));
                czlb.put("column_name", payLocation.get("column_name"));
                czlb.put("column_pos", payLocation.get("column_pos"));
                czlb.put("content_id", payLocation.get("content_id"));
                czlb.put("content_name", payLocation.get("content_name"));
                czlb.put("content_pos", payLocation.get("content_pos"));
                czlb.put("content_type", payLocation.get("content_type"));
                czlb.put("trigger_time", payLocation.get("trigger_time"));
                czlb.put("triggerDate", payLocation.get("triggerDate"));
            }
            if (fromRefer != null) {
                // Written last, so a matching key replaces any earlier value. For example, a
                // fromRefer entry "origin"→"x" overrides the origin taken from payLocation.
                for (Map.Entry<String, Object> entry : fromRefer.entrySet()) {
                    czlb.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("czlb", czlb);
    }

    public void dbsnr(String deeplink, String paramType, boolean isFirst) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("deeplink", deeplink);
            jSONObject.put("paramType", paramType);
            jSONObject.put("isFirst", isFirst);
            // Only paramType "15" adds the click-time fields. The stored value is multiplied by
            // 1000L in long arithmetic before formatting, so 1000 becomes 1000000 without risk of
            // int overflow.
            if (TextUtils.equals(paramType, "15")) {
                String formatDateTimeGmt8 = TimeUtils.formatDateTimeGmt8(AttributionManager.lastShownTime * 1000L);
                    jSONObject.put("is_ct", AttributionManager.launchCount);
                    jSONObject.put("actual_timestamp", AttributionManager.lastShownTime);
                    jSONObject.put("ad_click_time", formatDateTimeGmt8);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("dbsnr", jSONObject);
    }

    /**
     * Sends the action code and the email string exactly as given.
     */
    public void emailDialog(int action, String email) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("action", action);
            jSONObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("emailDialog", jSONObject);
    }

    /**
     * Records that pay ways were shown, using the same pay_way key as changePayWay.
     */
    public void expoPayWay(String payWay) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("pay_way", payWay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("expoPayWay", jSONObject);
    }

    /**
     * Event "qzscsj". The second argument goes under "source" and the third under "type".
     */
    public void forceDeleteBook(String bookId, String bookName, String bookType) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("bookId", bookId);
            jSONObject.put("source", bookName);
            jSONObject.put("type", bookType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("qzscsj", jSONObject);
    }

    /**
     * Adds values from StartupState and the prefs at call time alongside the caller's fields.
     * paramType "15" also adds the click-time fields, the same way as dbsnr. The three-argument
     * overload passes "" for deeplink.
     */
    public void hwdbs(String bid, String type, String paramType, String deeplink) {
        JSONObject jSONObject = new JSONObject();
        try {
            String adjustId = UserPrefs.getAdjustId();
            jSONObject.put("bid", bid);
            jSONObject.put("type", type);
            jSONObject.put("paramType", paramType);
            jSONObject.put("adjustId", adjustId);
            jSONObject.put("cid", StartupState.sessionId);
            jSONObject.put("index", StartupState.retryTimes);
            jSONObject.put("pixelId", StartupState.campaignName);
            jSONObject.put("deeplink", deeplink);
            if (TextUtils.equals(paramType, "15")) {
                String formatDateTimeGmt8 = TimeUtils.formatDateTimeGmt8(AttributionManager.lastShownTime * 1000L);
                jSONObject.put("is_ct", AttributionManager.launchCount);
                jSONObject.put("actual_timestamp", AttributionManager.lastShownTime);
                jSONObject.put("ad_click_time", formatDateTimeGmt8);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("hwdbs", jSONObject);
    }

    /**
     * The array is embedded as a nested JSON array, and the method string is sent under the "sex"
     * key.
     */
    public void inBookLoading(JSONArray array, String method, boolean isSuccess) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("books", array);
            jSONObject.put("sex", method);
            jSONObject.put("is_success", isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("inBookLoading", jSONObject);
    }

    /**
     * Startup sequence for the SDK. The order matters: isInit is set before the calls that check
     * it, the SDK is started before sharedInstance is used, and login comes before trackPublic and
     * profileSet so that the registered properties and profile belong to the stored user.
     */
    public void initSDK(Context context) {
        SAConfigOptions sAConfigOptions;
        isInit = true;
        sAConfigOptions = new SAConfigOptions(SA_SERVER_URL_ONLINE);
        // The SDK flushes once 50 events are queued or every 30000 ms (30 seconds), whichever
        // comes first.
        sAConfigOptions.setFlushBulkSize(50);
        sAConfigOptions.setFlushInterval(30000);
        sAConfigOptions.enableLog(AppLogger.debugEnabled);
        SensorsDataAPI.startWithConfigOptions(context, sAConfigOptions);
        // An empty stored user id is ignored by login, so the SDK keeps its anonymous identity.
        login(UserPrefs.getNonEmptyString("sp.user.id"));
        trackPublic(context);
        profileSet();
        // Limits auto-tracking to app start, app end and screen views. Activities and the fragment
        // class named in applyIgnoredTracking are excluded later.
        ArrayList<SensorsDataAPI.AutoTrackEventType> arrayList = new ArrayList<>();
        arrayList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        arrayList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        arrayList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        SensorsDataAPI.sharedInstance().enableAutoTrack(arrayList);
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        ignoreTrackConfig();
    }

    /**
     * Sends a click only the first time its exposure key is seen. The key includes action, so a
     * click (action "2") on a slot that was already shown with another action still gets through,
     * while a second identical click is dropped.
     */
    public void itemClick(String itemId, String itemName, String layerId, boolean isBookshorf, String origin, String action, String channelId, String channelName, String channelPos, String columnId, String columnName, String columnPos, String contentId, String contentName, String contentPos, String contentType, String triggerTime, String modelId, String recId,
                          String logId, String expId, String triggerDate, String promotionType, String ext, String confId, String groupId, String groupName, String userSetId, String userSetName, String resourceId, String resourceName) {
        int exposureKey = getExposureKey(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId, contentName, contentPos, contentType, modelId, logId, expId);
        if (markItemKey(exposureKey)) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("item_id", getEmptyString(itemId));
                jSONObject.put("item_name", getEmptyString(itemName));
                jSONObject.put("layerId", getEmptyString(layerId));
                jSONObject.put("is_bookshelf", isBookshorf);
                // The slot fields are put raw, so a null value drops its key here even though it
                // counted as "" in the dedup key.
                jSONObject.put("origin", origin);
                jSONObject.put("action", action);
                jSONObject.put("channel_id", channelId);
                jSONObject.put("channel_name", channelName);
                jSONObject.put("channel_pos", channelPos);
                jSONObject.put("column_id", columnId);
                jSONObject.put("column_name", columnName);
                jSONObject.put("column_pos", columnPos);
                jSONObject.put("content_id", contentId);
                jSONObject.put("content_name", contentName);
                jSONObject.put("content_pos", contentPos);
                jSONObject.put("content_type", contentType);
                jSONObject.put("trigger_time", triggerTime);
                jSONObject.put("model_id", getEmptyString(modelId));
                jSONObject.put("rec_id", getEmptyString(recId));
                jSONObject.put("log_id", getEmptyString(logId));
                jSONObject.put("exp_id", getEmptyString(expId));
                jSONObject.put("ext", getEmptyString(ext));
                jSONObject.put("promotion_type", promotionType);
                jSONObject.put("triggerDate", getEmptyString(triggerDate));
                jSONObject.put("conf_id", confId);
                jSONObject.put("group_id", groupId);
                jSONObject.put("group_name", groupName);
                jSONObject.put("user_set_id", userSetId);
                jSONObject.put("user_set_name", userSetName);
                jSONObject.put("resource_id", resourceId);
                jSONObject.put("resource_name", resourceName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            track("itemClick", jSONObject);
        }
    }

    /**
     * Entry point for slot exposures and clicks. Channel ids "dialog", "updata" and "ts" are
     * ignored. The rest of the work runs on the background pool, so the database lookup stays off
     * the caller's thread. action "2" is routed to itemClick and any other action to itemShow,
     * both of which dedup through itemKeys.
     */
    public void itemExposure(String layerId, final String origin, final String action, final String channelId, final String channelName, final String channelPos, final String columnId, final String columnName, final String columnPos, final String contentId, final String contentName, final String contentPos, final String contentType, final String triggerTime, final String itemId, final String modelId, final String recId, final String logId, final String expId, final String promotionType, final String ext, final String confId, final String groupId, final String groupName, final String userSetId, final String userSetName, final String resourceId, final String resourceName) {
        if (TextUtils.equals(channelId, "dialog") || TextUtils.equals(channelId, "updata") || TextUtils.equals(channelId, "ts")) {
            return;
        }
        ThreadPools.executeBackground(new Runnable() {
            @Override
            public final void run() {
                String formatTriggerTime = TimeUtils.formatTriggerTime(triggerTime);
                boolean isBookshelf = false;
                String bookName = "";
                // Only book or reader content gets a bookshelf check and an item name; for other
                // content types item_name is sent as "" and is_bookshelf as false.
                if (TextUtils.equals(contentType, "BOOK") || TextUtils.equals(contentType, "READER")) {
                    String bookId = itemId;
                    Book findBookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                    // A book counts as on the shelf only when isAddBook is exactly 1.
                    if (findBookInfo != null && findBookInfo.isAddBook == 1) {
                        isBookshelf = true;
                    }
                    bookName = contentName;
                }
                if (TextUtils.equals(action, "2")) {
                    SensorLog.this.itemClick(itemId, bookName, layerId, isBookshelf, origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId, contentName, contentPos, contentType, triggerTime, modelId, recId, logId, expId, formatTriggerTime, promotionType, ext, confId, groupId, groupName, userSetId, userSetName, resourceId, resourceName);
                } else {
                    SensorLog.this.itemShow(itemId, bookName, layerId, isBookshelf, origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId, contentName, contentPos, contentType, triggerTime, modelId, recId, logId, expId, formatTriggerTime, promotionType, ext, confId, groupId, groupName, userSetId, userSetName, resourceId, resourceName);
                }
            }
        });
    }

    /**
     * Works the same way as itemClick but sends "itemShow". Because both share itemKeys and the
     * key includes action, a show and a click on the same slot are deduplicated separately.
     */
    public void itemShow(String itemId, String itemName, String layerId, boolean isBookshorf, String origin, String action, String channelId, String channelName, String channelPos, String columnId, String columnName, String columnPos, String contentId, String contentName, String contentPos, String contentType, String triggerTime, String modelId, String recId,
                         String logId, String expId, String triggerDate, String promotionType, String ext, String confId, String groupId, String groupName, String userSetId, String userSetName, String resourceId, String resourceName) {
        int exposureKey = getExposureKey(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId, contentName, contentPos, contentType, modelId, logId, expId);
        if (markItemKey(exposureKey)) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("item_id", getEmptyString(itemId));
                jSONObject.put("item_name", getEmptyString(itemName));
                jSONObject.put("layerId", getEmptyString(layerId));
                jSONObject.put("is_bookshelf", isBookshorf);
                jSONObject.put("origin", origin);
                jSONObject.put("action", action);
                jSONObject.put("channel_id", channelId);
                jSONObject.put("channel_name", channelName);
                jSONObject.put("channel_pos", channelPos);
                jSONObject.put("column_id", columnId);
                jSONObject.put("column_name", columnName);
                jSONObject.put("column_pos", columnPos);
                jSONObject.put("content_id", contentId);
                jSONObject.put("content_name", contentName);
                jSONObject.put("content_pos", contentPos);
                jSONObject.put("content_type", contentType);
                jSONObject.put("trigger_time", triggerTime);
                jSONObject.put("model_id", getEmptyString(modelId));
                jSONObject.put("rec_id", getEmptyString(recId));
                jSONObject.put("log_id", getEmptyString(logId));
                jSONObject.put("exp_id", getEmptyString(expId));
                jSONObject.put("ext", getEmptyString(ext));
                jSONObject.put("promotion_type", promotionType);
                jSONObject.put("triggerDate", getEmptyString(triggerDate));
                jSONObject.put("conf_id", confId);
                jSONObject.put("group_id", groupId);
                jSONObject.put("group_name", groupName);
                jSONObject.put("user_set_id", userSetId);
                jSONObject.put("user_set_name", userSetName);
                jSONObject.put("resource_id", resourceId);
                jSONObject.put("resource_name", resourceName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            track("itemShow", jSONObject);
        }
    }

    /**
     * The third argument is sent under "desc".
     */
    public void jkcw(int status, String path, String extra) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("status", status);
            jSONObject.put("path", path);
            jSONObject.put("desc", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("jkcw", jSONObject);
    }

    /**
     * Converts the map with JsonUtils2, then goes through the JSONObject overload, which drops the
     * event when the converted object is null or the name is empty.
     */
    public void logEvent(String eventName, HashMap<String, Object> params) {
        logEvent(eventName, JsonUtils2.hashMapToJsonObject(params));
    }

    /**
     * Event "fbczsb". The third argument is sent under "currency", and the broad catch also covers
     * a non-finite amount rejected by JSONObject.
     */
    public void logFBPurchaseReport(String itemId, double amount, String orderId) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("productId", itemId);
            jSONObject.put("revenue", amount);
            jSONObject.put("currency", orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track("fbczsb", jSONObject);
    }

    /**
     * Failure report with a code, a file count and a message. logHiveRetrySuccess below sends the
     * same first two keys.
     */
    public void logHiveFail(int code, int fileNum, String msg) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("code", code);
            jSONObject.put("fileNum", fileNum);
            jSONObject.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("hiveFail", jSONObject);
    }

    /**
     * Sent under "hive_retry_success". It has no msg key, unlike hiveFail.
     */
    public void logHiveRetrySuccess(int code, int fileNum) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("code", code);
            jSONObject.put("fileNum", fileNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("hive_retry_success", jSONObject);
    }

    /**
     * Event "kptpjg". The keys follow argument position: number goes to img_cover, count to
     * img_bg, and from to position.
     */
    public void logLoadResult(String activityId, int type, int number, int count, String from) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("activity_id", activityId);
            jSONObject.put("activity_type", type);
            jSONObject.put("img_cover", number);
            jSONObject.put("img_bg", count);
            jSONObject.put("position", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("kptpjg", jSONObject);
    }

    /**
     * Calls the SDK's login only after init and only for a non-empty id. An empty id is ignored
     * rather than clearing the current login.
     */
    public void login(String userId) {
        if (!isInit) {
            return;
        }
        if (!TextUtils.isEmpty(userId)) {
            SensorsDataAPI.sharedInstance().login(userId);
        }
    }

    /**
     * Event "chapterfail". The keys follow argument position, not the parameter names: the first
     * argument is sent as bookId, the second as bookName, the third as chapterId and the fourth as
     * chapterName.
     */
    public void openChapterFail(String novelName, String novelId, String chapterName, String chapterId, String nextChapter, String nextChapterId) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("bookId", novelName);
            jSONObject.put("bookName", novelId);
            jSONObject.put("chapterId", chapterName);
            jSONObject.put("chapterName", chapterId);
            jSONObject.put("step", nextChapter);
            jSONObject.put("desc", nextChapterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("chapterfail", jSONObject);
    }

    /**
     * Sets user profile properties rather than sending an event. uid is added only when a stored
     * user id exists. If the nickname pref is missing and getString returns its null default, put
     * removes the key. province and city are always sent as "".
     */
    public void profileSet() {
        if (!isInit) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();

            jSONObject.put("gender", UserPrefs.getGenderText());
            if (!TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"))) {
                jSONObject.put("uid", UserPrefs.getNonEmptyString("sp.user.id"));
            }
            jSONObject.put("nickname", UserPrefs.getString("sp.user.name", null));
            jSONObject.put("country", UserPrefs.getProvince());
            jSONObject.put("limited_coins", UserPrefs.getUserCoins());
            jSONObject.put("paid_coins", UserPrefs.getUserBonus());
            jSONObject.put("province", "");
            jSONObject.put("city", "");
            SensorsDataAPI.sharedInstance().profileSet(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile update carrying only user_language; other profile properties set by profileSet are
     * not touched here.
     */
    public void profileSetLanguage(String language) {
        if (!isInit) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();

            jSONObject.put("user_language", language);
            SensorsDataAPI.sharedInstance().profileSet(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile update carrying the stored push client id under push_id.
     */
    public void profileSetWithFCM() {
        if (!isInit) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();

            jSONObject.put("push_id", UserPrefs.getNonEmptyString("fcm.client.id"));
            SensorsDataAPI.sharedInstance().profileSet(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reader-source JSON from the book gives origin and trigger data. The keys follow argument
     * position: for example, the seventh argument goes to enter_way and the ninth to
     * item_is_first_read. is_first_time_read comes from prefs and defaults to true when unset.
     */
    public void readChapterBegin(String bookId, String bookName, long chapterId, int chapterName, String chapterId2, int chapterWordCount, String chapterCount, String chapterName2, boolean chapterWordCount2, boolean chapterId4, String enterWay, String serialStatus, String itemIsFirstRead, int readerFurigana, String chapterIsFirstRead, int chapterIsLock) {
        JSONObject ghBookInfo = getGhBookInfo(bookId, chapterId);
        try {
            ghBookInfo.put("item_id", getEmptyString(bookId));
            ghBookInfo.put("item_name", getEmptyString(bookName));
            ghBookInfo.put("chapter_id", chapterId);
            ghBookInfo.put("chapter_number", chapterName);
            ghBookInfo.put("chapter_name", chapterId2);
            ghBookInfo.put("chapter_word_number", chapterWordCount);
            ghBookInfo.put("enter_way", chapterCount);
            ghBookInfo.put("serial_status", chapterName2);
            ghBookInfo.put("item_is_first_read", chapterWordCount2);
            ghBookInfo.put("chapter_is_first_read", chapterId4);
            ghBookInfo.put("is_first_time_read", UserPrefs.getBoolean("sp.global.first.book", true));
            ghBookInfo.put("buy_way", enterWay);
            ghBookInfo.put("pay_way", serialStatus);
            ghBookInfo.put("page_turning", itemIsFirstRead);
            ghBookInfo.put("font_size", readerFurigana);
            ghBookInfo.put("chapter_type", chapterIsFirstRead);
            ghBookInfo.put("lengthType", chapterIsLock);
            // Reads origin back from the reader-source data, so it has to stay after
            // getGhBookInfo. The puts above never write origin. is_pull is true only when that
            // origin is "dbnzs".
            ghBookInfo.put("is_pull", TextUtils.equals(ghBookInfo.optString("origin"), "dbnzs"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readChapterBegin", ghBookInfo);
    }

    /**
     * Same base as readChapterBegin, with the duration argument (in milliseconds) sent as whole
     * seconds. The long division truncates, so 59999 becomes 59. chapter_last_index takes the last
     * argument.
     */
    public void readChapterEnd(String bookId, String bookName, long chapterId, int chapterName, String chapterId2, int chapterWordCount, String chapterCount, boolean chapterName2, boolean chapterWordCount2, String chapterId4, String enterWay, String serialStatus, int chapterIsFirstRead, long itemIsFirstRead, String readerFurigana, int chapterIsLock, int chapterIsFirstReach) {
        JSONObject ghBookInfo = getGhBookInfo(bookId, chapterId);
        try {
            ghBookInfo.put("item_id", getEmptyString(bookId));
            ghBookInfo.put("item_name", getEmptyString(bookName));
            ghBookInfo.put("chapter_id", chapterId);
            ghBookInfo.put("chapter_number", chapterName);
            ghBookInfo.put("chapter_name", chapterId2);
            ghBookInfo.put("chapter_word_number", chapterWordCount);
            ghBookInfo.put("serial_status", chapterCount);
            ghBookInfo.put("item_is_first_read", chapterName2);
            ghBookInfo.put("chapter_is_first_read", chapterWordCount2);
            ghBookInfo.put("is_first_time_read", UserPrefs.getBoolean("sp.global.first.book", true));
            ghBookInfo.put("reading_duration", itemIsFirstRead / 1000);
            ghBookInfo.put("buy_way", chapterId4);
            ghBookInfo.put("pay_way", enterWay);
            ghBookInfo.put("page_turning", serialStatus);
            ghBookInfo.put("font_size", chapterIsFirstRead);
            ghBookInfo.put("chapter_type", readerFurigana);
            ghBookInfo.put("lengthType", chapterIsLock);
            ghBookInfo.put("chapter_last_index", chapterIsFirstReach);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readChapterEnd", ghBookInfo);
    }

    /**
     * Built from an empty object, not reader-source data, so it carries only these three keys.
     */
    public void readNovelEnd(String bookId, String bookName, boolean chapterId) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("item_id", getEmptyString(bookId));
            jSONObject.put("item_name", getEmptyString(bookName));
            jSONObject.put("item_is_first_read", chapterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readNovelEnd", jSONObject);
    }

    /**
     * Quit event built on the reader-source data. Reading duration is converted from milliseconds
     * to whole seconds by truncating division, and the int after the two booleans goes to
     * read_chapter_number.
     */
    public void readNovelQuit(String bookId, String bookName, long chapterId, int chapterName, String chapterId2, int chapterWordCount, String chapterCount, boolean chapterName2, boolean chapterWordCount2, int chapterId4, String enterWay, int serialStatus, String itemIsFirstRead, int readerFurigana, long chapterIsFirstRead, String chapterIsLock, int chapterIsFirstReach) {
        JSONObject ghBookInfo = getGhBookInfo(bookId, chapterId);
        try {
            ghBookInfo.put("item_id", getEmptyString(bookId));
            ghBookInfo.put("item_name", getEmptyString(bookName));
            ghBookInfo.put("chapter_id", chapterId);
            ghBookInfo.put("chapter_number", chapterName);
            ghBookInfo.put("chapter_name", chapterId2);
            ghBookInfo.put("chapter_word_number", chapterWordCount);
            ghBookInfo.put("serial_status", chapterCount);
            ghBookInfo.put("item_is_first_read", chapterName2);
            ghBookInfo.put("chapter_is_first_read", chapterWordCount2);
            ghBookInfo.put("is_first_time_read", UserPrefs.getBoolean("sp.global.first.book", true));
            ghBookInfo.put("read_chapter_number", chapterId4);
            ghBookInfo.put("buy_way", enterWay);
            ghBookInfo.put("rate_of_progress", serialStatus);
            ghBookInfo.put("page_turning", itemIsFirstRead);
            ghBookInfo.put("font_size", readerFurigana);
            ghBookInfo.put("reading_duration", chapterIsFirstRead / 1000);
            ghBookInfo.put("chapter_type", chapterIsLock);
            ghBookInfo.put("lengthType", chapterIsFirstReach);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("readNovelQuit", ghBookInfo);
    }

    /**
     * Reuses the activity keys act_type, task_type, task_name and bonus from activityPageClick,
     * plus is_success.
     */
    public void signInResult(String signInDate, String enterWay, String chapterId, int chapterName, boolean chapterId2) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("act_type", signInDate);
            jSONObject.put("task_type", enterWay);
            jSONObject.put("task_name", chapterId);
            jSONObject.put("bonus", chapterName);
            jSONObject.put("is_success", chapterId2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("signInResult", jSONObject);
    }

    /**
     * The empty object is not null, so track still sends the event, with only the super properties
     * attached.
     */
    public void splash() {
        track("splash", new JSONObject());
    }

    /**
     * view_duration is sent in whatever unit the caller passes, with no conversion here.
     */
    public void splashEnd(String endWay, String adsId, long viewDuration) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("end_way", endWay);
            jSONObject.put("ads_id", adsId);
            jSONObject.put("view_duration", viewDuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("splashEnd", jSONObject);
    }

    /**
     * Uses camelCase keys, unlike the snake_case keys in czlb, and also adds the resource fields.
     * With a null bean, an empty payload is still sent as "tacticsHit_client".
     */
    public void tacticsHit(TracksBean tracksBean) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (tracksBean != null && tracksBean.getNotMatchList() != null) {
                jSONObject.put("notMatchList", GsonUtils.toJson(tracksBean.getNotMatchList()));
            }
            if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
                jSONObject.put("confId", tracksBean.getMatch().getConfId());
                jSONObject.put("userSetId", tracksBean.getMatch().getUserSetId());
                jSONObject.put("userSetName", tracksBean.getMatch().getUserSetName());
                jSONObject.put("groupId", tracksBean.getMatch().getGroupId());
                jSONObject.put("groupName", tracksBean.getMatch().getGroupName());
                jSONObject.put("resourceId", tracksBean.getMatch().getResourceId());
                jSONObject.put("resourceName", tracksBean.getMatch().getResourceName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("tacticsHit_client", jSONObject);
    }

    /**
     * Follows the update pattern used by every update* method: change one key in mPubObject and
     * register the whole object again. It checks only mPubObject, not isInit. In this class
     * mPubObject is set only by trackPublic after init.
     */
    public void updateAFID(String afid) {
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("afid", afid);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the adjustId super property that trackPublic first read from prefs.
     */
    public void updateAdjustId(String adjustId) {
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("adjustId", adjustId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds bigdata_session, a key that trackPublic never sets, so events carry it only after the
     * first call.
     */
    public void updateBDSession(final String biddingTurn) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("bigdata_session", biddingTurn);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces campaignInfo, which trackPublic first filled from the "sp.campaign.info" pref.
     */
    public void updateCampaignInfo(String campaignInfo) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("campaignInfo", campaignInfo);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the campaign property that trackPublic first read from the clip campaign pref.
     */
    public void updateClipCampaign(String lurReason) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("campaign", lurReason);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the media property that trackPublic first read from the clip media pref.
     */
    public void updateClipMedia(String realBidId) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("media", realBidId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both bn_device and gn_device are refreshed here.
     */
    public void updateGnDevice() {
        // The only update method that checks isInit as well as mPubObject.
        if (!isInit) {
            return;
        }
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("bn_device", UserPrefs.getGoogleAdId());
            mPubObject.put("gn_device", UserPrefs.getGoogleAdId());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_  pub json= " + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the -1 defaults that trackPublic uses when the rom and ram prefs are not yet
     * stored.
     */
    public void updateHDInfo(long rom, long ram, String hardware) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("romSize", rom);
            mPubObject.put("ramSize", ram);
            mPubObject.put("hardWare", hardware);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites mCampaign, which trackPublic first read from a separate clip campaign pref.
     */
    public void updateMCampaign(String campaignName) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("mCampaign", campaignName);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Short form that reads the tier, score and rule from DeviceInfo2 at call time and passes them
     * to the full overload.
     */
    public void updatePerformance(String socModel, String platformCode, boolean isReady) {
        updatePerformance(socModel, platformCode, isReady, DeviceInfo2.getPerfTier(), DeviceInfo2.getPerfScore(), DeviceInfo2.getPerfRule());
    }

    /**
     * Adds role, which trackPublic never sets.
     */
    public void updateRole(String role) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("role", role);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_  pub json= " + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites scDesc, first read from the "sp.des" pref.
     */
    public void updateSCInfo(String scDesc) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("scDesc", scDesc);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads both values from prefs, so callers should update the prefs before calling this.
     */
    public void updateShortMember() {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("shortMember", UserPrefs.getInt("sp.user.short.member", 0));
            mPubObject.put("shortMemberStatus", UserPrefs.getUserShortMemberStatus());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Its debug output logs only the new value, not the whole super-property object.
     */
    public void updateShortUser(int userType) {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("shortUser", userType);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("[SHORT]: SensorLog\uff0cuserType = " + userType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the IP and province from prefs. Unlike trackPublic, the values are not normalized,
     * so a null province removes kk_country.
     */
    public void updateTrackIp() {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("kk_ip", UserPrefs.getString("sp.ip", ""));
            mPubObject.put("kk_country", UserPrefs.getProvince());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_  pub json= " + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the current static screenType into media_name.
     */
    public void updateTrackMediaName() {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("media_name", DeviceInfoUtils.screenType);
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_pub json=" + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the three channel-related keys together from their sources.
     */
    public void updateTrackSource() {
        JSONObject jSONObject = mPubObject;
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put("item_id_channel_source", UserPrefs.getTfBid());
            mPubObject.put("chid", getEmptyString(DeviceInfoUtils.getChannelCode()));
            mPubObject.put("mchid", UserPrefs.getVariableChannelCode());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_  pub json= " + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the shared ReportParams.adEventParams. When it exists, these four keys are written
     * into that shared object and stay on it. The book's reader-source data is used only when the
     * shared params are null.
     */
    public void viewBookDetail(String itemId, String itemName, boolean isBookshelf, String serialStatus) {
        JSONObject jSONObject = ReportParams.adEventParams;
        if (jSONObject == null) {
            jSONObject = getGhBookInfo(itemId, 0L);
        }
        try {
            jSONObject.put("item_id", getEmptyString(itemId));
            jSONObject.put("item_name", getEmptyString(itemName));
            jSONObject.put("serial_status", serialStatus);
            jSONObject.put("is_bookshelf", isBookshelf);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("viewBookDetail", jSONObject);

    }

    /**
     * Reports the same error to two pipelines: the Sensors SDK through track, and BigDataReporter
     * with a map built from desc and type plus url. The second report is sent even when the SDK is
     * not initialized.
     */
    public void webError(String desc, String type, String channel) {
        JSONObject webError = new JSONObject();
        try {
            webError.put("desc", desc);
            webError.put("type", type);
            webError.put("url", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("webError", webError);
        HashMap params = MapBuilder.build("desc", desc, "type", type);
        params.put("url", channel);
        BigDataReporter.getInstance().logEvent("webError", params);

    }

    /**
     * Full ad event "adinfosj". The keys follow argument position, not the parameter names: for
     * example, the fifth argument goes to ad_id and the last to virtual. The tactic fields come
     * from tracksMap, and a missing key yields null from get, which leaves that JSON key out.
     * error_msg is never null.
     */
    public void adInfo(int adSource, final String religion, String relationship, String house, String country, final String refresh, String clickPosition, boolean maleName, String femaleName, String maleIcon, String bookId, final HashMap<String, Object> tracksMap, double movieTitleAlt, String episodeTitle, int episodeTitleAlt, final int episodeDescription, String episodeDescriptionAlt, final int episodeRating, int episodeRatingAlt, final int episodeRatingValue) {
        JSONObject adInfo = new JSONObject();
        try {
            adInfo.put("type", adSource);
            adInfo.put("mediation", religion);
            adInfo.put("position", relationship);
            adInfo.put("ad_style", house);
            adInfo.put("ad_id", country);
            adInfo.put("ad_source", refresh);
            adInfo.put("respond_id", clickPosition);
            adInfo.put("use_cache", maleName);
            adInfo.put("error_code", femaleName);
            adInfo.put("error_msg", maleIcon == null ? "" : maleIcon);
            adInfo.put("book_id", bookId);
            adInfo.put("ad_format_revenue", movieTitleAlt);
            adInfo.put("ad_revenuePrecision", episodeTitle);
            adInfo.put("req_bg_fg", episodeTitleAlt);
            adInfo.put("ad_retry", episodeDescription);
            adInfo.put("prc_type", episodeDescriptionAlt);
            adInfo.put("is_virtual", episodeRating);
            adInfo.put("ul_type", episodeRatingAlt);
            adInfo.put("virtual", episodeRatingValue);
            if (tracksMap != null) {
                adInfo.put("conf_id", tracksMap.get("conf_id"));
                adInfo.put("group_name", tracksMap.get("group_name"));
                adInfo.put("group_id", tracksMap.get("group_id"));
                adInfo.put("user_set_name", tracksMap.get("user_set_name"));
                adInfo.put("user_set_id", tracksMap.get("user_set_id"));
                adInfo.put("resource_id", tracksMap.get("resource_id"));
                adInfo.put("resource_name", tracksMap.get("resource_name"));
                adInfo.put("not_match_list", tracksMap.get("not_match_list"));
                adInfo.put("bonus", tracksMap.get("bonus"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("adinfosj", adInfo);
    }

    /**
     * Public entry for any event name. A null payload or an empty name returns before track, so
     * such calls do not reach track's debug log either.
     */
    public void logEvent(String eventName, JSONObject eventJson) {
        if (eventJson == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        track(eventName, eventJson);
    }

    /**
     * Normalizes the string arguments to "". perf_valid and the score bucket are read from
     * DeviceInfo2 at call time instead of being taken from the arguments.
     */
    public void updatePerformance(String soc, String platformCode, boolean ready, String tier, int score, String rule) {
        if (mPubObject == null) {
            return;
        }
        try {
            mPubObject.put("soc", getEmptyString(soc));
            mPubObject.put("platform_code", getEmptyString(platformCode));
            mPubObject.put("is_pf_ready", ready);
            mPubObject.put("device_perf_tier", getEmptyString(tier));
            mPubObject.put("device_perf_score", score);
            mPubObject.put("device_perf_rule", getEmptyString(rule));
            mPubObject.put("device_perf_valid", DeviceInfo2.hasPerfInfo());
            mPubObject.put("device_perf_score_bucket", DeviceInfo2.getPerfScoreBucket());
            SensorsDataAPI.sharedInstance().registerSuperProperties(mPubObject);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("SensorLog_  pub json= " + mPubObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorter form that sends deeplink as "".
     */
    public void hwdbs(String bid, String type, String paramType) {
        hwdbs(bid, type, paramType, "");
    }
}
