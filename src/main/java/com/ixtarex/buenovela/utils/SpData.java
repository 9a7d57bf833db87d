/*
 * Stores and reads the app's persisted settings through static methods that hand every read and
 * write to the SpDataUtils singleton, using the string keys declared below. Each getter supplies
 * its own default, so a missing key yields that default, and many setters read the current value
 * first and skip the write when nothing changed. markOpenApp sets the shared static openAppType,
 * so it must run in a process before isFirstInstall, isFirstOpen or isUpdateFirstStart give a
 * meaningful answer. Several values are lists packed into one string: chapter ids joined by "#",
 * dialog ids by "_", auto-pay book ids by "&" and close times by ",". Some keys are built per user
 * or per book by concatenating an id with a fixed prefix or suffix.
 */
package com.ixtarex.buenovela.utils;

import app.util4.LanguageUtils;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.SensorLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * SharePreference data handler. <br>
 * Provide simple putter and getter methods for basic data types
 */
public class SpData {

    /**
     * Per-process guard for markOpenApp. As a plain static it starts false on every process
     * launch, so markOpenApp's body runs once per launch unless other code resets this public
     * field.
     */
    public static boolean hasMarkedOpenApp = false;
    /**
     * Holds the version name seen at the last launch. markOpenApp compares it with the running
     * version to tell a first install (nothing stored) from an update (a different string) from a
     * normal start (the same string).
     */
    private static final String KEY_APP_VERSION = "sp.app.install.last.version";

    public static final String GET_USER_ID = "sp.user.id";
    private static final String WRITER_NOTE = "sp.writer.word.limit";
    private static final String USER_GENDER = "user_ph_setting";
    private static final String User_Profile_PICTURE = "user_profile_picture";
    private static final String REPORT_CODE = "sp.report.code";
    private static final String USER_TRACK = "sp.track.str";
    public static final String KEY_AUTHORIZATION_NOTIFY_TIME = "sp.authorization.notify.time";
    public static final String KEY_AUTHORIZATION_INFO = "sp.authorization.setting";
    public static final String KEY_CAMPAIGN_INFO = "sp.campaign.info";
    public static final String KEY_PUSH_SWITCH = "sp.push.switch";
    public static final String KEY_PUSH_SWITCH_YY = "sp.push.switch.yy";

    public static final String KEY_BACK_UP_HOST = "sp.back.up.host";

    public static final String KEY_EVENT_TOKEN = "sp.event.token";
    public static final String KEY_AF_TOKEN = "sp.appsflyer.id";

    public static final String KEY_PUSH_SWITCH_ZG = "sp.push.switch.zg";

    public static final String KEY_GAID = "google.ad.id";

    public static final String KEY_AID = "google.android.id";

    public static final String KEY_GAID_LAT = "google.ad.id.lat";
    public static final String KEY_TRACK_TRANSFER_ID = "sp.tf.bid";
    public static final String KEY_SE_TRACK_MEDIA = "sp.clip.media";
    public static final String KEY_SE_TRACK_CAMPAIGN = "sp.clip.cam";
    public static final String KEY_SE_M_TRACK_CAMPAIGN = "sp.clip.cam.va";
    public static final String KEY_FIRST_ATTRIBUTION = "sp.first.attribution";
    public static final String KEY_M_ATTRIBUTION = "sp.m.attribution";
    public static final String KEY_AF_UID_BIND = "sp.appsflyer.bind.uid";
    public static final String USER_FCM_ID = "fcm.client.id";
    public static final String KEY_pf = "sp.prov";
    public static final String FCM_TOPIC_ANDROID = "sp.fcm.topic.android";
    public static final String FCM_TOPIC_CHANNEL = "sp.fcm.topic.channel";
    public static final String FCM_TOPIC_ORIGIN = "sp.fcm.topic.origin";
    public static final String FCM_TOPIC_ALL = "sp.fcm.topic.all";
    public static final String FCM_TOPIC_ANDROID_TIMEZONE = "sp.fcm.topic.android.timezone";
    public static final String FCM_TOPIC_ORIGIN_TIMEZONE = "sp.fcm.topic.origin.timezone";
    public static final String FCM_TOPIC_ALL_TIMEZONE = "sp.fcm.topic.all.timezone";
    public static final String FCM_TOPIC_PROMOTE_TIMEZONE = "sp.fcm.topic.promote.timezone";
    public static final String KEY_ADJUST_INTERNAL_BOOKID = "sp.adjust.bookid";
    public static final String KEY_ADJUST_ID = "sp.adjust.id";

    public static final String KEY_SD = "sp.des";

    public static final String KEY_SC = "sp.h";

    public static final String KEY_SC_W = "sp.w";

    public static final String KEY_SR = "sp.ram";

    public static final String KEY_RU = "sp.rom";

    public static final String KEY_HD = "sp.hd";
    public static final String KEY_LQAB = "sp.lqa";

    public static final String KEY_ST = "sp.second.info";

    public static final String KEY_LQB = "sp.lqb";

    private static final String KEY_DEV_MOD = "sp.dev.mod";

    private static final String KEY_OPEN_DATE = "sp.user.date";

    public static final String KEY_DEFAULT_STRATEGY_CONF = "sp.user.config.default.strategy";

    public static final String KEY_DEFAULT_E_R = "sp.user.config.default.end.recommend";

    private static final String KEY_HOST_CHANGE_TIME = "sp.host.time";

    private static final String KEY_TEST_URL = "sp.dev.url";

    public static final String KEY_LD = "sp.least.dialog.time";

    public static final String KEY_LT = "sp.least.time";

    public static final String KEY_SPLASH_JSON_DATA = "sp.splash.json.data";

    public static final String KEY_SPLASH_JSON_NOT_MATCH = "sp.splash.not.match";

    /**
     * Used only as a suffix. Bonus values are stored under the current user id followed by this
     * text, so each account keeps its own value; for example, user "42" reads "42sp.user.bonus".
     */
    public static final String KEY_USER_BONUS = "sp.user.bonus";
    /**
     * Coin balances use the same per-user suffix scheme as the bonus key above, for example
     * "42sp.user.coins".
     */
    public static final String KEY_USER_COINS = "sp.user.coins";
    public static final String KEY_USER_COINSV2 = "sp.user.coinsv2";
    /**
     * setUserToken stores the value with the "Bearer " prefix already applied. It stores an empty
     * string when given an empty or null token.
     */
    public static final String KEY_USER_TOKEN = "sp.user.token";
    public static final String KEY_USER_NAME = "sp.user.name";
    public static final String KEY_USER_DESC = "sp.user.about";
    public static final String KEY_USER_ROLE = "sp.user.role";
    public static final String KEY_USER_LANGUAGE = "sp.user.language";
    public static final String KEY_USER_LANGUAGE_STATUS = "sp.user.language.status";

    public static final String KEY_USER_EMAIL = "sp.user.email";
    public static final String KEY_USER_MEMBER = "sp.user.member";
    public static final String KEY_USER_SHORT_MEMBER = "sp.user.short.member";
    public static final String KEY_USER_SHORT_MEMBER_STATUS = "sp.user.short.member.status";

    public static final String KEY_USER_SHORT = "sp.user.short";

    public static final String KEY_IS_VIP = "sp.is.vip";

    public static final String KEY_USER_SHORT_READER_TIPS_TIME = "sp.user.show.short.tips.time";

    public static final String KEY_USER_CHID = "sp.channel.code";
    public static final String KEY_ORIGINAL_CHANNEL = "sp.original.channel";

    public static final String KEY_VARIABLE_CHID = "sp.variable.channel.code";

    public static final String KEY_APPLICATION_DATA = "sp.app.data";

    /**
     * Stored as ids joined with "_" in the order they were added. setDialogIds appends to it and
     * resetDialogIds empties it.
     */
    public static final String KEY_DIALOG_IDS = "sp.activity_dialog_ids";
    /**
     * markOpenApp sets this key and the three below it to 0 on a first install, while their
     * getters default to -1. So -1 means the key was never written, and 0 is the value written at
     * first install.
     */
    public static final String KEY_REPORT_STATE = "sp.report.state";
    public static final String KEY_FIRST_STATE_WITH_24_H = "sp.first.24";
    public static final String KEY_FIRST_STATE_WITH_48_H = "sp.first.48";
    public static final String KEY_REPORT_STATE_WITH_24_H = "sp.report.24";

    /**
     * Holds whole hours since the Unix epoch (milliseconds divided by 3,600,000), not a
     * millisecond time. getInstallHour and initInstallHour both treat a negative or future value
     * as unset.
     */
    public static final String KEY_BOOT_TIME = "sp.app.install.hour";

    /**
     * Stored as chapter ids joined with "#" and trimmed to the 30 most recent by addReadChapter.
     * The next key counts every addition that addReadChapter treats as new and is never trimmed.
     */
    public static final String KEY_READ_CHAPTER_IDS = "sp.read.chapter.ids";
    public static final String KEY_READ_CHAPTER_NUM = "sp.read.chapter.num";
    public static final String KEY_POST_NOTIFICATION_PERMISSION = "sp.need.load.notifycation.mark";

    public static final String KEY_SIGN_PUSH_AUTHORIZE_DIALOG_LAST_TIME = "sp.sign.pushauthorizedialog.lasttime";

    public static final String KEY_CANCEL_ACCOUNT = "sp.cancel.account";

    public static final String SIGN_STATUS = "sp.has_sign";
    public static final String SCREEN_ID = "sp.screen.id";
    public static final String KEY_NAVIGATIONBAR_HEIGHT = "sp.navigationbar.height";
    public static final String KEY_STATUS_BAR_HEIGHT = "sp.statusbar.height";

    private static final String KEY_IS_FCM_PUSH = "fcm.client.is_push";

    private static final String KEY_TIME_DIF = "sp.time_dif"; // 时间戳差值
    public static final String KEY_OPEN_DATETIME = "sp.app.data.idt";
    public static final String KEY_OPEN_DATETIME_DAY = "sp.app.data.iday";
    public static final String KEY_APP_INSTALL_DATE = "sp.app.install.data";

    /**
     * Milliseconds stored as a decimal string. In this class it is written only by the
     * fresh-install branch of initInstallHour.
     */
    public static final String KEY_APP_INSTALL_TIME_STAMP = "sp.app.install.time.stamp";

    public static final String KEY_REPORT_SINGLE_BOOK = "report.single.book";
    public static final String KEY_REPORT_SINGLE_BID = "report.single.bid";
    public static final String KEY_REPORT_SINGLE_PARAM_TYPE = "report.single.param.type";
    public static final String KEY_OPEN_SINGLE_BOOK = "open.single.book";
    private static final String KEY_NEWCOMER_FIRST = "sp.newcomer.first";

    private static final String KEY_SHELF_BANNER_LAST_REFRESH_TIME = "sp.shelf.bannerlastrefreshtime";
    public final static String KEY_SHELF_PENDANT_ID = "sp.shelf.pendant.id";
    public final static String KEY_VIP_STORE_PENDANT_ID = "sp.vip_store.pendant.id";
    public static final String KEY_CROSS_CHAPTER_LIMIT = "sp.cross.chapter.limit";
    public final static String KEY_SERVICE_TIMESTAMP = "sp.payment.out";
    public static final String KEY_BOOK_ORDER_FIRST_SHOW = "sp.book.order.first.show";
    public final static String KEY_SYSTEM_TIMEZONE = "sp.system.timezone";
    private static final String KEY_DETAIL_MODE = "sp.mode.detail";
    public static final String KEY_CATALOG_INDEX = "sp.catalog.index";
    public static final String KEY_LOGIN_STATUS = "sp.login.status";
    public static final String KEY_IS_BOOK_INIT = "is_book_init";
    public static final String KEY_BOOK_INIT_LIST = "book_init_list";
    public static final String KEY_IS_APP_INIT = "is.app.init";
    public static final String KEY_RATING_SETTING = "sp.rating.setting";
    public static final String GOOGLE_RATED = "sp.reader.rating";
    public static final String GOOGLE_PRAISE_DIALOG = "sp.google.praise.dialog";
    public static final String KEY_RATE_DIALOG_STATUS = "sp.rate.dialog.status";
    public static final String KEY_RATE_POP_UP = "sp.ratepopup";
    public static final String KEY_RATE_DIALOG_NUM = "sp.rate.dialog.num";

