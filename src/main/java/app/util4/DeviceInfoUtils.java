/*
 * Collects device, app and install details into static fields for request headers and signing, and
 * applies login changes. Most getters return a non-empty cached field first. Only when that is
 * empty do they read PackageManager, system settings or UserPrefs, so the first successful call
 * fixes the value for the process. Several getters fall back to a literal or "-1" when the lookup
 * fails. Channel codes flow from manifest meta-data into prefs through getOriginalChannel and then
 * getChannelCode. getTimeZoneCode reads only the timeZone field, so it returns "" until
 * getTimeZone has run; onUserLogin rewrites user prefs and HTTP headers and hands database cleanup
 * to UserDataCleaner in the background.
 */
package app.util4;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback3.RxBus;
import app.network.ThreadPools;
import app.startup.StartupState;
import app.startup.DebugLog;
import app.startup.ResultDispatcher;

import ads.applovin.AdSdkManager;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import com.lib.http.HttpGlobal;
import jn.RequestSigner;
import app.ui.spec.StringUtils2;
import w9.HttpConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息工具类
 */
public final class DeviceInfoUtils {
    
    /**
     * Cache for getVersionName; empty means not yet read. getVersionName and getVersionCode each
     * fill this field and versionCode from the same PackageInfo.
     */
    public static String appVersionName = "";
    /**
     * Stays 0 until a lookup returns a positive code; getVersionCode treats 0 or below as not
     * loaded and retries.
     */
    public static int versionCode;
    /**
     * Formatted install times; lastUpdateTime becomes "-1" after a failed lookup and stays cached.
     */
    public static String lastUpdateTime;
    public static String firstInstallTime;
    /**
     * Holds the offset part of timestamp, such as "+0800", once getTimeZone has run.
     */
    public static String timeZone = "";    //时区
    public static String lastChannelCode = "";
    public static String tempValue = "";
    public static String tempSignature = "";
    public static int initialValue = -1;
    public static int playServicesStatus = -2;
    /**
     * Refreshed on every getPackageName2 call, not only the first.
     */
    public static String packageName = "";
    public static String referrer = "";
    /**
     * Overwritten by each getCurrentTimestamp call; getTimeZone reads it only while timeZone is
     * still empty.
     */
    public static String timestamp = "";
    /**
     * "-1" when the system property is empty or cannot be read.
     */
    public static String userAgent = "";
    /**
     * "phone" or "tablet" once getScreenType has run; never reset afterwards.
     */
    public static String screenType = "";
    public static String language = "";
    /** Cached by HttpConfig.initHeaders: 0 until detected, then 2 for WiFi and 1 for mobile. */
    public static int networkType;
    /** The SIM operator's country code, cached by HttpConfig.initHeaders once read. */
    public static String mcc = "";
    public static int counter = 0;
    public static int flag = 0;


    /**
     * 在后台线程执行 NrCheckTask
     */
    public static void preloadNrCheck() {
        // Only errors raised while handing the task to the pool are caught here; failures inside
        // NrCheckTask occur on the background thread.
        try {
            ThreadPools.executeBackground(new NrCheckTask());
        } catch (Exception ex) {
            AppLogger.logDebugDetailed("NRSCUtil___ex " + ex.getMessage());
        }
    }