    public static final String KEY_BR_POP = "sp.br_pop";
    public static final String KEY_BR_POP_V = "sp.br_pop_v";
    public static final String KEY_FREE_BOOK_SHELF_STATUS = "sp.free.book.shelf.open";

    public static final String KEY_FREE_BOOK_ID = "sp.book.free";
    public static final String KEY_OPEN_THIRD_PAY = "sp.exchange.open";
    public static final String KEY_SHELF_MAX_COUNT = "sp.shelf.max.count";
    public static final String KEY_USER_PRICE_CURRENCY_CODE = "sp.user.pricecurrencycode";
    public static final String KEY_GRADE_PERMISSION = "sp.grade.promission";
    public static final String KEY_MAX_REV = "sp.max.rev";
    public static final String KEY_INTER_REV = "sp.inter.rev";
    public static final String KEY_TASK_POPUP_CONF_VO_COUNT = "sp.taskpopupconfvo.count";
    public static final String KEY_TASK_POPUP_CONF_VO_USER_REJECT_COUNT = "sp.taskpopupconfvo.count.user.reject";
    public static final String KEY_NOTIFY_NUM = "sp.notify.num";
    public static final String KEY_THIRD_PAY_MORE_OPTIONS_NUM = "sp.third.pay.more.options.num";
    public static final String KEY_THIRD_PAY_NOW = "sp.third.pay.now.state";

    public static final String KEY_APP_LANGUAGE = "sp.app.language";
    public static final String KEY_APP_LANGUAGE_COUNTRY = "sp.app.language.country";
    public static final String KEY_BOOK_CHANGE_LANGUAGE = "sp.book.language";

    public static final String KEY_OPEN_MEMBER = "sp.member.open";
    public static final String KEY_MEMBER_VERSION = "sp.member.version";
    public static final String KEY_MEMBERSUBSSTYLE = "sp.member.style";
    public static final String KEY_MEMBE_STORE_FIRST_VISIBILITY = "sp.member.store_first_visibility";
    public static final String KEY_MEMBER_LANGUAGE_EN = "sp.member.language_en";
    public static final String KEY_MEMBER_LANGUAGE_ES = "sp.member.language_es";
    public static final String KEY_MEMBER_LANGUAGE_PT = "sp.member.language_pt";
    public static final String KEY_MEMBER_OPEN_FIRST = "sp.member.open.first";
    public static final String KEY_MEMBER_STORE_OPEN_ENMEMBER = "sp.member.store.openEnMember";

    public static final String KEY_SHELF_LIST = "sp_shelf_list";
    public static final String KEY_HAS_READ = "sp.has.read";
    private static final String KEY_LOGIN_TIP_TIME = "sp.login.tip.time";
    private static final String KEY_LOGIN_TIP_NUM = "sp.login.tip.num";
    private static final String KEY_PUSH_TIP_TIME = "sp.push.tip.time";
    private static final String KEY_PUSH_TIP_NUM = "sp.push.tip.num";
    public static final String KEY_SP_TAG_NEW = "sp_tag_new";
    public static final String KEY_SP_TAG_GESTURE = "sp_tag_gesture";

    public static final String KEY_DAY_TASKCENTER_INTERAD_TIMES = "sp.day.taskcenter.interad.times";

    public final static String KEY_OPEN_STORE = "sp.open.store";

    /**
     * Book ids joined with "&". The helpers near the end of the class append, split, test and
     * remove entries in this format.
     */
    private static final String KEY_AUTO_PAY_LIST_BOOK = "sp.auto.pay.list.book";
    private static final String KEY_AREA_POP = "sp.area_pop";
    private static final String KEY_GCLID = "sp.gclid.id";
    private static final String KEY_IS_AUTO_PAY = "sp.auto.pay";
    /**
     * checkNeedTransSP sets this to true when an update comes from a stored version whose digits,
     * read as one number, are at most 2261126.
     */
    private static final String KEY_CHANGE_AUTO_PAY = "sp.change.pay";

    private static SharedPreferences.Editor getEditor() {
        return getDefaultSPUtils().getEditor();
    }

    /**
     * Every accessor below routes through SpDataUtils.getInstance(), so changing this method
     * redirects all reads and writes at once.
     */
    private static SpDataUtils getDefaultSPUtils() {
        return SpDataUtils.getInstance();
    }

    /**
     * The three-argument put forms pass isCommit through to SpDataUtils, while the two-argument
     * forms call its Async variants instead. This class uses the isCommit form with true for ids,
     * tokens, channel codes and report states.
     */
    public static void putBoolean(@NonNull String key, boolean value, boolean isCommit) {
        getDefaultSPUtils().putBoolean(key, value, isCommit);
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        getDefaultSPUtils().putBooleanAsync(key, value);
    }

    /**
     * The single-argument getters use SpDataUtils' own default for the type instead of a
     * caller-chosen one, so their result for a missing key is decided there.
     */
    public static boolean getBoolean(@NonNull final String key) {
        return getDefaultSPUtils().getBooleanDefault(key);
    }

    public static boolean getBoolean(@NonNull final String key, boolean defaultValue) {
        return getDefaultSPUtils().getBoolean(key, defaultValue);
    }

    public static void putInt(@NonNull String key, int value, boolean isCommit) {
        getDefaultSPUtils().putInt(key, value, isCommit);
    }

    public static void putInt(@NonNull String key, int value) {
        getDefaultSPUtils().putIntAsync(key, value);
    }

    public static int getInt(@NonNull String key) {
        return getDefaultSPUtils().getIntDefault(key);
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        return getDefaultSPUtils().getInt(key, defaultValue);
    }

    public static void putLong(@NonNull String key, long value) {
        getDefaultSPUtils().putLongAsync(key, value);
    }

    public static long getLong(@NonNull String key) {
        return getDefaultSPUtils().getLongDefault(key);
    }

    /**
     * The default is an int and is widened to long, so callers can only pass defaults in the int
     * range, such as 0 or -1.
     */
    public static long getLong(@NonNull String key, int defaultValue) {
        return getDefaultSPUtils().getLong(key, defaultValue);
    }

    public static void putString(@NonNull String key, String value) {
        getDefaultSPUtils().putStringAsync(key, value);
    }

    public static void putString(@NonNull String key, String value, boolean isCommit) {
        getDefaultSPUtils().putString(key, value, isCommit);
    }

    public static String getString(@NonNull String key) {
        return getDefaultSPUtils().getStringDefault(key);
    }

    public static String getString(@NonNull String key, String defaultValue) {
        return getDefaultSPUtils().getString(key, defaultValue);
    }

    /** getString under the reader's name. */
    public static String getStringOrDefault(@NonNull String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    /**
     * Writes every entry of the map in one call with a single commit flag. Values are Object so
     * one map can mix types; markOpenApp uses this to reset four keys together with commit true.
     */
    public static void putValues(Map<String, Object> values, boolean isCommit) {
        getDefaultSPUtils().putAll(values, isCommit);
    }

    public static Map<String, ?> getAll() {
        return getDefaultSPUtils().getAll();
    }

    /**
     * 清除指定的多个Key对应的存储值
     *
     * @param keys   需要清除的keyList
     * @param commit 是否立即生效
     */
    public static void clearKeys(@NonNull List<String> keys, boolean commit) {
        getDefaultSPUtils().removeKeys(keys, commit);
    }

    /**
     * Calls SpDataUtils.clear with true. If that empties the store, the version key goes too, and
     * the next process launch's markOpenApp takes the first-install branch.
     */
    public static void clear() {
        getDefaultSPUtils().clear(true);
    }

    public static final int FIRST_INSTALL = 1; // 首次安装
    public static final int UPDATE_INSTALL = 2; // 版本更新
    public static final int NOT_UPDATE_INSTALL = 3; // 非首次非更新

    /**
     * Holds the result of the last markOpenApp call. It keeps the NOT_UPDATE_INSTALL default until
     * then, so isFirstInstall and isUpdateFirstStart read false if asked before markOpenApp runs.
     */
    public static int openAppType = NOT_UPDATE_INSTALL;
    /**
     * 标记打开应用信息
     */
    public static void markOpenApp() {
        // Every call after the first in a process returns here, so setAppCounter counts launches
        // rather than calls.
        if (hasMarkedOpenApp) {
            return;
        }
        hasMarkedOpenApp = true;

        // The empty default sends a device with no stored version into the first-install branch.
        // curVersion is the running app's version name as reported by VersionUtils.
        String localVersion = getString(KEY_APP_VERSION, "");
        String curVersion = VersionUtils.getAppVersionName(AppConst.getApp());
        // The counter is bumped before the branch, so it grows on a first install, an update and a
        // normal start alike.
        setAppCounter();
        // 第一次打开保存App安装版本号
        if (TextUtils.isEmpty(localVersion)) {
            // On a first install this resets the original channel code and records FIRST_INSTALL.
            // It stores the running version, so the next launch reaches the last branch, then
            // writes 0 into the four report-state keys in one committed batch.
            AppUtils.resetOriginalChannelCode();
            openAppType = FIRST_INSTALL;
            putString(KEY_APP_VERSION, curVersion);
            Map<String, Object> resetValueMap = new HashMap<>();
            resetValueMap.put(KEY_REPORT_STATE, 0);
            resetValueMap.put(KEY_REPORT_STATE_WITH_24_H, 0);
            resetValueMap.put(KEY_FIRST_STATE_WITH_24_H, 0);
            resetValueMap.put(KEY_FIRST_STATE_WITH_48_H, 0);
            putValues(resetValueMap, true);
            // 用户当前版本号与保存版本号不一致，表示应用版本发生过更新，保存当前最新版本号到本地保存
        } else if (!TextUtils.equals(curVersion, localVersion)) {
            // On an update, the stored and running versions differ, for example "2.2.5" and
            // "2.2.6". The old version goes to checkNeedTransSP to decide on the auto-pay flag,
            // and AdjustLog then records the update.
            AppUtils.resetOriginalChannelCode();
            openAppType = UPDATE_INSTALL;
            putString(KEY_APP_VERSION, curVersion);
            checkNeedTransSP(localVersion);
            AdjustLog.logUpdate();
        } else {
            // The version matches the stored one, so nothing is written; only the type is set.
            openAppType = NOT_UPDATE_INSTALL;
        }
    }

    /**
     * 调整SP key分布
     */
    private static void checkNeedTransSP(String localVersion) {
        // An empty version would fail to parse, so the method returns before reaching
        // Long.parseLong.
        if (TextUtils.isEmpty(localVersion)) {
            return;
        }
        try {
            // Dots are removed and the digits are read as one number. "2.2.6" gives 226, which is
            // at most 2261126 and sets the flag, while "2.2.6.1127" gives 2261127 and does not.
            // Any non-digit, as in "2.3.0-beta", or a digit run too long for a long throws
            // NumberFormatException, lands in the catch and leaves the flag unchanged.
            long lVersion = Long.parseLong(localVersion.replace(".", ""));
            if (lVersion <= 2261126L) {
                setNeedChangeAutoPay(true);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("[VN]:: update app, need transfer SP");
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged, and only when LogUtils.isDebuggable() is true;
            // markOpenApp carries on either way.
            if (LogUtils.isDebuggable()) {
                LogUtils.e("[VN]:: Exception:: " + e.getMessage());
            }
        }

    }

    public static boolean isFirstInstall() {
        return openAppType == FIRST_INSTALL;
    }

    public static boolean isFirstOpen() {
        // True for both a first install and the first launch after an update, since only
        // NOT_UPDATE_INSTALL makes it false.
        return openAppType != NOT_UPDATE_INSTALL;
    }

    public static boolean isUpdateFirstStart() {
        return openAppType == UPDATE_INSTALL;
    }

    /****************************     DeviceParam     ****************************/

    /**
     * 保存AndroidID
     *
     * @param androidID Android ID
     */
    public static void setAndroidID(String androidID) {
        putString(KEY_AID, androidID);
    }

    /**
     * 获取AndroidID
     *
     * @return android id
     */
    public static String getAndroidID() {
        return getString(KEY_AID, "");
    }

    /**
     * 保存GAID
     *
     * @param gaid GoogleAD id string
     */
    public static void setGAID(String gaid) {
        // The GAID is written with isCommit true, unlike the Android ID setter above, which uses
        // the two-argument form.
        putString(KEY_GAID, gaid, true);
    }

    /**
     * 获取GAID
     *
     * @return GoogleAD id string
     */
    public static String getGAID() {
        return getString(KEY_GAID, "");
    }

    public static void setGAIDLat(String gaidLat) {
        putString(KEY_GAID_LAT, gaidLat, true);
    }

    public static String getGAIDLat() {
        // Callers read "0" rather than an empty string until setGAIDLat stores a value.
        return getString(KEY_GAID_LAT, "0");
    }

    public static void setAdjustAdId(String adid) {
        putString(KEY_ADJUST_ID, adid);
    }

    public static String getAdjustAdId() {
        return getString(KEY_ADJUST_ID, "");
    }

    /****************************     /DeviceParam     ****************************/



    /***************************      UserInfo      ***************************/

    /**
     * 获取用户Id
     *
     * @return 用户Id
     */
    public static String getUserId() {
        // Uses the single-argument getter, so a missing id yields SpDataUtils' string default
        // rather than "". The result also becomes the prefix of the per-user bonus and coin keys.
        return getString(GET_USER_ID);
    }

    /**
     * 设置用户Id
     *
     * @param userId 用户Id
     */
    public static void setUserId(String userId) {
        // The id is written, with commit, only when it differs from the stored one.
        // SensorLog.login still runs on every call, including when the same id is set again.
        String oldUserId = getUserId();
        if (!TextUtils.equals(oldUserId, userId)) {
            putString(GET_USER_ID, userId, true);
        }
        SensorLog.getInstance().login(userId);
    }

    /**
     * 获取用户名称
     *
     * @return 用户名称
     */
    public static String getUserName() {
        // The default is null rather than "", so callers must check for null. TextUtils.equals
        // treats two nulls as equal, so setting a null name when none is stored writes nothing.
        return getString(KEY_USER_NAME, null);
    }

    /**
     * 设置用户名称
     *
     * @param name 用户名称
     */
    public static void setUserName(String name) {
        String oldName = getUserName();
        if (!TextUtils.equals(oldName, name)) {
            putString(KEY_USER_NAME, name);
        }
    }

    /**
     * 获取用户描述
     *
     * @return 用户描述
     */
    public static String getUserDes() {
        return getString(KEY_USER_DESC, null);
    }

    /**
     * 设置用户描述
     *
     * @param des 用户描述
     */
    public static void setUserDes(String des) {
        String oldDes = getUserDes();
        if (!TextUtils.equals(oldDes, des)) {
            putString(KEY_USER_DESC, des);
        }
    }

    /**
     * 获取用户角色
     *
     * @return 用户角色
     */
    public static String getUserRole() {
        return getString(KEY_USER_ROLE);
    }

    /**
     * 设置用户角色
     *
     * @param role 用户角色
     */
    public static void setUserRole(String role) {
        String oldRole = getUserRole();
        if (!TextUtils.equals(oldRole, role)) {
            putString(KEY_USER_ROLE, role);
        }
    }

    /**
     * 获取用户语言
     *
     * @return 语言
     */
    public static String getUserLanguage() {
        return getString(KEY_USER_LANGUAGE, "");
    }

    /**
     * 设置用户语言
     */
    public static void setUserLanguage(String language) {
        putString(KEY_USER_LANGUAGE, language);
    }

    public static void setMembeStoreVisibility(boolean membeStoreFirstVisibility) {
        putBoolean(KEY_MEMBE_STORE_FIRST_VISIBILITY, membeStoreFirstVisibility);
    }

    public static boolean getMembeStoreVisibility() {
        return getBoolean(KEY_MEMBE_STORE_FIRST_VISIBILITY, false);
    }

    /**
     * 获取会员语言PT
     */
    public static String getMembePtLanguage() {
        return getString(KEY_MEMBER_LANGUAGE_PT, "");
    }

    /**
     * 设置会员语言PT
     */
    public static void setMembePtLanguage(String spMemberLanguagePt) {
        putString(KEY_MEMBER_LANGUAGE_PT, spMemberLanguagePt);

    }

    /**
     * 获取会员语言ES
     */
    public static String getMembeEsLanguage() {
        return getString(KEY_MEMBER_LANGUAGE_ES, "");
    }

    /**
     * 设置会员语言ES
     */
    public static void setMembeEsLanguage(String spMemberLanguageEs) {
        putString(KEY_MEMBER_LANGUAGE_ES, spMemberLanguageEs);
    }


    /**
     * 获取会员语言EN
     */
    public static String getMembeEnLanguage() {
        return getString(KEY_MEMBER_LANGUAGE_EN, "");
    }


    /**
     * 设置会员语言EN
     */
    public static void setMembeEnLanguage(String spMemberLanguageEn) {
        putString(KEY_MEMBER_LANGUAGE_EN, spMemberLanguageEn);
    }


    public static int getMemberSubsStyle() {
        return getInt(KEY_MEMBERSUBSSTYLE, 0);
    }

    public static void setMemberSubsStyle(int kEY_MEMBERSUBSSTYLE) {
        putInt(KEY_MEMBERSUBSSTYLE, kEY_MEMBERSUBSSTYLE);
    }


    /**
     * 获取会员刊例版本
     *
     * @return 会员刊例版本
     */
    public static String getMemberVersion() {
        // The default is built on each read from the current language plus "_0"; for example, a
        // current language of "en" gives "en_0". So the default follows language changes until
        // setMemerVersion stores a value.
        return getString(KEY_MEMBER_VERSION, LanguageUtils.getCurrentLanguage() + "_" + "0");
    }

    /**
     * 设置会员刊例版本
     *
     * @param memberVersion 会员刊例版本
     */
    public static void setMemerVersion(String memberVersion) {
        putString(KEY_MEMBER_VERSION, memberVersion);
    }




    public static void setMemerMainDot(boolean openFirstMember) {
        putBoolean(KEY_MEMBER_OPEN_FIRST, openFirstMember);
    }

    public static boolean getMemerMainDot() {
        return getBoolean(KEY_MEMBER_OPEN_FIRST, false);
    }

    public static void setIsVIP(boolean isVIP) {
        putBoolean(KEY_IS_VIP, isVIP);
    }

    public static boolean isVIP() {
        return getBoolean(KEY_IS_VIP, false);
    }

    public static void setLastVipStorePendantId(String pendantId) {
        putString(KEY_VIP_STORE_PENDANT_ID, pendantId);
    }

    public static String getLastVipStorePendantId() {
        return getString(KEY_VIP_STORE_PENDANT_ID, "");
    }

    /**
     * 获取用户头像
     *
     * @return 用户头像地址
     */
    public static String getUserPfp() {
        // Like the name and description, the picture defaults to null, while the e-mail below
        // defaults to "".
        return getString(User_Profile_PICTURE, null);
    }

    /**
     * 设置用户头像
     *
     * @param pfp 用户头像地址
     */
    public static void setUserPfp(String pfp) {
        String oldPfp = getUserPfp();
        if (!TextUtils.equals(oldPfp, pfp)) {
            putString(User_Profile_PICTURE, pfp);
        }
    }

    public static void setUserEmail(String userEmail) {
        String orgUserEmail = getUserEmail();
        if (!TextUtils.equals(orgUserEmail, userEmail)) {
            putString(KEY_USER_EMAIL, userEmail);
        }
    }

    public static String getUserEmail() {
        return getString(KEY_USER_EMAIL, "");
    }

    public static void setPerformanceLevel(int type) {
        putInt("sp.performance.level", type);
    }

    public static int getPerformanceLevel() {
        // Returns -2 until setPerformanceLevel writes a value.
        return getInt("sp.performance.level", -2);
    }

    public static void setOpenDate(String date) {
        putString(KEY_OPEN_DATE, date);
    }

    public static String getOpenDate() {
        return getString(KEY_OPEN_DATE, "");
    }


    public static void setPushSwitch(boolean value) {
        putBoolean(KEY_PUSH_SWITCH, value);
    }

    public static boolean getPushSwitch() {
        return getBoolean(KEY_PUSH_SWITCH, true);
    }

    public static void setPushSwitchYY(boolean value) {
        putBoolean(KEY_PUSH_SWITCH_YY, value);
    }

    public static boolean getPushSwitchYY() {
        return getBoolean(KEY_PUSH_SWITCH_YY, true);
    }


    public static void setPushSwitchZG(boolean value) {
        putBoolean(KEY_PUSH_SWITCH_ZG, value);
    }

    public static boolean getPushSwitchZG() {
        return getBoolean(KEY_PUSH_SWITCH_ZG, true);
    }

    public static void setAppData(String value) {
        putString(KEY_APPLICATION_DATA, value);
    }

    public static String getAppData() {
        return getString(KEY_APPLICATION_DATA, "");
    }

    public static void setCacheTime(long time) {
        putLong("sp.cache.time", time);
    }

    public static long getCacheTime() {
        // Returns -1 until setCacheTime writes a value.
        return getLong("sp.cache.time", -1);
    }

    /**
     * 保存IP
     *
     * @param ip ip地址
     */
    public static void setIP(String ip) {
        putString("sp.ip", ip);
    }

    /**
     * 获取当前IP
     *
     * @return 当前Ip
     */
    public static String getIP() {
        return getString("sp.ip", "");
    }

    public static void setLoginStatus(boolean status) {
        // Skips the write when the stored flag already matches, so repeated calls with the same
        // status cost only a read.
        boolean lastIsLogin = SpData.getLoginStatus();
        if (lastIsLogin == status)
            return;
        putBoolean(KEY_LOGIN_STATUS, status);
    }

    public static boolean getLoginStatus() {
        return getBoolean(KEY_LOGIN_STATUS, false);
    }

    public static boolean isLoggedIn() {
        return getLoginStatus();
    }



    public static void setVariableChannelCode(String track) {
        // Both channel-code setters commit immediately. The variable code reads back "" when
        // missing, while getChannelCode uses the single-argument default.
        putString(KEY_VARIABLE_CHID, track, true);
    }

    public static String getVariableChannelCode() {
        return getString(KEY_VARIABLE_CHID, "");
    }

    public static void setChannelCode(String track) {
        putString(KEY_USER_CHID, track, true);
    }

    public static String getChannelCode() {
        return getString(KEY_USER_CHID);
    }

    /**
     * 保存渠道来源码
     *
     * @param track 追踪代码
     */
    public static void setOriginalChannelCode(String track) {
        putString(KEY_ORIGINAL_CHANNEL, track, true);
    }

    /**
     * 保存渠道来源码v2
     *
     * @param track 追踪代码
     */
    public static void setReportCode(String track) {
        // The report code is committed only when it differs from the stored one.
        if (!TextUtils.equals(getReportCode(), track)) {
            putString(REPORT_CODE, track, true);
        }
    }

    /**
     * 获取渠道来源码
     *
     * @return 返回已填写的追踪代码
     */
    public static String getOriginalChannelCode() {
        return getString(KEY_ORIGINAL_CHANNEL, "");
    }

    /**
     * 获取渠道来源码v2
     *
     * @return 返回已填写的追踪代码
     */
    public static String getReportCode() {
        return getString(REPORT_CODE, "");
    }

    public static void setBackUpHost(String backUpHost) {
        if (TextUtils.equals(getBackUpHost(), backUpHost)) {
            return;
        }
        putString(KEY_BACK_UP_HOST, backUpHost);
    }

    public static String getBackUpHost() {
        return getString(KEY_BACK_UP_HOST, "");
    }

    /****************************     /Attribution     ****************************/
    public static void setGclid(String glid){
        putString(KEY_GCLID,glid);
    }

    public static String getGclid() {
        return getString(KEY_GCLID, "");
    }

    public static boolean getCompleteNotifyAuthorizeMark() {
        return getBoolean(KEY_POST_NOTIFICATION_PERMISSION, false);
    }

    public static void setCompleteNotifyAuthorizeMark(boolean mark) {
        putBoolean(KEY_POST_NOTIFICATION_PERMISSION, mark);
    }

    /**
     * 保存用户token
     */
    public static void setUserToken(String token) {
        // TextUtils.isEmpty is true for both null and "", and both store an empty string with
        // commit. Any other token is prefixed, so "abc123" becomes "Bearer abc123" in the HTTP
        // Bearer form. getUserToken returns it with the prefix, so callers must not add it again.
        if (TextUtils.isEmpty(token)) {
            putString(KEY_USER_TOKEN, "", true);
        } else {
            putString(KEY_USER_TOKEN, "Bearer " + token, true);
        }
    }

    /**
     * 获取用户token
     *
     * @return 用户token
     */
    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    public static void setUserLanguageStatus(boolean status) {
        putBoolean(KEY_USER_LANGUAGE_STATUS, status);
    }

    public static boolean getUserLanguageStatus() {
        return getBoolean(KEY_USER_LANGUAGE_STATUS, false);
    }


    public static void setShelfBannerLastRefreshTime(long time) {
        putLong(KEY_SHELF_BANNER_LAST_REFRESH_TIME, time);
    }


    public static long getShelfBannerLastRefreshTime() {
        return getLong(KEY_SHELF_BANNER_LAST_REFRESH_TIME, 0);
    }

    public static void setCancelAccount(boolean loginStatus) {
        // Skips the write when the stored flag already equals the argument.
        if (getCancelAccount() == loginStatus){
            return;
        }
        putBoolean(KEY_CANCEL_ACCOUNT, loginStatus);
    }

    public static boolean getCancelAccount() {
        // Uses the single-argument getter, so a missing flag yields SpDataUtils' boolean default.
        return getBoolean(KEY_CANCEL_ACCOUNT);
    }

    public static String getSignPushAuthorizeDialogLastTime() {
        return getString(KEY_SIGN_PUSH_AUTHORIZE_DIALOG_LAST_TIME, "");
    }

    public static void setSignPushAuthorizeDialogLastTime(String lastTime) {
        putString(KEY_SIGN_PUSH_AUTHORIZE_DIALOG_LAST_TIME, lastTime);
    }


    /**
     * 是否绑定Uid
     */
    public static boolean getAFBindUidState() {
        return getBoolean(KEY_AF_UID_BIND, false);
    }

    /**
     * 保存AppsFlyerID
     */
    public static void setAFID(String appsFlyerID) {
        putString(KEY_AF_TOKEN, appsFlyerID);
    }

    /**
     * 获取AppsFlyerID
     *
     * @return AppsFlyerID
     */
    public static String getAFID() {
        return getString(KEY_AF_TOKEN, "");
    }

    public static String getAfId() {
        return getAFID();
    }

    /**
     * 是否绑定Uid
     */
    public static void setAFBindUidState(boolean state) {
        putBoolean(KEY_AF_UID_BIND, state);
    }


    public static void setMAttribution(String mAttribution) {
        // Logs the attribution only when LogUtils.isDebuggable() is true, then stores it either
        // way.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("onAttributionChanged: setMAttribution = " + mAttribution);
        }
        putString(KEY_M_ATTRIBUTION, mAttribution);
    }

    public static void setGradePermission(boolean state) {
        putBoolean(KEY_GRADE_PERMISSION, state);
    }


    public static void setOpenFreeBookShelf(boolean state) {
        putBoolean(KEY_FREE_BOOK_SHELF_STATUS, state);
    }


    public static boolean getIsAutoPay() {
        return getBoolean(KEY_IS_AUTO_PAY);
    }


    public static void setIsAutoPay(boolean state) {
        putBoolean(KEY_IS_AUTO_PAY, state);
    }



    public static void setOpenMember(boolean state) {
        putBoolean(KEY_OPEN_MEMBER, state);
    }

    public static void setFAttribution(String mAttribution) {
        putString(KEY_FIRST_ATTRIBUTION, mAttribution);
    }

    /**
     * 获得第一次的归因数据
     */
    public static String getFAttribution() {
        return getString(KEY_FIRST_ATTRIBUTION);
    }


    public static String getMAttribution() {
        // Like getFAttribution, this relies on the single-argument default, so a missing value is
        // whatever SpDataUtils returns for strings.
        return getString(KEY_M_ATTRIBUTION)
            ;
    }

    public static String getWriterWordLimit() {
        return getString(WRITER_NOTE, null);
    }

    public static void setWriterWordLimit(String writerNote) {
        putString(WRITER_NOTE, writerNote);
    }

    /**
     * 设置用户性别
     */
    public static void setUserPhSetting(int gender) {
        // Stores the code first and then calls SensorLog.profileSet, so the profile call runs
        // after the new value has been handed to the store.
        putInt(USER_GENDER, gender);
        SensorLog.getInstance().profileSet();
    }

    /**
     * 获取用户性别 0未填写过，1男，2女
     */
    public static int getUserPhSetting() {
        // Reads 0 when never written. The helpers below map 1 and 2 and treat any other number
        // like 0.
        return getDefaultSPUtils().getInt(USER_GENDER, 0);
    }

    public static int getSwitchGender() {
        // Maps the stored code onto another numbering: 1 becomes 2, 2 becomes 3, and 0 or any
        // other value becomes 1.
        switch (getUserPhSetting()) {
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * 设置用户国家
     */
    public static void setProv(String prov) {
        // Same pattern as the gender setter: store the value, then call SensorLog.profileSet.
        putString(KEY_pf, prov);
        SensorLog.getInstance().profileSet();
    }


    public static String getProv() {
        return getString(KEY_pf, "");
    }

    public static String getGenderToSensor() {
        // Starts from the label used for no choice, which is replaced only for codes 1 and 2. Any
        // other stored number keeps that starting label.
        String gender = "跳过";
        switch (getUserPhSetting()) {
            case 1:
                gender = "男";
                break;
            case 2:
                gender = "女";
                break;
        }
        return gender;
    }



    /**
     * 保存渠道码到用户上用于记录
     */
    public static void setChannelBind(boolean isBind) {
        // A literal key written with commit true and read back with the single-argument default.
        putBoolean("channel.code.bind", isBind, true);
    }

    /**
     * 渠道码是否已绑定到用户上
     *
     * @return 是否已绑定
     */
    public static boolean getChannelBind() {
        return getBoolean("channel.code.bind");
    }

    /**
     * 设置域名测试开关
     *
     * @param isOpen true：开启 false：关闭
     */
    public static void setDevModStatus(boolean isOpen) {
        putBoolean(KEY_DEV_MOD, isOpen, true);
    }

    /**
     * 获取域名测试状态
     *
     * @return true：开启 false：关闭
     */
    public static boolean getDevModStatus() {
        return getBoolean(KEY_DEV_MOD, false);
    }

    public static int getHostChangeTime() {
        // Defaults to 30 until setHostChangeTime stores another value.
        return getInt(KEY_HOST_CHANGE_TIME, 30);
    }

    public static void setHostChangeTime(int minute) {
        int hostTime = SpData.getHostChangeTime();
        // Skips the write when the stored value already equals the argument.
        if (hostTime == minute) {
            return;
        }
        putInt(KEY_HOST_CHANGE_TIME, minute);
    }

    /**
     * 返回设置用于动态域名功能测试的url
     *
     * @return url 域名
     */
    public static String getTestUrl() {
        return getString(KEY_TEST_URL, "");
    }

    /**
     * 设置用于动态域名功能测试的url
     *
     * @param testUrl 域名
     */
    public static void setTestUrl(String testUrl) {
        putString(KEY_TEST_URL, testUrl, true);
    }

    public static void setLeastDialogTime(long time) {
        putLong(KEY_LD, time);
    }

    public static long getLeastDialogTime() {
        return getLong(KEY_LD, 0);
    }


    public static void setLeastScreenTime(long time) {
        putLong(KEY_LT, time);
    }

    public static long getLeastScreenTime() {
        return getLong(KEY_LT, 0);
    }

    /**
     * 设置活动弹框显示的ID组
     */
    public static void setDialogIds(String item) {
        String ids = getDialogIds();
        // Joins with "_" only after the first entry: "" plus "5" gives "5", and "5" plus "8" gives
        // "5_8". There is no duplicate check, so adding the same id twice gives "5_5".
        if (TextUtils.isEmpty(ids)) {
            ids += item;
        } else {
            ids += "_" + item;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("DialogIds: " + ids);
        }
        putString(KEY_DIALOG_IDS, ids);
    }

    /**
     * 获取活动弹框显示的ID数组
     */
    public static String getDialogIds() {
        return getString(KEY_DIALOG_IDS, "");
    }

    /**
     * 重置活动弹框显示的ID数组
     */
    public static void resetDialogIds() {
        // Writes an empty string rather than removing the key; getDialogIds returns "" in both
        // cases.
        putString(KEY_DIALOG_IDS, "");
    }


    public static String getSplashJson() {
        return getString(KEY_SPLASH_JSON_DATA, "");
    }

    public static void setSplashJson(String splashJson) {
        putString(KEY_SPLASH_JSON_DATA, splashJson);
    }


    public static String getSplashJsonNotMatch() {
        return getString(KEY_SPLASH_JSON_NOT_MATCH, "");
    }

    public static void setSplashJsonNotMatch(String splashJson) {
        // Skips the write when the stored text is already the same.
        if(TextUtils.equals(getSplashJsonNotMatch(),splashJson)){
            return;
        }
        putString(KEY_SPLASH_JSON_NOT_MATCH, splashJson);
    }


    /**
     * 获取用户余额
     */

    public static String getUserBonus() {
        // The key is the user id followed by KEY_USER_BONUS, so user "42" reads "42sp.user.bonus",
        // with "0" as each user's default. If getUserId yields null, Java concatenation makes the
        // key "nullsp.user.bonus".
        String userId = getUserId();
        // 这里对值进些特殊处理，让每个用户有自己的金額
        return getString(userId + KEY_USER_BONUS, "0");
    }


    /**
     * 设置余额
     */
    public static void setUserBonus(String sp_user_bonus) {
        // Compares with the current user's stored value and commits only on a change.
        // setUserBonusByApply below does the same with isCommit false.
        String oldUserBonus = getUserBonus();
        if (!TextUtils.equals(oldUserBonus, sp_user_bonus)) {
            String userId = getUserId();
            // 这里对值进些特殊处理，让每个用户有自己的金額
            putString(userId + KEY_USER_BONUS, sp_user_bonus, true);
        }
    }


    /**
     * 设置余额
     */
    public static void setUserBonusByApply(String sp_user_bonus) {
        // Same per-user comparison and key as setUserBonus, but passes isCommit false.
        String oldUserBonus = getUserBonus();
        if (!TextUtils.equals(oldUserBonus, sp_user_bonus)) {
            String userId = getUserId();
            // 这里对值进些特殊处理，让每个用户有自己的金額
            putString(userId + KEY_USER_BONUS, sp_user_bonus, false);
        }
    }

    /**
     * 获取用户余额
     */

    public static String getUserCoins() {
        // Built like the bonus key: user "42" reads "42sp.user.coins", defaulting to "0".
        String userId = getUserId();
        // 这里对值进些特殊处理，让每个用户有自己的金額
        return getString(userId + KEY_USER_COINS, "0");
    }


    /**
     * 设置余额
     */
    public static void setUserCoins(String userCoins) {
        // Commits the new coin value for the current user only when it changed; the ByApply
        // variant below passes false instead.
        String oldUserCoins = getUserCoins();
        if (!TextUtils.equals(oldUserCoins, userCoins)) {
            String userId = getUserId();
            // 这里对值进些特殊处理，让每个用户有自己的金額
            putString(userId + KEY_USER_COINS, userCoins, true);
        }
    }

    /**
     * 设置余额
     */
    public static void setUserCoinsByApply(String userCoins) {
        String oldUserCoins = getUserCoins();
        if (!TextUtils.equals(oldUserCoins, userCoins)) {
            String userId = getUserId();
            // 这里对值进些特殊处理，让每个用户有自己的金額
            putString(userId + KEY_USER_COINS, userCoins, false);
        }
    }

    /**
     * 保存用户进入阅读
     *
     * @param isRead true：进入阅读 false：未进入
     */
    public static void setHasRead(boolean isRead) {
        putBoolean(KEY_HAS_READ, isRead);
    }

    /**
     * 获取用户进入阅读
     */
    public static boolean getHasRead() {
        return getBoolean(KEY_HAS_READ, false);
    }

    public static void setIsBookInit(boolean isBookInit) {
        // Goes straight to SpDataUtils' Async put, which is the same path as the two-argument
        // putBoolean.
        getDefaultSPUtils().putBooleanAsync(KEY_IS_BOOK_INIT, isBookInit);
    }

    public static boolean isBookInit() {
        // A missing key yields SpDataUtils' boolean default, the same as getBoolean(key).
        return getDefaultSPUtils().getBooleanDefault(KEY_IS_BOOK_INIT);
    }


    public static void setBookInitList(String bookList) {
        getDefaultSPUtils().putStringAsync(KEY_BOOK_INIT_LIST, bookList);
    }

    public static boolean isAppInit() {
        return getDefaultSPUtils().getBooleanDefault(KEY_IS_APP_INIT);
    }

    public static void setIsAppInit(boolean isAppInit) {
        getDefaultSPUtils().putBooleanAsync(KEY_IS_APP_INIT, isAppInit);
    }


    public static String getBookInitList() {
        return getDefaultSPUtils().getStringDefault(KEY_BOOK_INIT_LIST);
    }

    /**
     * 保存用户点赞弹窗状态
     *
     * @param isRate 是否显示评论弹窗
     */
    public static void setRatePopUp(final boolean isRate) {
        boolean isShow = isRate;
        // Skips the write when the stored flag already equals the argument.
        if (isShow == getRatePopUp()) {
            return;
        }
        putBoolean(KEY_RATE_POP_UP, isShow);
    }

    /**
     * 获取用户评论弹窗状态
     */
    public static boolean getRatePopUp() {
        return getBoolean(KEY_RATE_POP_UP, false);
    }

    public static void setRatingInfo(String about) {
        putString(KEY_RATING_SETTING, about);
    }

    public static String getRatingInfo() {
        return getString(KEY_RATING_SETTING, null);
    }

    public static void setAuthorizationInfo(String about) {
        // Skips the write when unchanged. A missing value reads back as null, not "".
        if(TextUtils.equals(getAuthorizationInfo(),about)){
            return;
        }
        putString(KEY_AUTHORIZATION_INFO, about);
    }

    public static String getAuthorizationInfo() {
        return getString(KEY_AUTHORIZATION_INFO, null);
    }

    /**
     * 存储给用户授权推送的时间
     */
    public static void setAuthorizationNotifyTime(long time) {
        putLong(KEY_AUTHORIZATION_NOTIFY_TIME, time);
    }

    public static long getAuthorizationNotifyTime() {
        return getLong(KEY_AUTHORIZATION_NOTIFY_TIME, 0);
    }

    /**
     * 评分弹窗次数加一
     */
    public static void setRateDialogNum() {
        // Read, increment, write: a stored 2 becomes 3. The read starts from 0 when nothing is
        // stored, so the first call stores 1.
        putInt(KEY_RATE_DIALOG_NUM, getRateDialogNum() + 1);
    }

    /**
     * 取出评分弹窗次数
     */
    public static int getRateDialogNum() {
        return getInt(KEY_RATE_DIALOG_NUM, 0);
    }



    /**
     * 保存新评分状态记录
     *
     */
    public static void setSpRateDialogStatus(boolean status) {
        putBoolean(KEY_RATE_DIALOG_STATUS, status);
    }

    /**
     * 获取新评分弹窗状态
     */
    public static boolean getSpRateDialogStatus() {
        return getBoolean(KEY_RATE_DIALOG_STATUS, false);
    }


    public static void setBrPopShow() {
        // This class only ever writes true here, so once set the flag stays set unless the key is
        // cleared.
        putBoolean(KEY_BR_POP, true);
    }

    public static boolean getBrPopShow() {
        return getBoolean(KEY_BR_POP, false);
    }

    public static void setBrPopValue(int value) {
        int oldValue = getBrPopValue();
        // Writes only when the value changes.
        if (oldValue != value) {
            putInt(KEY_BR_POP_V, value);
        }
    }

    public static int getBrPopValue() {
        return getInt(KEY_BR_POP_V, 0);
    }

    public static void setAreaPopShow() {
        // A one-way flag like the one above: only true is written.
        putBoolean(KEY_AREA_POP, true);
    }

    public static boolean getAreaPopShow() {
        return getBoolean(KEY_AREA_POP, false);
    }



    /**
     * 记录已读章节ID
     *
     * @param chapterId 章节Id
     */
    public static void addReadChapter(String chapterId) {
        String oldChapterIdStr = getString(KEY_READ_CHAPTER_IDS, "");
        // When the list is empty or missing, the chapter is counted and chapterId alone becomes
        // the new list.
        if (TextUtils.isEmpty(oldChapterIdStr)) {
            addReadChapterNum();
        } else {
            List<String> ids = new ArrayList<>();
            // The list is split on "#" unless it holds a single id; "a#b" gives [a, b] and "a"
            // gives [a].
            if (oldChapterIdStr.contains("#")) {
                ids.addAll(Arrays.asList(oldChapterIdStr.split("#")));
            } else {
                ids.add(oldChapterIdStr);
            }
            // Only an id not already present is appended and counted. Adding "b" to "a#b" keeps
            // the count and rewrites "a#b".
            if (!ids.contains(chapterId)) {
                ids.add(chapterId);
                addReadChapterNum();
            }
            int start = 0;
            // Keeps the newest 30. With 31 ids, start is 1 and the oldest is dropped; only this
            // append can take the list past 30.
            if (ids.size() > 30) { // 只记录30条数据
                start = ids.size() - 30;
            }
            StringBuilder sBuilder = new StringBuilder();
            String split = "";
            // Rejoins with "#" and no leading separator. chapterId is reused to carry the joined
            // string to the shared write below.
            for (int index = start; index < ids.size(); index++) {
                sBuilder.append(split).append(ids.get(index));
                split = "#";
            }
            chapterId = sBuilder.toString();
        }
        putString(KEY_READ_CHAPTER_IDS, chapterId);
    }

    public static long getReadChapterNum() {
        return getLong(KEY_READ_CHAPTER_NUM, 0);
    }

    public static void addReadChapterNum() {
        // Grows by one per call and is never trimmed with the id list.
        long num = getReadChapterNum() + 1;
        putLong(SpData.KEY_READ_CHAPTER_NUM, num);
    }

    public static boolean canCrossChapter() {
        // True only when the stored limit is 0, which is also the default, so an unset limit
        // allows crossing.
        return getCrossChapterLimit() == 0;
    }

    public static void setCrossChapterLimit(int status) {
        putInt(SpData.KEY_CROSS_CHAPTER_LIMIT, status);
    }

    public static int getCrossChapterLimit() {
        return getInt(SpData.KEY_CROSS_CHAPTER_LIMIT, 0);
    }

    public static void setAFConversionHash(int hash) {
        // Uses a literal key shared with getAFConversionHash, which defaults to 0.
        putInt("af.conversion.hash", hash);
    }

    /****************************     Bootstrap     ****************************/

    public static void setBootstrapDefaultStrategyConf(String bootstrapDefaultStrategy) {
        putString(KEY_DEFAULT_STRATEGY_CONF, bootstrapDefaultStrategy);
    }

    public static String getBootstrapDefaultStrategyConf() {
        return getString(KEY_DEFAULT_STRATEGY_CONF, "");
    }

    public static void setChapterEndXRecommend(String recommend) {
        putString(KEY_DEFAULT_E_R, recommend);
    }
    public static String getChapterEndXRecommend() {
        return getString(KEY_DEFAULT_E_R, "");
    }

    public static int getAFConversionHash() {
        return getInt("af.conversion.hash", 0);
    }

    public static void setLQB(int lqb){
        // The int argument is widened to long to compare with getLQB, and the write is skipped
        // when they are equal.
        if (lqb == getLQB()) {
            return;
        }
        putInt(SpData.KEY_LQB, lqb);
    }
    public static long getLQB(){
        // The value is stored as an int and returned widened to long, while KEY_LQAB below holds a
        // long.
        return getInt(SpData.KEY_LQB, 0);
    }

    public static void setLQA(long lqb){
        putLong(SpData.KEY_LQAB, lqb);
    }
    public static long getLQA(){
        return getLong(SpData.KEY_LQAB, 0);
    }

    public static void setOutTS(long outTS){
        // Skips the write when the stored timestamp already equals the argument.
        if (getOutTS() == outTS) {
            return;
        }
        putLong(KEY_SERVICE_TIMESTAMP, outTS);
    }

    public static long getOutTS(){
        return getLong(KEY_SERVICE_TIMESTAMP, 0);

    }


    public static void setNavigationBarHeight(int navigationBarHeight) {
        // Ignores zero, negative and unchanged heights, so a 0 can never overwrite a stored
        // height. Accepted heights are committed.
        if(navigationBarHeight>0 && getNavigationBarHeight()!=navigationBarHeight){
            putInt(KEY_NAVIGATIONBAR_HEIGHT, navigationBarHeight, true);
        }
    }

    public static int getNavigationBarHeight() {
        return getInt(KEY_NAVIGATIONBAR_HEIGHT, 0);
    }

    public static void setStatusBarHeight(int navigationBarHeight) {
        // Same rule as the navigation bar setter: only positive, changed values are committed.
        if(navigationBarHeight>0 && getStatusBarHeight()!=navigationBarHeight){
            putInt(KEY_STATUS_BAR_HEIGHT, navigationBarHeight, true);
        }
    }

    public static int getStatusBarHeight() {
        return getInt(KEY_STATUS_BAR_HEIGHT, 0);
    }


    public static long getInstallHour() {
        // Hours since the Unix epoch: milliseconds divided by 3,600,000.
        long currentHour = System.currentTimeMillis() / TimeUnit.HOURS.toMillis(1);
        long installHour = getLong(KEY_BOOT_TIME, -1);
        // An unset (-1) or future stored hour is replaced with the current hour, so the first call
        // returns 0.
        if (installHour < 0 || installHour > currentHour) {
            // 记录安装小时
            putLong(KEY_BOOT_TIME, currentHour);
        }
        // A stored 480000 with a current 480024 gives 24 hours since install. The key is read
        // again after the possible write rather than reusing currentHour.
        return currentHour - SpData.getLong(KEY_BOOT_TIME, -1);
    }

    public static void setSystemBrightness(int systemBrightness) {
        putInt("sp.systemBrightness", systemBrightness);
    }

    public static int getSystemBrightness() {
        return getInt("sp.systemBrightness", 0);
    }

    /**
     * 设置系统时区
     */
    public static void setSystemTimeZone(String systemTimeZone) {
        putString(KEY_SYSTEM_TIMEZONE, systemTimeZone);
    }

    /**
     *获取系统时区
     */
    public static String getSystemTimezone() {
        return getString(KEY_SYSTEM_TIMEZONE, "");
    }

    public static Long getNewComerFirstTime() {
        // getLong(key) uses SpDataUtils' default, and the long is autoboxed to the Long return
        // type.
        return getLong(KEY_NEWCOMER_FIRST);
    }

    public static void setNewComerFirstTime(long time) {
        putLong(KEY_NEWCOMER_FIRST, time);
    }

    public static void setDetailMode(int mode) {
        putInt(KEY_DETAIL_MODE, mode);
    }

    public static int getDetailMode() {
        return getInt(KEY_DETAIL_MODE, 0);
    }

    public static void setCatalogIndex(int index) {
        putInt(KEY_CATALOG_INDEX, index);
    }

    public static int getCatalogIndex() {
        return getInt(KEY_CATALOG_INDEX, 0);
    }

    /**
     * 获取app的语言
     */
    public static String getAppLanguage() {
        // Returns "system" until setAppLanguage stores another value.
        return getString(KEY_APP_LANGUAGE, "system");
    }
    /**
     * 更新app的语言
     */
    public static void setAppLanguage(String appLanguage) {
        putString(KEY_APP_LANGUAGE, appLanguage);
    }
    /**
     * 获取app对应的国家
     */
    public static String getAppLanguageCountry() {
        return getString(KEY_APP_LANGUAGE_COUNTRY, "");
    }

    /**
     * 更新app对应的国家
     */
    public static void setAppLanguageCountry(String appLanguage) {
        putString(KEY_APP_LANGUAGE_COUNTRY, appLanguage);
    }


    /**
     * 保存时间戳差值
     */
    public static void setTimeDif(long time) {
        putLong(KEY_TIME_DIF, time);
    }

    public static long getTimeDif() {
        // Returns -1 until setTimeDif stores a value.
        return getLong(KEY_TIME_DIF, -1);
    }

    public static String getTPUrl() {
        return getString("sp.t.p.url", "");
    }

    public static void setTPUrl(String url) {
        // Skips the write when the stored URL is already the same.
        if (TextUtils.equals(getTPUrl(), url)) {
            return;
        }
        putString("sp.t.p.url", url);
    }

    public static long getSCH() {
        // The value is stored as an int and returned widened to long, with -1 when missing; getSCW
        // below works the same way.
        return getInt(KEY_SC, -1);
    }

    public static void setSCH(int id) {
        putInt(KEY_SC, id);
    }


    public static long getSCW() {
        return getInt(KEY_SC_W, -1);
    }

    public static void setSCW(int id) {
        putInt(KEY_SC_W, id);
    }

    public static long getRam() {
        return getLong(KEY_SR, -1);
    }

    public static String getSCDes() {
        return getString(KEY_SD, "");
    }

    public static void setSCDes(String id) {
        putString(KEY_SD, id);
    }


    public static String getHD() {
        // Returns the string "-1", not a number, when nothing is stored.
        return getString(KEY_HD, "-1");
    }

    public static void setHD(String id) {
        putString(KEY_HD, id);
    }

    /**
     * 设置应用内存
     */
    public static void setRam(long sr) {
        putLong(KEY_SR, sr);
    }

    public static long getRom() {
        return getLong(KEY_RU, -1);
    }

    public static void setRom(long rom) {
        putLong(KEY_RU, rom);
    }

    /** Minutes that a loaded ad stays usable, from the boot config. */
    public static void setAdCacheTime(int minutes) {
        putInt("sp.ad.cache.time", minutes);
    }

    /** The web page that takes third-party payments, from the boot config. */
    public static void setThirdPayUrl(String url) {
        putString("sp.third.pay.url", url);
    }

    public static void setPKGChid(String value){
        putString("sp.pkg.chid",value);
    }


    public static String getPKGChid(){
        return  getString("sp.pkg.chid", "");
    }

    /**
     * 初始化App的安装时间
     */
    public static void initInstallHour() {
        long currentTime = System.currentTimeMillis();
        long currentHour = currentTime / TimeUnit.HOURS.toMillis(1);
        long installHour = getLong(KEY_BOOT_TIME, -1);
        // A stored hour in range keeps the original install time and fills the three date strings
        // only while the day string is still empty. Otherwise the current hour is recorded, and
        // the dates and the millisecond timestamp are taken from now.
        if (installHour >= 0 && installHour <= currentHour) {
            if (TextUtils.isEmpty(getSpAppDataIday())) {
                // Converts back to milliseconds at the start of that hour; hour 480000 gives
                // 1,728,000,000,000. The derived dates therefore lose the minutes of the real
                // install time.
                long installTime = installHour * TimeUnit.HOURS.toMillis(1);
                setSpAppDataIday(TimeUtils.getIDayTime(installTime));
                setSpAppDataIdt(TimeUtils.getIDtTime(installTime));
                setSpAppInstallData(TimeUtils.getInstallData(installTime));
            }
        } else {
            // 记录安装小时
            putLong(KEY_BOOT_TIME, currentHour);
            setSpAppDataIday(TimeUtils.getIDayTime(currentTime));
            setSpAppDataIdt(TimeUtils.getIDtTime(currentTime));
            setSpAppInstallData(TimeUtils.getInstallData(currentTime));
            // The timestamp is written only in this branch. If getInstallHour recorded the hour
            // first, the first branch runs instead and getInstallTimeStamp stays empty unless
            // other code sets it.
            setInstallTimeStamp(currentTime);
        }
    }


    /**
     * 设置App的安装时间
     */
    public static void setSpAppInstallData(String time) {
            SpData.putString(KEY_APP_INSTALL_DATE, time);
    }

    /**
     * 获取App的安装时间
     */
    public static String getSpAppInstallData() {
        return getString(KEY_APP_INSTALL_DATE, "");
    }


    public static void setInstallTimeStamp(long time){
        // Stored as a decimal string by concatenation, so 1728000000000 becomes "1728000000000".
        SpData.putString(KEY_APP_INSTALL_TIME_STAMP,"" +time);
    }


    public static String getInstallTimeStamp() {
        return getString(KEY_APP_INSTALL_TIME_STAMP, "");
    }

    public static void setSpAppDataIday(String day) {
        putString(KEY_OPEN_DATETIME_DAY, day);
    }

    public static String getSpAppDataIday() {
        return getString(KEY_OPEN_DATETIME_DAY, "");
    }

    public static void setSpAppDataIdt(String time) {
        putString(KEY_OPEN_DATETIME, time);
    }

    public static String getSpAppDataIdt() {
        return getString(KEY_OPEN_DATETIME, "");
    }


    public static void setShortUser(int value) {
        // Only a changed value is committed and passed to SensorLog.updateShortUser.
        if (getShortUser() != value) {
            putInt(KEY_USER_SHORT, value, true);
            SensorLog.getInstance().updateShortUser(value);
        }
    }

    public static int getShortUser() {
        return getInt(KEY_USER_SHORT, 0);
    }

    public static void setShortMember(int value) {
        putInt(KEY_USER_SHORT_MEMBER, value, true);
    }

    public static int getShortMember() {
        return getInt(KEY_USER_SHORT_MEMBER, 0);
    }

    public static void setShortMemberStatus(int value) {
        putInt(KEY_USER_SHORT_MEMBER_STATUS, value, true);
    }

    public static int getShortMemberStatus() {
        return getInt(KEY_USER_SHORT_MEMBER_STATUS, 0);
    }


    public static void setNeedChangeAutoPay(boolean needChange) {
        // Committed immediately. checkNeedTransSP sets it during markOpenApp, and
        // isNeedChangeAutoPay reads it with a false default.
        putBoolean(KEY_CHANGE_AUTO_PAY, needChange, true);
    }

    public static boolean isNeedChangeAutoPay() {
        return getBoolean(KEY_CHANGE_AUTO_PAY, false);
    }


    /**
     * 保存已自动续订书籍集合
     */
    public static void addAutoPayBookList(String bookId) {
        String oldAutoPayList = getString(KEY_AUTO_PAY_LIST_BOOK);
        // An empty list stores the id alone. Otherwise the method appends "&" plus the id unless
        // the stored text already contains bookId, so adding "12" then "34" gives "12&34".
        if (TextUtils.isEmpty(oldAutoPayList)) {
            putString(KEY_AUTO_PAY_LIST_BOOK, bookId);
        } else if (!oldAutoPayList.contains(bookId)) {
            putString(KEY_AUTO_PAY_LIST_BOOK, oldAutoPayList + "&" + bookId);
        }
    }

    /**
     * 获取已自动续订书籍集合
     */
    public static String getAutoPayList() {
        return getString(KEY_AUTO_PAY_LIST_BOOK, "");
    }


    public static List<String> getAutoPayBookIds() {
        try {
            String autoBookIds = SpData.getAutoPayList();
            // Returns null, not an empty list, when nothing is stored. Otherwise Arrays.asList
            // gives a fixed-size list, so callers cannot add or remove items.
            if (TextUtils.isEmpty(autoBookIds))
                return null;
            String[] ids = autoBookIds.split("&");
            List<String> idsList = Arrays.asList(ids);
            return idsList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从已自动续订书籍集合中移除
     */
    public static void removeAutoPayByBooKId(String bookId) {
        String oldAutoPayList = getAutoPayList();
        if (TextUtils.isEmpty(oldAutoPayList))
            return;
        StringBuilder sb = new StringBuilder(oldAutoPayList);
        // A match preceded by "&" is removed together with that separator. In "12&34&56", removing
        // "34" finds "&34" at 2 and deletes positions 2 to 4, leaving "12&56".
        if (oldAutoPayList.contains("&" + bookId)) {
            int index = oldAutoPayList.indexOf("&" + bookId);
            sb.delete(index, index + bookId.length() + 1);
        }else if(oldAutoPayList.contains(bookId)) {
            // When no "&"-prefixed match exists, an id found at index 0 with more text after it is
            // removed with the "&" that follows it, so "12&34" minus "12" gives "34". At any other
            // position only the id's characters go, so "12" becomes "".
            int index = oldAutoPayList.indexOf(bookId);
            if (index == 0 && oldAutoPayList.length() > bookId.length())
                sb.delete(index, index + bookId.length() + 1);
            else sb.delete(index, index + bookId.length());
        }
        // Writes back on every call with a non-empty list, even when bookId was not found and the
        // text is unchanged.
        putString(KEY_AUTO_PAY_LIST_BOOK, sb.toString());
    }

    public static boolean isAuoBookById(String bookId) {
        String bookIds = getAutoPayList();
        if (TextUtils.isEmpty(bookIds))
            return false;
        // Matches with String.contains on the whole joined text, not on split ids.
        if (bookIds.contains(bookId))
            return true;
        else return false;
    }

    public static void setPushTipStatusTime(long isTime) {
        putLong(KEY_PUSH_TIP_TIME, isTime);
    }

    public static void setPushTipStatusNum() {
        // Increments the stored count by one; the last tip time is kept separately under its own
        // key.
        int tipNum = getPushTipStatusNum();
        tipNum++;
        putInt(KEY_PUSH_TIP_NUM, tipNum);
    }

    public static long getPushTipStatusTime() {
        return getLong(KEY_PUSH_TIP_TIME, 0);
    }

    public static int getPushTipStatusNum() {
        return getInt(KEY_PUSH_TIP_NUM, 0);
    }

    public static void setLoginTipStatusTime(long isTime) {
        putLong(KEY_LOGIN_TIP_TIME, isTime);
    }

    public static void setLoginTipStatusNum() {
        // Same increment pattern as the push tip counter, under the login tip key.
        int tipNum = getLoginTipStatusNum();
        tipNum++;
        putInt(KEY_LOGIN_TIP_NUM, tipNum);
    }

    public static long getLoginTipStatusTime() {
        return getLong(KEY_LOGIN_TIP_TIME, 0);
    }

    public static int getLoginTipStatusNum() {
        return getInt(KEY_LOGIN_TIP_NUM, 0);
    }

    public static String get24ShortPayDialogCloseTime() {
        return getString("sp.short.pay.dialog.close.time", "");
    }

    /**
     * 记录关闭时间(秒)，只保留24小时内的记录
     */
    public static void set24ShortPayDialogCloseTime() {
        String closeTimes = get24ShortPayDialogCloseTime();
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // Nothing is written if the clock reports 0 or less.
        if (currentTimeMillis > 0L) {
            long currentSeconds = currentTimeMillis / 1000L;
            if (TextUtils.isEmpty(closeTimes)) {
                builder.append(currentSeconds);
            } else {
                // Keeps only close times less than 86400 seconds (24 hours) old, then appends now.
                // Stored "1000,90000" at 100000 s drops 1000 (99000 s old), keeps 90000 and saves
                // "90000,100000".
                for (String closeTime : closeTimes.split(",")) {
                    // Each entry must be numeric; otherwise Long.parseLong throws
                    // NumberFormatException, which is not caught here.
                    if (currentSeconds - Long.parseLong(closeTime) < 86400L) {
                        if (builder.length() == 0) {
                            builder.append(closeTime);
                        } else {
                            builder.append(",");
                            builder.append(closeTime);
                        }
                    }
                }
                // If every older entry expired, the builder is empty and the current second
                // becomes the only entry.
                if (builder.length() == 0) {
                    builder.append(currentSeconds);
                } else {
                    builder.append(",");
                    builder.append(currentSeconds);
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                putString("sp.short.pay.dialog.close.time", builder.toString());
            }
        }
    }

    public static boolean getAdOpened(String bookId) {
        // A per-book key: book "42" uses "sp.sb.open.bid42".
        return getBoolean("sp.sb.open.bid" + bookId, false);
    }

    public static void setAdOpened(String bookId, boolean opened) {
        putBoolean("sp.sb.open.bid" + bookId, opened);
    }

    public static String getAdjustInternalBookId() {
        return getString(KEY_ADJUST_INTERNAL_BOOKID);
    }

    public static void setAdjustInternalBookId(String bookId) {
        putString(KEY_ADJUST_INTERNAL_BOOKID, bookId);
    }

    public static int getAppCounter() {
        return getInt("app.counter", 0);
    }

    public static void setAppCounter() {
        // markOpenApp increments this once per process launch, through the two-argument putInt.
        putInt("app.counter", getAppCounter() + 1);
    }

    public static boolean getAreaPopShowUmp() {
        return getBoolean("sp.area_pop_show", false);
    }

    public static void setAreaPopShowUmp(boolean show) {
        putBoolean("sp.area_pop_show", show);
    }

    public static boolean getBookChangeLanguage() {
        return getBoolean(KEY_BOOK_CHANGE_LANGUAGE, false);
    }

    public static void setBookChangeLanguage(boolean changed) {
        putBoolean(KEY_BOOK_CHANGE_LANGUAGE, changed);
    }

    public static int getBookOrderFirstShow(String bookId) {
        // A per-book key formed by direct concatenation, for example "sp.book.order.first.show42".
        return getInt(KEY_BOOK_ORDER_FIRST_SHOW + bookId, 0);
    }

    public static void setBookOrderFirstShow(String bookId, int value) {
        putInt(KEY_BOOK_ORDER_FIRST_SHOW + bookId, value);
    }

    public static String getCSTTime() {
        return getString("sp.origin.time", "");
    }

    public static void setCSTTime(String time) {
        putString("sp.origin.time", time);
    }

    public static String getCampaignInfo() {
        return getString(KEY_CAMPAIGN_INFO, "");
    }

    public static void setCampaignInfo(String campaignInfo) {
        // Stores the value, then passes the same string to SensorLog; the clip and M campaign
        // setters below follow the same order.
        putString(KEY_CAMPAIGN_INFO, campaignInfo);
        SensorLog.getInstance().updateCampaignInfo(campaignInfo);
    }

    public static boolean getCancelAutoOrderTag(String bookId) {
        // A per-book key with a dot before the id, for example "sp.change.auto.order.42".
        return getBoolean("sp.change.auto.order." + bookId, false);
    }

    public static String getClipCampaign() {
        return getString(KEY_SE_TRACK_CAMPAIGN);
    }

    public static void setClipCampaign(String campaign) {
        // This is the only one of the three SensorLog-notifying campaign setters that commits
        // immediately.
        putString(KEY_SE_TRACK_CAMPAIGN, campaign, true);
        SensorLog.getInstance().updateClipCampaign(campaign);
    }

    public static String getClipMedia() {
        return getString(KEY_SE_TRACK_MEDIA);
    }

    public static void setClipMedia(String media) {
        putString(KEY_SE_TRACK_MEDIA, media);
        SensorLog.getInstance().updateClipMedia(media);
    }

    public static String getMCampaign() {
        return getString(KEY_SE_M_TRACK_CAMPAIGN);
    }

    public static void setMCampaign(String campaign) {
        putString(KEY_SE_M_TRACK_CAMPAIGN, campaign);
        SensorLog.getInstance().updateMCampaign(campaign);
    }

    public static String getCurrencyCode() {
        // Returns the string "-1" until a currency code is stored.
        return getString(KEY_USER_PRICE_CURRENCY_CODE, "-1");
    }

    public static void setCurrencyCode(String currencyCode) {
        putString(KEY_USER_PRICE_CURRENCY_CODE, currencyCode);
    }

    public static int getDzPayPreloadNum() {
        return getInt("dz_pay_preload_num", 1);
    }

    public static void setDzPayPreloadNum(int num) {
        // Only positive counts are stored, so a stored value is at least 1, matching the default
        // of 1.
        if (num > 0) {
            putInt("dz_pay_preload_num", num);
        }
    }

    public static String getEventToken() {
        return getString(KEY_EVENT_TOKEN, "");
    }

    public static void setEventToken(String token) {
        putString(KEY_EVENT_TOKEN, token);
    }

    public static String getFCMClientId() {
        return getString(USER_FCM_ID);
    }

    public static void setFCMClientId(String clientId) {
        putString(USER_FCM_ID, clientId);
    }

    public static boolean getFCMTopicAll() {
        // Each FCM topic flag below defaults to false and is written with the two-argument put.
        return getBoolean(FCM_TOPIC_ALL, false);
    }

    public static void setFCMTopicAll(boolean subscribed) {
        putBoolean(FCM_TOPIC_ALL, subscribed);
    }

    public static boolean getFCMTopicAllTimeZone() {
        return getBoolean(FCM_TOPIC_ALL_TIMEZONE, false);
    }

    public static void setFCMTopicAllTimeZone(boolean subscribed) {
        putBoolean(FCM_TOPIC_ALL_TIMEZONE, subscribed);
    }

    public static boolean getFCMTopicAndroid() {
        return getBoolean(FCM_TOPIC_ANDROID, false);
    }

    public static void setFCMTopicAndroid(boolean subscribed) {
        putBoolean(FCM_TOPIC_ANDROID, subscribed);
    }

    public static boolean getFCMTopicAndroidTimeZone() {
        return getBoolean(FCM_TOPIC_ANDROID_TIMEZONE, false);
    }

    public static void setFCMTopicAndroidTimeZone(boolean subscribed) {
        putBoolean(FCM_TOPIC_ANDROID_TIMEZONE, subscribed);
    }

    public static boolean getFCMTopicChannel() {
        return getBoolean(FCM_TOPIC_CHANNEL, false);
    }

    public static void setFCMTopicChannel(boolean subscribed) {
        putBoolean(FCM_TOPIC_CHANNEL, subscribed);
    }

    public static boolean getFCMTopicOrigin() {
        return getBoolean(FCM_TOPIC_ORIGIN, false);
    }

    public static void setFCMTopicOrigin(boolean subscribed) {
        putBoolean(FCM_TOPIC_ORIGIN, subscribed);
    }

    public static boolean getFCMTopicOriginTimeZone() {
        return getBoolean(FCM_TOPIC_ORIGIN_TIMEZONE, false);
    }

    public static void setFCMTopicOriginTimeZone(boolean subscribed) {
        putBoolean(FCM_TOPIC_ORIGIN_TIMEZONE, subscribed);
    }

    public static boolean getFCMTopicPromoteTimeZone() {
        return getBoolean(FCM_TOPIC_PROMOTE_TIMEZONE, false);
    }

    public static void setFCMTopicPromoteTimeZone(boolean subscribed) {
        putBoolean(FCM_TOPIC_PROMOTE_TIMEZONE, subscribed);
    }

    public static boolean getFcmIsPush() {
        return getBoolean(KEY_IS_FCM_PUSH);
    }

    public static void setFcmIsPush(boolean isPush) {
        putBoolean(KEY_IS_FCM_PUSH, isPush);
    }

    public static int getFirstStateWith24H() {
        // Reads -1 when never written and 0 after markOpenApp's first-install reset; its setter
        // commits.
        return getInt(KEY_FIRST_STATE_WITH_24_H, -1);
    }

    public static void setFirstStateWith24H(int state) {
        putInt(KEY_FIRST_STATE_WITH_24_H, state, true);
    }

    public static int getFirstStateWith48H() {
        return getInt(KEY_FIRST_STATE_WITH_48_H, -1);
    }

    public static void setFirstStateWith48H(int state) {
        putInt(KEY_FIRST_STATE_WITH_48_H, state, true);
    }

    public static String getFreeBookIds() {
        return getString(KEY_FREE_BOOK_ID, "");
    }

    public static void setFreeBookIds(String bookIds) {
        putString(KEY_FREE_BOOK_ID, bookIds);
    }

    public static int getGoMineTimes() {
        return getInt("sp.mine.times", 0);
    }

    public static void setGoMineTimes() {
        // Read, increment, write, starting from 0.
        putInt("sp.mine.times", getGoMineTimes() + 1);
    }

    public static boolean getGooglePraiseDialog() {
        // Defaults to true, unlike most flags in this class.
        return getBoolean(GOOGLE_PRAISE_DIALOG, true);
    }

    public static void setGooglePraiseDialog(boolean show) {
        putBoolean(GOOGLE_PRAISE_DIALOG, show);
    }

    /** setGooglePraiseDialog under the reader's name. */
    public static void setPraiseDialogShown(boolean shown) {
        setGooglePraiseDialog(shown);
    }

    public static boolean isGoogleRated() {
        return getBoolean(GOOGLE_RATED, false);
    }

    public static void setGoogleRated(boolean rated) {
        // Skips the write when the stored flag already matches.
        if (isGoogleRated() == rated) {
            return;
        }
        putBoolean(GOOGLE_RATED, rated);
    }

    public static String getInterRev() {
        return getString(KEY_INTER_REV, "");
    }

    public static void setInterRev(String rev) {
        putString(KEY_INTER_REV, rev);
    }

    public static String getRewardRev() {
        return getString(KEY_MAX_REV, "");
    }

    public static void setRewardRev(String rev) {
        putString(KEY_MAX_REV, rev);
    }

    public static String getLastShelfPendantId() {
        return getString(KEY_SHELF_PENDANT_ID, "");
    }

    public static void setLastShelfPendantId(String pendantId) {
        putString(KEY_SHELF_PENDANT_ID, pendantId);
    }

    public static String getLastStorePendantId() {
        // A literal key kept separate from KEY_SHELF_PENDANT_ID and KEY_VIP_STORE_PENDANT_ID.
        return getString("sp.STORE.pendant.id", "");
    }

    public static void setLastStorePendantId(String pendantId) {
        putString("sp.STORE.pendant.id", pendantId);
    }

    public static long getMetaRef() {
        return getLong("sp.meta.ref", 0);
    }

    public static void setMetaRef(long ref) {
        putLong("sp.meta.ref", ref);
    }

    public static int getNotifyTimes() {
        return getInt(KEY_NOTIFY_NUM, 0);
    }

    public static void setNotifyTimes() {
        // Increments the stored count by one, starting from 0.
        putInt(KEY_NOTIFY_NUM, getNotifyTimes() + 1);
    }

    public static boolean getOpenEnMember() {
        return getBoolean(KEY_MEMBER_STORE_OPEN_ENMEMBER, false);
    }

    public static void setOpenEnMember(boolean open) {
        putBoolean(KEY_MEMBER_STORE_OPEN_ENMEMBER, open);
    }

    public static boolean getOpenSingleBook() {
        return getBoolean(KEY_OPEN_SINGLE_BOOK, false);
    }

    public static void setOpenSingleBook(boolean open) {
        putBoolean(KEY_OPEN_SINGLE_BOOK, open);
    }

    public static String getReportSingleBid() {
        return getString(KEY_REPORT_SINGLE_BID, "");
    }

    public static void setReportSingleBid(String bookId) {
        putString(KEY_REPORT_SINGLE_BID, bookId);
    }

    public static String getReportSingleParamType() {
        return getString(KEY_REPORT_SINGLE_PARAM_TYPE, "");
    }

    public static void setReportSingleParamType(String paramType) {
        putString(KEY_REPORT_SINGLE_PARAM_TYPE, paramType);
    }

    public static boolean getReportedSingleBook() {
        return getBoolean(KEY_REPORT_SINGLE_BOOK, false);
    }

    public static void setReportedSingleBook(boolean reported) {
        putBoolean(KEY_REPORT_SINGLE_BOOK, reported);
    }

    public static int getReportState() {
        // Reads -1 when never written. The setter commits, and markOpenApp writes 0 here on a
        // first install.
        return getInt(KEY_REPORT_STATE, -1);
    }

    public static void setReportState(int state) {
        putInt(KEY_REPORT_STATE, state, true);
    }

    public static int getReportStateWith24H() {
        return getInt(KEY_REPORT_STATE_WITH_24_H, -1);
    }

    public static void setReportStateWith24H(int state) {
        putInt(KEY_REPORT_STATE_WITH_24_H, state, true);
    }

    public static String getSecondInfo() {
        return getString(KEY_ST);
    }

    public static void setSecondInfo(String info) {
        putString(KEY_ST, info);
    }

    public static int getShelfMaxCount() {
        return getInt(KEY_SHELF_MAX_COUNT, 0);
    }

    public static void setShelfMaxCount(int count) {
        // Writes only when the count changes.
        if (getShelfMaxCount() != count) {
            putInt(KEY_SHELF_MAX_COUNT, count);
        }
    }

    public static String getShowShortReaderTipsTime() {
        return getString(KEY_USER_SHORT_READER_TIPS_TIME, "");
    }

    public static void setShowShortReaderTipsTime(String time) {
        putString(KEY_USER_SHORT_READER_TIPS_TIME, time);
    }

    public static boolean getSignStatus() {
        return getBoolean(SIGN_STATUS, false);
    }

    public static void setSignStatus(boolean signed) {
        putBoolean(SIGN_STATUS, signed);
    }

    public static boolean getSpChangedChnannel() {
        return getBoolean("sp.change.channel", false);
    }

    public static void setSpChangedChnannel(boolean changed) {
        putBoolean("sp.change.channel", changed);
    }

    public static boolean getSpRefCheck() {
        return getBoolean("sp.ref.check", false);
    }

    public static void setSpRefCheck(boolean checked) {
        putBoolean("sp.ref.check", checked);
    }

    public static String getSpScreenId() {
        return getString(SCREEN_ID, "");
    }

    public static void setSpScreenId(String screenId) {
        putString(SCREEN_ID, screenId);
    }

    public static int getTCInterAdTimes() {
        return getInt(KEY_DAY_TASKCENTER_INTERAD_TIMES, 0);
    }

    public static void setTCInterAdTimes(int times) {
        putInt(KEY_DAY_TASKCENTER_INTERAD_TIMES, times);
    }

    public static String getTFBIid() {
        return getString(KEY_TRACK_TRANSFER_ID, "");
    }

    public static void setTFBIid(String bookId) {
        // Commits the id, then calls SensorLog.updateTrackMediaName with no argument.
        putString(KEY_TRACK_TRANSFER_ID, bookId, true);
        SensorLog.getInstance().updateTrackMediaName();
    }

    public static int getTaskPopupConfVoCount() {
        return getInt(KEY_TASK_POPUP_CONF_VO_COUNT, 0);
    }

    public static void setTaskPopupConfVoCount(int count) {
        // Skips the write when the stored count already matches.
        if (getTaskPopupConfVoCount() == count) {
            return;
        }
        putInt(KEY_TASK_POPUP_CONF_VO_COUNT, count);
    }

    public static int getTaskPopupConfVoUserRejectCount() {
        return getInt(KEY_TASK_POPUP_CONF_VO_USER_REJECT_COUNT, 0);
    }

    public static void setTaskPopupConfVoUserRejectCount() {
        // Increments the reject count by one per call, starting from 0.
        putInt(KEY_TASK_POPUP_CONF_VO_USER_REJECT_COUNT, getTaskPopupConfVoUserRejectCount() + 1);
    }

    public static long getThirdPayMoreOptionsShowNum() {
        return getLong(KEY_THIRD_PAY_MORE_OPTIONS_NUM, 0);
    }

    public static void setThirdPayMoreOptionsShowNumAdded() {
        // Increments, stores the count as a long, then hands it to Global as a decimal string; a
        // new count of 4 becomes "4".
        long num = getThirdPayMoreOptionsShowNum() + 1;
        putLong(KEY_THIRD_PAY_MORE_OPTIONS_NUM, num);
        Global.updateAppPayNowCount("" + num);
    }

    public static int getThirdPayNowState() {
        // Defaults to 1, and the setter writes only on a change.
        return getInt(KEY_THIRD_PAY_NOW, 1);
    }

    public static void setThirdPayNowState(int state) {
        if (getThirdPayNowState() != state) {
            putInt(KEY_THIRD_PAY_NOW, state);
        }
    }

    public static long getTotalMemory() {
        return getLong("sp.total.memory", 0);
    }

    public static boolean getTotalMemoryUnavailable() {
        // True below 2000, including when nothing is stored, because the default 0 is under the
        // limit.
        return getLong("sp.total.memory", 0) < 2000L;
    }

    public static void setTotalMemory(long memory) {
        putLong("sp.total.memory", memory);
    }

    public static String getUserGender() {
        // Maps 1 and 2 to "MALE" and "FEMALE", and 0 or any other value to "UNKNOWN". This follows
        // getUserPhSetting's numbering, not getSwitchGender's.
        int userPhSetting = getUserPhSetting();
        if (userPhSetting == 1) {
            return "MALE";
        }
        if (userPhSetting == 2) {
            return "FEMALE";
        }
        return "UNKNOWN";
    }

    public static String getshareCode() {
        return getString(USER_TRACK);
    }

    public static void setshareCode(String code) {
        putString(USER_TRACK, code);
    }

    public static void handlerAutoOrderMasterSwitch(boolean on) {
        putBoolean("sp.handler.auto.master.switch", on);
    }

    public static boolean isHandlerAutoOrderMaster() {
        // Uses the single-argument getter, so a missing flag yields SpDataUtils' boolean default.
        return getBoolean("sp.handler.auto.master.switch");
    }

    public static boolean isCoinsV2() {
        return getBoolean(KEY_USER_COINSV2, false);
    }

    public static void setCoinsV2(boolean coinsV2) {
        putBoolean(KEY_USER_COINSV2, coinsV2);
    }

    public static boolean isGlobalFirstBook() {
        // Defaults to true, so a device that never stored the flag reads it as set.
        return getBoolean("sp.global.first.book", true);
    }

    public static void setGlobalFirstBook(boolean firstBook) {
        putBoolean("sp.global.first.book", firstBook);
    }

    public static boolean isNeedUploadChid() {
        return getBoolean("sp.need.upload.chid", false);
    }

    public static void setNeedUploadChid(boolean needUpload) {
        // Committed immediately, unlike the neighbouring flag setters.
        putBoolean("sp.need.upload.chid", needUpload, true);
    }

    public static boolean isOpenExchange() {
        return getBoolean(KEY_OPEN_THIRD_PAY, false);
    }

    public static void setOpenExchange(boolean open) {
        putBoolean(KEY_OPEN_THIRD_PAY, open);
    }

    public static boolean isOpenFreeBookShelf() {
        return getBoolean(KEY_FREE_BOOK_SHELF_STATUS, false);
    }

    public static boolean isOpenGradePermission() {
        return getBoolean(KEY_GRADE_PERMISSION, false);
    }

    public static boolean isOpenMember() {
        return getBoolean(KEY_OPEN_MEMBER, false);
    }

    public static boolean isOpenedStore() {
        return getBoolean(KEY_OPEN_STORE, false);
    }

    public static void setOpenedStore(boolean opened) {
        putBoolean(KEY_OPEN_STORE, opened);
    }

    public static boolean isShelfList() {
        return getBoolean(KEY_SHELF_LIST, false);
    }

    public static void setSpShelfList(boolean shelfList) {
        putBoolean(KEY_SHELF_LIST, shelfList);
    }

    public static boolean isShowedLink() {
        return getBoolean("sp.reader.link", false);
    }

    public static void setShowedLink(boolean showed) {
        putBoolean("sp.reader.link", showed);
    }

    public static boolean isSpTagGesture() {
        return getBoolean(KEY_SP_TAG_GESTURE, false);
    }

    public static void setSpTagGesture(boolean tag) {
        putBoolean(KEY_SP_TAG_GESTURE, tag);
    }

    public static boolean isSpTagNew() {
        return getBoolean(KEY_SP_TAG_NEW, false);
    }

    public static void setSpTagNew(boolean tag) {
        putBoolean(KEY_SP_TAG_NEW, tag);
    }

    public static boolean isSupportRef() {
        return getBoolean("sp.and.ref", false);
    }

    public static void setSupportRef(boolean support) {
        putBoolean("sp.and.ref", support);
    }

    public static boolean isUserMember() {
        return getBoolean(KEY_USER_MEMBER, false);
    }

    public static void setUserMember(boolean member) {
        putBoolean(KEY_USER_MEMBER, member);
    }

}