    public static String getScreenType() {

        // Because the result is cached, a later rotation or window resize does not change it.
        if (!TextUtils.isEmpty(screenType)) {
            return screenType;
        }

        try {
            // Context order here is AppContext, HttpConfig, StartupState; getLanguage2 checks
            // StartupState first.
            Context context;
            if (AppContext.getContext() != null) {
                context = AppContext.getContext();
            } else if (HttpConfig.appContext != null) {
                context = HttpConfig.appContext;
            } else {
                context = StartupState.getContext();
            }

            // With no context at all, "phone" is cached without measuring anything.
            if (context == null) {
                screenType = "phone";
                return screenType;
            }
            int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
            if (AppLogger.debugEnabled) {
                AppLogger.logError("====>screenWidthDp =" + screenWidthDp);
            }
            // Uses the current configuration's width, which depends on orientation at the first
            // call: a device 600dp wide in portrait and 960dp in landscape gets "phone" or
            // "tablet" depending on which it was in then.
            if (screenWidthDp < 800) {
                screenType = "phone";
            } else {
                screenType = "tablet";
            }
        } catch (Exception e) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("Exception: " + e.getMessage());
            }
        }

        // Covers an exception thrown before any assignment, so callers never receive an empty
        // string.
        if (TextUtils.isEmpty(screenType)) {
            screenType = "phone";
        }
        return screenType;
    }

    /**
     * Unlike getOriginalChannel, this ignores any stored original channel and rereads the manifest
     * "channelCode" meta-data every time. Any exception during the lookup falls back to the fixed
     * literal.
     */
    public static void resetOriginalChannelCode() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("MED>>>> resetOriginalChannelCode start");
        }
        String originalChannelCode = "";
        try {
            Context appContext = StartupState.getContext();
            if (appContext != null) {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName2(), PackageManager.GET_META_DATA);
                    Bundle metaData = applicationInfo.metaData;
                    if (null != metaData) {
                        originalChannelCode = metaData.getString("channelCode");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(originalChannelCode)) {
            originalChannelCode = "BNA000001";
        }
        // Written before getChannelCode runs below, so if "sp.channel.code" is still empty the
        // code just read is what gets copied there.
        UserPrefs.setStringCommit("sp.original.channel", originalChannelCode, true);

        String oldChannelCode = UserPrefs.getString("sp.pkg.chid", "");
        // "sp.pkg.chid" is seeded only once; later calls leave an existing value alone.
        if (TextUtils.isEmpty(oldChannelCode)) {
            UserPrefs.setString("sp.pkg.chid", getChannelCode());
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("MED>>>> resetOriginalChannelCode end");
        }
    }


    //获取版本名
    public static String getVersionName() {
        if (!TextUtils.isEmpty(appVersionName)) {
            return appVersionName;
        }
        try {
            // A null context throws inside the try and is swallowed, leaving the cached name
            // unchanged, possibly empty.
            PackageManager packageManager = StartupState.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(StartupState.getContext().getPackageName(), 0);
            if (packageInfo != null) {
                String versionNameTemp = packageInfo.versionName;
                if (!TextUtils.isEmpty(versionNameTemp)) {
                    appVersionName = versionNameTemp;
                }
                int versionCodeTemp = packageInfo.versionCode;
                // The int versionCode field is stored only when positive, so a zero keeps
                // getVersionCode retrying.
                if (versionCodeTemp > 0) {
                    versionCode = versionCodeTemp;
                }
            }
        } catch (Exception ignored) {
        }
        return appVersionName;
    }


    public static String getLanguage2() {
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        // This default survives only if a Throwable is thrown before a branch assigns; every
        // normal path overwrites it.
        String languageTemp = "es";
        Context context;
        if (StartupState.getContext() != null) {
            context = StartupState.getContext();
        } else if (AppContext.getContext() != null) {
            context = AppContext.getContext();
        } else if (HttpConfig.appContext != null) {
            context = HttpConfig.appContext;
        } else {
            context = null;
        }
        try {
            if (context == null) {
                languageTemp = Locale.getDefault().getLanguage();
            } else if (Build.VERSION.SDK_INT >= 33) {
                LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                if (localeManager != null) {
                    LocaleList systemLocales = localeManager.getSystemLocales();
                    if (systemLocales == null || systemLocales.isEmpty()) {
                        languageTemp = Locale.getDefault().getLanguage();
                    } else {
                        languageTemp = LocaleUtils.getFirstLocale(systemLocales).getLanguage();
                    }
                } else {
                    languageTemp = Locale.getDefault().getLanguage();
                }
            } else if (Build.VERSION.SDK_INT >= 24) {
                languageTemp = LocaleUtils.getFirstLocale(Resources.getSystem().getConfiguration().getLocales()).getLanguage();
            } else {
                languageTemp = Resources.getSystem().getConfiguration().locale.getLanguage();
            }
        } catch (Throwable ignored) {
        }
        // Cached even when it came from a fallback, so later calls do not retry.
        language = languageTemp;

        return languageTemp;
    }

    public static String buildSignedParams(String method, String url) {
        StringBuilder builder = StringUtils2.concatWith(url, method);
        String tempA = "";
        String tempB = "";
        String tempC = "";

        // The signing input is the url and method builder followed by the ad id, android id and
        // user token, in that order. A missing piece adds nothing rather than a placeholder, so
        // with no stored token the string ends after the android id.
        String value;
        value = getDeviceIdentifier();
        if (!TextUtils.isEmpty(value)) {
            tempA = value;
        }
        builder.append(tempA);

        value = getAndroidId();
        if (!TextUtils.isEmpty(value)) {
            tempB = value;
        }
        builder.append(tempB);

        value = UserPrefs.getNonEmptyString("sp.user.token");
        if (!TextUtils.isEmpty(value)) {
            tempC = value;
        }
        builder.append(tempC);

        // The string signed by RequestSigner is then passed through HttpConfig.encodeParams, and
        // that encoded form is returned.
        String encryptedValue = HttpConfig.encodeParams(RequestSigner.sign(
                HttpConfig.appContext, builder.toString()));

        return encryptedValue;
    }


    public static String getCurrentTimestamp() {
        // The pattern yields 10 date characters, a space, 12 time characters, a space, then a
        // 5-character offset such as "+0800", 29 in all. getTimeZone relies on the offset starting
        // at index 24, and Locale.ENGLISH keeps the digits ASCII on any device locale.
        timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.ENGLISH).format(new Date());
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder();
            builder.append("SimpleDateFormat");
            AppLogger.logDebug(builder.append(timestamp).toString());
        }
        return timestamp;
    }


    public static String getChannelCode() {
        // A stored channel wins; otherwise the original channel is committed here so later calls
        // read it straight from prefs.
        String channelCode = UserPrefs.getNonEmptyString("sp.channel.code");
        if (!TextUtils.isEmpty(channelCode)) {
            return channelCode;
        }
        String originalChannel = getOriginalChannel();
        UserPrefs.setStringCommit("sp.channel.code", originalChannel, true);
        return originalChannel;
    }

    public static String getOriginalChannel() {
        // Lookup order is the stored "sp.original.channel", then the manifest "channelCode"
        // meta-data, then the fixed literal, and whichever wins is committed to prefs.
        String originalChannelCode = UserPrefs.getString("sp.original.channel", "");
        if (!TextUtils.isEmpty(originalChannelCode)) {
            return originalChannelCode;
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("MED>>>>start OriginalChannelCode");
        }
        // Only NameNotFoundException is caught in this lookup; other exceptions propagate to the
        // caller.
        try {
            Context appContext = StartupState.getContext();
            if (appContext != null) {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName2(), PackageManager.GET_META_DATA);
                    Bundle metaData = applicationInfo.metaData;
                    if (null != metaData) {
                        originalChannelCode = metaData.getString("channelCode");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(originalChannelCode)) {
            originalChannelCode = "BNA000001";
        }
        UserPrefs.setStringCommit("sp.original.channel", originalChannelCode, true);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("MED>>>>end OriginalChannelCode");
        }
        return originalChannelCode;
    }

    // 时区前三位，"+" 替换为 "1"，"-" 替换为 "0"
    public static String getTimeZoneCode() {
        if (!TextUtils.isEmpty(timeZone)) {
            // Only the sign character changes. For example, "+0800" gives "+08" and then "108",
            // and "-0530" gives "-05" and then "005".
            String substring = timeZone.substring(0, 3);
            if (substring.contains("+")) {
                substring = substring.replace("+", "1");
            } else if (substring.contains("-")) {
                substring = substring.replace("-", "0");
            }

            return substring;
        }
        return "";
    }

    //设备最后更新时间
    public static String getLastUpdateTime() {
        // A "-1" result is cached like a real value, so a failed lookup is not retried. A null
        // context returns "" without caching, so a later call can still succeed.
        if (!TextUtils.isEmpty(lastUpdateTime)) {
            return lastUpdateTime;
        }
        Context appContext = StartupState.getContext();
        if (appContext == null) {
            return "";
        }
        try {
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            if (info != null) {
                long lastUpdateTimeTemp = info.lastUpdateTime;

                lastUpdateTime = TimeUtils.formatDateTimeGmt8(lastUpdateTimeTemp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(lastUpdateTime)) {
            lastUpdateTime = "-1";
        }
        return lastUpdateTime;
    }

    /**
     * Returns a 32-hex-digit id kept in "google.android.id". The first call derives and stores it,
     * and later calls return the stored value.
     */
    public static String getAndroidId() {
        String androidId = UserPrefs.getString("google.android.id", "");
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String secureAndroidId = Settings.Secure.getString(StartupState.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (AppLogger.debugEnabled) {
            DebugLog.log("androidID: ", androidId);
        }
        // An empty ANDROID_ID, or the one fixed value compared here, gets a random UUID instead.
        // That UUID is stored, so it stays the same while prefs survive.
        if (TextUtils.isEmpty(secureAndroidId) || TextUtils
                .equals("9774d56d682e549c", secureAndroidId)) {
            String adverId = UUID.randomUUID().toString();
            if (AppLogger.debugEnabled) {
                DebugLog.log("androidID: ", adverId);
            }
            adverId = adverId.replace("-", "");
            UserPrefs.setString("google.android.id", adverId);
            return adverId;
        } else {
            // Both halves come from the same 32-bit hash: the high long is the sign-extended hash
            // and the low long puts it in the upper 32 bits. The cast must come before the shift,
            // because an int shifted by 32 is unchanged in Java. For a hash of 1 the stored id is
            // 00000000000000010000000100000000.
            UUID deviceUuid = new UUID(secureAndroidId.hashCode(),
                    (long) secureAndroidId.hashCode() << 32);
            String adverId = deviceUuid.toString();
            if (AppLogger.debugEnabled) {
                DebugLog.log("androidID: ", adverId);
            }
            adverId = adverId.replace("-", "");
            UserPrefs.setString("google.android.id", adverId);
            return adverId;
        }
    }

    public static String getTimeZone() {
        if (!TextUtils.isEmpty(timeZone)) {
            return timeZone;
        }
        // Fills timestamp only when it is empty; otherwise it reuses whatever the last
        // getCurrentTimestamp call stored.
        if (TextUtils.isEmpty(timestamp)) {
            timestamp = getCurrentTimestamp();
        }

        // The offset starts at index 24 of the 29-character pattern. A shorter string leaves
        // timeZone empty, so the next call tries again.
        if (timestamp.length() >= 25) {
            timeZone = timestamp.substring(24);
        }

        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder();
            builder.append("timeZone: ");
            AppLogger.logDebug(builder.append(timeZone).toString());
        }
        return timeZone;
    }

    public static int getVersionCode() {
        // Runs the same lookup as getVersionName; any positive cached code short-circuits it.
        if (versionCode > 0) {
            return versionCode;
        }
        try {
            PackageManager packageManager = StartupState.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(StartupState.getContext().getPackageName(), 0);
            if (packageInfo != null) {
                String versionNameTemp = packageInfo.versionName;
                if (!TextUtils.isEmpty(versionNameTemp)) {
                    appVersionName = versionNameTemp;
                }
                int versionCodeTemp = packageInfo.versionCode;
                if (versionCodeTemp > 0) {
                    versionCode = versionCodeTemp;
                }
            }
        } catch (Exception ignored) {
        }
        return versionCode;
    }


    public static void subscribeTimezoneTopic(String timezone, String topicName) {
        if (TextUtils.isEmpty(timezone)) return;
        // Returns early on an empty timezone; the name is topicName, "_" and timezone, so
        // "topic_all" with "108" gives "topic_all_108".
        StringBuilder builder = new StringBuilder().append(topicName).append("_").append(timezone);
        FirebaseMessaging.getInstance().io(builder.toString()).addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(@NonNull Task<Void> task) {
                        // On success only the four listed topic names set a pref flag; any other
                        // name is just logged, and a failed task changes no prefs.
                        if (task.isSuccessful()) {
                            switch (topicName) {
                                case "topic_all":
                                    UserPrefs.setBoolean("sp.fcm.topic.all.timezone", true);
                                    break;
                                case "topic_android_origin":
                                    UserPrefs.setBoolean("sp.fcm.topic.origin.timezone", true);
                                    break;
                                case "topic_android_promote":
                                    UserPrefs.setBoolean("sp.fcm.topic.promote.timezone", true);
                                    break;
                                case "topic_android":
                                    UserPrefs.setBoolean("sp.fcm.topic.android.timezone", true);
                                    break;
                                default:
                                    break;

                            }
                            if (ALog.enabled) {
                                ALog.logError(topicName + " timeZone Topic订阅成功！");
                            }
                        } else {
                            if (ALog.enabled) {
                                ALog.logError(topicName + " timeZone Topic订阅失败！");
                            }
                        }
                    }
                }
        );

    }

    /**
     * Also refreshes lastUpdateTime from the same PackageInfo. Only lastUpdateTime gets the "-1"
     * fallback, while firstInstallTime is returned as the lookup left it. A null context returns
     * "" uncached.
     */
    public static String getFirstInstallTime() {
        if (!TextUtils.isEmpty(firstInstallTime)) {
            return firstInstallTime;
        }
        Context appContext = StartupState.getContext();
        if (appContext == null) {
            return "";
        }
        try {
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            if (info != null) {
                long firstInstallTimeTemp = info.firstInstallTime;

                firstInstallTime = TimeUtils.formatDateTimeGmt8(firstInstallTimeTemp);


                long lastUpdateTimeTemp = info.lastUpdateTime;

                lastUpdateTime = TimeUtils.formatDateTimeGmt8(lastUpdateTimeTemp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(lastUpdateTime)) {
            lastUpdateTime = "-1";
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("firstInstallTimeStr: " + firstInstallTime);
            AppLogger.logDebugDetailed("lastUpdateTimeStr: " + lastUpdateTime);
        }
        return firstInstallTime;
    }

    public static void onUserLogin(UserInfo userInfo, boolean isLogin, boolean isNewUser) {
        // Captured before setUserId overwrites the stored uid, because the comparison near the end
        // needs the previous account.
        final String oldUid = UserPrefs.getNonEmptyString("sp.user.id");
        boolean isAccountSwitched = true;
        // Same uid with isLogin true counts as no switch. Any other case clears the email and
        // starts UserDataCleaner, passing isNewUser as its forceClear flag. For example, with the
        // same uid and isLogin false the cleaner runs and 10039 is dispatched, but the per-user
        // reset below is skipped because the uid did not change.
        if (TextUtils.equals(userInfo.getUid(), UserPrefs.getNonEmptyString("sp.user.id")) && isLogin) {
            isAccountSwitched = false;
        }else {
            UserPrefs.setUserEmail("");
            ThreadPools.executeBackground(new UserDataCleaner(isNewUser, userInfo, oldUid, isLogin));
        }
        // Prefs are written first so that getNonEmptyString("sp.user.id") yields the new uid for
        // the ad SDK and for the "userId" header.
        UserPrefs.setUserId(userInfo.getUid());
        AdSdkManager.getInstance().setUserId(HttpConfig.appContext, UserPrefs.getNonEmptyString
                ("sp.user.id"));
        UserPrefs.setUserToken(userInfo.getToken());
        UserPrefs.setUserEmail(userInfo.getEmail());
        UserPrefs.setLoginStatus(isLogin);
        SpHelper.getInstance().putBoolean("is_book_init", isLogin);

        String auth = "Bearer " + userInfo.getToken();
        HttpGlobal.getInstance().putHeader("Authorization", auth);
        HttpGlobal.getInstance().putHeader("userId", UserPrefs.getNonEmptyString("sp.user.id"));

        RxBus mInstance = RxBus.InstanceHolder.instance;
        // 10008 is dispatched on every call; 10039 only when the account counted as switched.
        ResultDispatcher.dispatch(10008, mInstance);

        if (isAccountSwitched) {
            ResultDispatcher.dispatch(10039, mInstance);
        }
        // Compares against the uid stored before this call, so this block runs on any uid change
        // regardless of isLogin.
        if (!TextUtils.equals(userInfo.getUid(), oldUid)) {
            //用户改变，清除缓存信息
            UserPrefs.setString("sp.short.pay.dialog.close.time", "");
            UserPrefs.setSplashJsonData("");
            UserPrefs.setSplashNotMatch("");
            FileUtils.deleteDir(FileUtils.getCoverDir());
            // 清空挂件数据
            UserPrefs.setString("sp.screen.id", "");
            UserPrefs.setString("sp.activity_dialog_ids", "");  //切换用户，清除挂件
            UserPrefs.setString("sp.shelf.pendant.id", "");  //切换用户，清除挂件
            UserPrefs.setString("sp.STORE.pendant.id", "");  //切换用户，清除挂件
            UserPrefs.setString("sp.vip_store.pendant.id", "");  //切换用户，清除挂件
            UserPrefs.setUserConfigStrategy("");
            UserPrefs.setInt("sp.cross.chapter.limit", 0);

            // 评分设置跟随用户变化 TIRAMISU Android 13 Api 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                UserPrefs.setAuthorizationSetting("");
                UserPrefs.setRatingSetting("");
                UserPrefs.setReaderRating(false);

                mInstance.post(new EventMessage(410018));
            } else {
                UserPrefs.setRatingSetting("");
                UserPrefs.setReaderRating(false);

                mInstance.post(new EventMessage(410018));
            }


            mInstance.post(new EventMessage(410004));

            mInstance.post(new EventMessage(410003));

            mInstance.post(new EventMessage(10076, false));
        }
    }

    /**
     * Not cached up front: each call rereads StartupState's context. When that is unavailable it
     * keeps the last stored name, and if that is empty it uses a fixed package literal.
     */
    public static String getPackageName2() {
        Context appContext;
        try {
            appContext = StartupState.getContext();
            if (appContext != null) {
                packageName = appContext.getPackageName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = "com.ixtarex.buenovela";
        }
        return packageName;
    }

    public static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        try {
            // Reads the JVM "http.agent" property; an empty value or any Throwable leaves "-1",
            // which is then cached.
            userAgent = System.getProperty("http.agent");
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = "-1";
            }
        } catch (Throwable th) {
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = "-1";
            }
        }
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder();
            builder.append("UA-");
            AppLogger.logDebug(builder.append(userAgent).toString());
        }
        return userAgent;
    }


    /**
     * 返回 UserPrefs 中保存的设备标识，"-1" 视为空
     **/
    public static String getDeviceIdentifier() {

        String gaid = UserPrefs.getGoogleAdId();
        // Callers such as buildSignedParams rely on "" meaning no id is available.
        if (TextUtils.equals(gaid, "-1")) {
            gaid = "";
        }
        return gaid;
    }

    /** The names other callers use for the members above. */
    public static String getDeviceId() {
        return getDeviceIdentifier();
    }

    /**
     * Same storage and caching as getAndroidId.
     */
    public static String getAid() {
        return getAndroidId();
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static String getAppVersionName() {
        return getVersionName();
    }

    /**
     * Starts the same background task as preloadNrCheck.
     */
    public static void warmUp() {
        preloadNrCheck();
    }
}
