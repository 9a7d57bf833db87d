/*
 * Gathers device, package, locale, time zone and network facts for request headers and analytics,
 * caching most of them in public static fields so only the first call asks the system; a few are
 * persisted through SpData instead. Several getters fill each other's caches: getInstallTime also
 * sets lastUpdateTime, both version getters set both version fields, and getLocalTime writes
 * localTime, which getCurrentTimeZone slices and getTimeZoneConvertStr then reads. Request signing
 * joins these identifiers with the stored token, and storeUserInfo swaps the signed-in account,
 * clearing local data and posting RxBus events when the user id changes.
 */
package com.ixtarex.buenovela.utils;

import app.util4.FileUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.manager.CacheManager;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.net.BnSchedulers;
import app.callback3.RxBus;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lib.ads.core.MaxApi;
import com.lib.http.HttpGlobal;
import com.lib.http.common.NRKeyManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class AppUtils {
    /**
     * Cached connection kind set by getNetworkType: 0 means not yet found or no usable network, 1
     * mobile, 2 Wi-Fi.
     */
    public static int networkType = 0;
    public static String partnerID = "";
    /**
     * Filled by both getAppVersionCode and getAppVersionName from the package's versionName.
     */
    public static String versionName = "";
    public static int appVersionCode = 0;
    /**
     * Null until getInstallTime or getLastUpdateTime runs; holds "-1" when the package update time
     * could not be read.
     */
    public static String lastUpdateTime;
    /**
     * Null until getInstallTime succeeds; unlike lastUpdateTime it gets no "-1" placeholder, so a
     * failed lookup is retried on the next call.
     */
    public static String installTime;
    /**
     * Empty until getDeviceType settles on "phone" or "tablet".
     */
    public static String deviceType = "";
    public static String language = "";
    /**
     * Rewritten on every getLocalTime call; getCurrentTimeZone takes its offset from this string.
     */
    public static String localTime = "";

    public static int showKeyboardStatus = 0;
    public static String tcStatus = "";
    /**
     * 0 until getNotifySwitch runs, then 1 when notifications are enabled and 2 when they are not.
     */
    public static int notifySwitch = 0;

    public static String sensorTime = "";
    public static String appVersion = "";
    /**
     * Offset such as "+0800", cut from localTime once and then kept.
     */
    public static String currentTimeZone = "";
    /**
     * System http.agent value, or "-1" when the property is empty or unreadable.
     */
    public static String ua = "";
    public static String packageName = "";

    public static int googlePlayServicesAvailable = -2;//-2 表示未初始化，初始化成功的值是 ConnectionResult.SUCCESS（0）

    /**
     * 采集设备硬件与屏幕信息
     */
    public static void checkDeviceHDInfo() {
        // Runs inside a BnSchedulers.child task; any exception inside is swallowed, leaving
        // whatever was stored before the failure.
        BnSchedulers.child(() -> {
            try {
                Context context = AppConst.getApp();
                if (context == null) {
                    return;
                }
                // -1 is the stored "not collected" value; the hardware probe runs again whenever
                // either size is still missing, and all three values are then rewritten together.
                if (SpData.getRom() == -1L || SpData.getRam() == -1L) {
                    long romSize = ThemisUtils.getInternalStorageSize();
                    SpData.setRom(romSize);
                    if (LogUtils.isDebuggable()) {
                        // The last divisor is a float, so bytes become decimal gigabytes with a
                        // fraction: 63,999,999,999 gives 63999 after the two long divisions and
                        // 63.999 after the last.
                        LogUtils.d("CPUCPU--> romSize = " + romSize / 1000 / 1000 / 1000F);
                    }
                    long ramSize = ThemisUtils.getTotalMemory(context);
                    SpData.setRam(ramSize);
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CPUCPU--> ramSize = " + ramSize / 1000 / 1000 / 1000F);
                    }
                    String hardWare = ThemisUtils.getCpuModelStr();
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CPUCPU--> hardWare = " + hardWare);
                    }
                    SpData.setHD(hardWare);
                    // The same three values go to SpData for later launches, to Global for the
                    // running process and to SensorLog for analytics.
                    Global.updateHD(romSize, ramSize, hardWare);
                    SensorLog.getInstance().updateHDInfo(romSize, ramSize, hardWare);
                }


                // Screen data is collected only while the stored width is still -1; height and
                // description are always written alongside it.
                if (SpData.getSCW() == -1) {
                    DisplayMetrics dm = ThemisUtils.getScreenResolution(context);
                    // Without metrics the task ends with the width still -1, so the next call
                    // tries again.
                    if (dm == null) {
                        return;
                    }
                    int scrH = dm.heightPixels;
                    int scrW = dm.widthPixels;
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("CPUCPU--> SCR width = " + scrW + ", height = " + scrH);
                    }
                    String scrDes = ThemisUtils.getSCDesc(scrH, scrW);
                    SpData.setSCW(scrW);
                    SpData.setSCH(scrH);
                    SpData.setSCDes(scrDes);
                    Global.updateSC(scrH, scrW, scrDes);
                    SensorLog.getInstance().updateSCInfo(scrDes);
                }
            } catch (Exception e) {
            }
        });
    }

    public static void checkNR() {
        try {
            BnSchedulers.child(() -> {
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("NRSCUtil___checkNR start");
                }
                // When a snapshot is returned, its detection flags and score are passed to
                // NRTrackLog; a null snapshot logs nothing.
                NRSnapshot snapshot = NRSCUtil.getSingleInstance().buildSnapshot(Global.getGlobalContext());
                if (null != snapshot) {
                    NRTrackLog.logSCLevel(snapshot.rooted, snapshot.hooked, snapshot.emulatorDetected, snapshot.fileArtifactDetected, snapshot.debuggerDetected, snapshot.proxyDetected, snapshot.vpnDetected, snapshot.score);
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("NRSCUtil___checkNR end");
                }
            });
        } catch (Exception e) {
            LogUtils.med("NRSCUtil___ex " + e.getMessage());
        }
    }

    /**
     * 获取google服务成功状态，初始化成功的值是 ConnectionResult.SUCCESS（0），非0失败
     */
    public static int getGooglePlayServicesAvailable() {
        // Any value above the -2 sentinel, including a non-zero failure code, is cached, so a
        // failed check is not repeated.
        if (googlePlayServicesAvailable > -2) {
            return googlePlayServicesAvailable;
        }
        googlePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppConst.getApp());
        return googlePlayServicesAvailable;
    }

    public static int getNetworkType() {
        // Only a non-zero type is cached, so while offline or on a network other than Wi-Fi or
        // mobile the system is asked on every call; once cached, a later switch between Wi-Fi and
        // mobile is not picked up.
        if (networkType != 0) {
            return networkType;
        }
        NetworkInfo networkInfo = getActiveNetworkInfo();
        networkType = 0;
        if (networkInfo != null && networkInfo.isAvailable()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = 2;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = 1;
            }
        }
        return networkType;
    }

    private static NetworkInfo getActiveNetworkInfo() {
        // getActiveNetworkInfo returns null when there is no active network, which getNetworkType
        // treats as type 0.
        ConnectivityManager manger = (ConnectivityManager) AppConst.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manger.getActiveNetworkInfo();
    }

    /**
     * 返回Android ID
     */
    public static String getAndroidID() {
        // A stored ID wins, so the value built below stays the same across calls once SpData holds
        // it.
        String androidID = SpData.getAndroidID();
        if (!TextUtils.isEmpty(androidID)) return androidID;
        String systemAndroidID = Settings.Secure.getString(AppConst.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("androidID: " + androidID);
        }
        String m_szDevIDShort;
        // The system ID is used only when present and not equal to the one excluded constant;
        // otherwise a random UUID is used, differing on each first call.
        if (!TextUtils.isEmpty(systemAndroidID) && !"9774d56d682e549c".equals(systemAndroidID)) {
            // Builds a UUID from the ID's hash: the high 64 bits are the sign-extended hash and
            // the low 64 bits the hash shifted into the upper half, so equal system IDs always map
            // to the same value.
            m_szDevIDShort = new UUID(systemAndroidID.hashCode(), ((long) systemAndroidID.hashCode() << 32)).toString();
        } else {
            m_szDevIDShort = UUID.randomUUID().toString();
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.d("androidID: " + m_szDevIDShort);
        }
        // Dropping the four hyphens leaves the 32 hex characters that are stored and returned.
        androidID = m_szDevIDShort.replace("-", "");

        SpData.setAndroidID(androidID);

        return androidID;
    }

    /**
     * 获取 android 系统版本号
     *
     * @return String
     */
    public static String getAndroidOsVersion() {
        String android_client_version = String.valueOf(Build.VERSION.RELEASE);
        return android_client_version;
    }

    public static String getAppVersion(Context c) {
        // Cached in appVersion, separate from the versionName field; a missing package yields the
        // fixed fallback string below, which is cached like a real one.
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }
        try {
            appVersion = c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "2.7.9.1179";
        }
        return appVersion;
    }

    /**
     * @return 0：相同 >0：version1 大 <0：version1 小
     */
    public static int compareVersion(String version1, String version2, int nLength) {
        // Identical strings return at once; otherwise each compared dot-separated part must parse
        // as an int or parseInt throws NumberFormatException.
        if (version1.equals(version2)) return 0;
        String[] thisParts = version1.split("\\.");
        String[] thatParts = version2.split("\\.");
        int length = Math.min(thisParts.length, thatParts.length);
        // Only the first nLength parts that both versions have are compared: "2.7.9" against
        // "2.8.0" with nLength 2 gives 7 - 8 = -1, while "2.7" against "2.7.1" returns 0 because
        // the third part is never reached.
        int iMin = Math.min(length, nLength);
        int diff = 0;
        for (int i = 0; i < iMin; i++) {
            diff = Integer.parseInt(thisParts[i]) - Integer.parseInt(thatParts[i]);
            if (diff != 0) {
                break;
            }
        }

        // The result is the difference of the first unequal parts, not only its sign; a zero or
        // negative nLength compares nothing and returns 0.
        return diff;
    }

    /**
     * 获取版本号
     */
    public static int getAppVersionCode() {
        // Only a positive code counts as cached; a lookup failure leaves 0 and the next call
        // retries.
        if (appVersionCode > 0) {
            return appVersionCode;
        }
        try {

            // Same lookup as getAppVersionName; both fill versionName and appVersionCode, so
            // either call primes the other's cache.
            PackageInfo packageInfo = AppConst.getApp().getPackageManager().getPackageInfo(AppConst.getApp().getPackageName(), 0);
            if (packageInfo != null) {
                String vname = packageInfo.versionName;
                if (!TextUtils.isEmpty(vname)) {
                    versionName = packageInfo.versionName;
                }
                // Codes of zero or less are ignored and leave the cache unset.
                int cc = packageInfo.versionCode;
                if (cc > 0) {
                    appVersionCode = cc;
                }
            }
        } catch (Exception e) {
        }

        return appVersionCode;
    }

    /**
     * @return 应用版本名
     */
    public static String getAppVersionName() {
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        try {

            PackageInfo packageInfo = AppConst.getApp().getPackageManager().getPackageInfo(AppConst.getApp().getPackageName(), 0);
            if (packageInfo != null) {
                String vname = packageInfo.versionName;
                if (!TextUtils.isEmpty(vname)) {
                    versionName = packageInfo.versionName;
                }
                int cc = packageInfo.versionCode;
                if (cc > 0) {
                    appVersionCode = cc;
                }
            }
        } catch (Exception e) {
        }

        // Returns empty when the lookup failed or the name was empty, and then retries on the next
        // call.
        return versionName;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static long getBuildTime() {
        long buildTime;
        try {
            // Not cached: the asset is read and parsed on every call, and a missing asset or
            // non-numeric content gives 0.
            buildTime = Long.parseLong(AssetUtils.readAssets(AppConst.getApp().getAssets(), "config_app/app_build_time", "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            buildTime = 0L;
        }
        return buildTime;
    }

    public static String getChannelCode() {
        // A stored channel code takes precedence; otherwise the manifest-based original code
        // becomes the channel code and is saved, so the two match until something else stores a
        // channel code.
        String channelCode = SpData.getChannelCode();
        if (!TextUtils.isEmpty(channelCode)) {
            return channelCode;
        }
        String originalChannelCode = getOriginalChannelCode();
        SpData.setChannelCode(originalChannelCode);
        return originalChannelCode;
    }

    /**
     * 用于识别是 phone 还是 tablet
     */
    public static String getDeviceType() {
        if (!TextUtils.isEmpty(deviceType)) {
            return deviceType;
        }
        try {
            // The context comes from AppContext first, then Global, then AppConst; with none, the
            // device is reported as a phone.
            Context context = null;
            if (AppContext.getInstance() != null) {
                context = AppContext.getInstance();
            } else if (Global.getApplication() != null) {
                context = Global.getApplication();
            } else {
                context = AppConst.getApp();
            }

            if (context == null) {
                deviceType = "phone";
                return deviceType;
            }
            Configuration config = context.getResources().getConfiguration();
            int screenWidthDp = config.screenWidthDp;
            if (LogUtils.isDebuggable()) {
                LogUtils.e("====>screenWidthDp =" + screenWidthDp);
            }

            // screenWidthDp is the current width in dp, so the answer depends on orientation and
            // window size at the first call: 411 gives "phone", 1280 gives "tablet", and the
            // result is then cached.
            if (screenWidthDp < 800) {
                deviceType = "phone";
            } else {
                deviceType = "tablet";
            }
        } catch (Exception e) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("Exception: " + e.getMessage());
            }
        }

        // An exception before the assignment leaves deviceType empty; this falls back to "phone".
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = "phone";
        }
        return deviceType;
    }

    public static String getGAID() {
        String gaid = SpData.getGAID();
        // "-1" is the stored marker for an unavailable advertising ID and is reported as an empty
        // string.
        if (TextUtils.equals(gaid, "-1")) {
            return "";
        } else {
            return gaid;
        }
    }

    /**
     * H5 接口请求中的小尾巴
     */
    public static String getH5HeaderData(String tempStr, String timestamp) {
        // The signature covers tempStr and timestamp plus the device IDs and user token, and
        // Global turns it into the common header string.
        String sign = getSign(tempStr, timestamp);
        return Global.getCommonHeader(sign);
    }

    /**
     * 安装时间
     */
    public static String getInstallTime() {
        if (!TextUtils.isEmpty(installTime)) {
            return installTime;
        } else {
            Context context = AppConst.getApp();
            if (context == null) {
                return "";
            } else {
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    if (packageInfo != null) {
                        long firstInstallTime = packageInfo.firstInstallTime;
                        // Install and update times are both converted with TimeUtils.getGMT8Time,
                        // so this call also fills the lastUpdateTime cache.
                        installTime = TimeUtils.getGMT8Time(firstInstallTime);
                        long lastUpdateTime = packageInfo.lastUpdateTime;
                        AppUtils.lastUpdateTime = TimeUtils.getGMT8Time(lastUpdateTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only lastUpdateTime gets the "-1" placeholder; installTime stays empty on
                // failure, so the next call asks again.
                if (TextUtils.isEmpty(lastUpdateTime)) {
                    lastUpdateTime = "-1";
                }

                if (LogUtils.isDebuggable()) {
                    LogUtils.med("firstInstallTimeStr: " + installTime);
                    LogUtils.med("lastUpdateTimeStr: " + lastUpdateTime);
                }

            }

            return installTime;

        }
    }

    public static String getLanguage() {
        if (!TextUtils.isEmpty(language)) {
            return language;
        }

        Context context = null;
        // The context order here starts with AppConst, unlike getDeviceType; a null context still
        // works because getSysLanguage then uses the default locale.
        if (AppConst.getApp() != null) {
            context = AppConst.getApp();
        } else if (AppContext.getInstance() != null) {
            context = AppContext.getInstance();
        } else if (Global.getApplication() != null) {
            context = Global.getApplication();
        }
        // The first result is cached, so a later change of system language is not seen while this
        // value remains.
        language = getSysLanguage(context);

        return language;
    }

    public static String getLastPackage() {
        return lastPackage;
    }

    public static String getLastUpdateTime() {
        // Same lookup as getInstallTime limited to the update time; "-1" is cached on failure, so
        // the lookup is not repeated.
        if (!TextUtils.isEmpty(lastUpdateTime)) {
            return lastUpdateTime;
        } else {
            Context context = AppConst.getApp();
            if (context == null) {
                return "";
            } else {
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    if (packageInfo != null) {
                        lastUpdateTime = TimeUtils.getGMT8Time(packageInfo.lastUpdateTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(lastUpdateTime)) {
                    lastUpdateTime = "-1";
                }

            }

            return lastUpdateTime;

        }
    }

    /**
     * 当前日期，格式 yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    public static String getLocalData() {
        // A new SimpleDateFormat per call means no formatter instance is shared between threads;
        // Locale.ENGLISH keeps ASCII digits whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = simpleDateFormat.format(curDate);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("SimpleDateFormat" + str);
        }
        return str;
    }

    /**
     * 2024-04-30 13:25:30.893 -0500
     */
    @SuppressLint("SimpleDateFormat")
    public static String getLocalTime() {
        // The pattern yields 29 characters, the last five being the RFC 822 offset such as +0800;
        // getCurrentTimeZone depends on that fixed position.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.ENGLISH);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        localTime = simpleDateFormat.format(curDate);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("SimpleDateFormat" + localTime);
        }
        return localTime;
    }

    /**
     * 从本地时间字符串中截取时区偏移部分
     */
    public static String getCurrentTimeZone() {
        if (!TextUtils.isEmpty(currentTimeZone)) {
            return currentTimeZone;
        }

        // A localTime left by an earlier getLocalTime call is used as it is, however old.
        if (TextUtils.isEmpty(localTime)) {
            localTime = getLocalTime();
        }

        // The offset starts at index 24, after the 23 characters of "yyyy-MM-dd HH:mm:ss.SSS" and
        // a space; a time ending in +0800 gives "+0800".
        if (localTime.length() >= 25) {
            currentTimeZone = localTime.substring(24);
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("timeZone: " + currentTimeZone);
        }
        return currentTimeZone;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getNotifySwitch() {
        // Checked once: a later change in notification permission is not seen while the cached 1
        // or 2 remains.
        if (notifySwitch > 0) {
            return notifySwitch;
        }
        boolean isNotify = NotificationManagerCompat.from(AppConst.getApp()).areNotificationsEnabled();
        notifySwitch = isNotify ? 1 : 2;
        return notifySwitch;
    }

    public static String getOSInfo() {
        String ios = "";
        try {
            ios = Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        return ios;
    }

    public static String getOriginalChannelCode() {
        String originalChannelCode = SpData.getOriginalChannelCode();
        if (!TextUtils.isEmpty(originalChannelCode)) {
            return originalChannelCode;
        } else {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("MED>>>>start OriginalChannelCode");
            }
            try {
                Context context = AppConst.getApp();
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        // Reads the channelCode meta-data entry from the manifest of the package
                        // named by getPkna.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppUtils.getPkna(), PackageManager.GET_META_DATA);
                        Bundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            originalChannelCode = metaData.getString("channelCode");
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Null metadata or a missing entry falls back to the default code "BNA000001", which
            // is persisted like a real value; only NameNotFoundException is caught above, so other
            // exceptions leave the method.
            if (TextUtils.isEmpty(originalChannelCode)) {
                originalChannelCode = "BNA000001";
            }

            SpData.setOriginalChannelCode(originalChannelCode);
            if (LogUtils.isDebuggable()) {
                LogUtils.d("MED>>>>end OriginalChannelCode");
            }

        }

        return originalChannelCode;
    }

    public static String getOsVersion() {
        String android = "";
        try {
            // Formats as "android" plus the API level, for example "android33" on API 33.
            android = "android" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
        return android;
    }

    public static int getOsVersionInt() {
        // -1 is returned only if reading SDK_INT throws.
        int android = -1;
        try {
            android = Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
        return android;
    }

    public static String getOsVersionNum() {
        String android = "";
        try {
            android = "" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }
        return android;
    }

    public static boolean getPartnerID() {
        // Returns true only when the stored partnerID is exactly "NEWREADING"; empty or other
        // values give false.
        if (TextUtils.isEmpty(partnerID)) {
            return false;
        }
        boolean isNewReading = "NEWREADING".equals(partnerID);
        return isNewReading;
    }

    public static String getPkna() {
        // The package name is re-read from the context on every call; without a context the field
        // keeps its previous value, and the literal fallback applies only if it is still empty.
        try {
            Context context = AppConst.getApp();
            if (context != null) {
                packageName = context.getPackageName();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(packageName)) {
            packageName = "com.ixtarex.buenovela";
        }

        return packageName;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getSensorTime() {
        // Same yyyy-MM-dd date as getLocalData, mirrored into sensorTime whenever the day string
        // changes.
        String str = getLocalData();
        if (!TextUtils.equals(sensorTime, str)) {
            sensorTime = str;
        }
        return sensorTime;
    }

    public static int getShowKeyboardStatus() {
        return showKeyboardStatus;
    }

    /**
     * 接口请求中的签名key
     */
    public static String getSign(String tempStar, String timestamp) {
        // Joins, in this fixed order, timestamp, tempStar, GAID, Android ID and user token, each
        // missing value as an empty string; changing the order changes the key NRKeyManager
        // derives. Calling getAndroidID here may create and persist the ID.
        String key = timestamp + tempStar + getStringWhitDef(AppUtils.getGAID())
                + getStringWhitDef(AppUtils.getAndroidID()) + getStringWhitDef(SpData.getUserToken());
        return NRKeyManager.getKey(Global.getApplication(), key);
    }

    public static String getStringWhitDef(String content) {
        // Maps null and empty to "" so no "null" text enters concatenations.
        if (!TextUtils.isEmpty(content)) {
            return content;
        } else {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    private static String getSysLanguage(Context context) {
        try {
            if (context == null) {
                return Locale.getDefault().getLanguage();
            }

            // On API 33 and above LocaleManager.getSystemLocales gives the device-wide list, which
            // ignores any per-app language; the first entry is the primary one.
            if (Build.VERSION.SDK_INT >= 33) {
                LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                if (localeManager != null) {
                    LocaleList systemLocales = localeManager.getSystemLocales();
                    if (systemLocales != null && !(systemLocales.isEmpty())) {
                        Locale locale = systemLocales.get(0);
                        return locale.getLanguage();
                    } else {
                        return Locale.getDefault().getLanguage();
                    }
                } else {
                    return Locale.getDefault().getLanguage();
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Resources.getSystem uses the system configuration rather than the app's, so
                // app-level locale overrides do not affect it.
                return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            } else {
                return Resources.getSystem().getConfiguration().locale.getLanguage();
            }
        } catch (Throwable e) {
            // Any failure, errors included, yields the fixed "es" code.
            return "es";
        }
    }

    public static String getSystemTimeZone() {
        // The first answer is persisted, so later time zone changes are not reflected.
        String timeZone = SpData.getSystemTimezone();
        if (!TextUtils.isEmpty(timeZone)) {
            return timeZone;
        }

        // getDisplayName(false, SHORT) gives the abbreviated standard-time name, without a
        // daylight-saving form.
        timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("timeZone: " + timeZone);
        }

        SpData.setSystemTimeZone(timeZone);
        return timeZone;
    }

    /**
     * TC状态：SIM 运营商代码的前三位
     */
    public static String getTcStatus() {
        if (!TextUtils.isEmpty(tcStatus)) {
            return tcStatus;
        }
        TelephonyManager tm = (TelephonyManager) AppConst.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator returns MCC plus MNC, so the first three digits are the mobile country
        // code; without a SIM the value stays empty and is looked up again on the next call.
        String operator = tm.getSimOperator();
        if (!TextUtils.isEmpty(operator) && operator.length() >= 3) {
            tcStatus = operator.substring(0, 3);
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("isTCNum: " + tcStatus);
        }
        return tcStatus;
    }

    /**
     * 测试环境：1，正式环境：0
     */
    public static int testEnvironmentType = -1;

    public static int getTestEnvironmentType() {
        if (testEnvironmentType >= 0) {
            return testEnvironmentType;
        }

        // Checked once against the base URL: if it contains either of the two marker substrings
        // the build counts as test (1), otherwise as release (0).
        if (Global.getBaseURL().contains("test-server.example") || Global.getBaseURL().contains("192.168.")) {
            testEnvironmentType = 1;
        } else {
            testEnvironmentType = 0;
        }
        return testEnvironmentType;
    }

    public static String getTimeZoneConvertStr() {
        // Reads only the cached currentTimeZone, so getCurrentTimeZone must run first or this
        // returns empty. The sign becomes a digit: "+0800" gives "+08" and then "108", "-0500"
        // gives "005".
        if (!TextUtils.isEmpty(currentTimeZone)) {
            String timeZone = currentTimeZone.substring(0, 3);
            if (timeZone.contains("+")) {
                timeZone = timeZone.replace("+", "1");
            } else if (timeZone.contains("-")) {
                timeZone = timeZone.replace("-", "0");
            }
            return timeZone;
        } else {
            return "";
        }
    }

    public static String getUa() {
        if (!TextUtils.isEmpty(ua)) {
            return ua;
        }
        try {
            // http.agent is the runtime's default HTTP user agent; an empty or unreadable value
            // caches "-1", so the property is read only once.
            ua = System.getProperty("http.agent");
            if (TextUtils.isEmpty(ua)) {
                ua = "-1";
            }
        } catch (Throwable t) {
            if (TextUtils.isEmpty(ua)) {
                ua = "-1";
            }
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("UA-" + ua);
        }
        return ua;
    }

    /**
     * Set by initLastPackage; empty until then.
     */
    public static String lastPackage = "";

    /**
     * 通过反射读取 Activity 的 mReferrer
     */
    public static void initLastPackage(Activity activity) {
        try {
            // Reads Activity's private mReferrer field by reflection; if the field is missing or
            // access is refused, "No referrer" is stored, and a null referrer is stored as null.
            Class aclass = Class.forName("android.app.Activity");
            Field field = aclass.getDeclaredField("mReferrer");
            field.setAccessible(true);
            lastPackage = (String) field.get(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
            lastPackage = "No referrer";
        }
    }

    /**
     * @param timezone  订阅的 TimeZone
     * @param topicName 订阅的 topic 前缀
     */
    public static void registerTimeZoneTopic(String timezone, String topicName) {
        // The topic is topicName, an underscore and timezone; an empty timezone subscribes to
        // nothing.
        if (TextUtils.isEmpty(timezone)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(topicName).append("_").append(timezone);
        FirebaseMessaging.getInstance().subscribeToTopic(stringBuilder.toString()).addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The callback runs when Firebase finishes; on success the SpData flag for
                        // one of four known prefixes is set, and any other prefix is subscribed
                        // without a recorded flag.
                        if (task.isSuccessful()) {
                            switch (topicName) {
                                case "topic_android":
                                    SpData.setFCMTopicAndroidTimeZone(true);
                                    break;
                                case "topic_android_promote":
                                    SpData.setFCMTopicPromoteTimeZone(true);
                                    break;
                                case "topic_android_origin":
                                    SpData.setFCMTopicOriginTimeZone(true);
                                    break;
                                case "topic_all":
                                    SpData.setFCMTopicAllTimeZone(true);
                                    break;
                            }
                            if (ALog.isDebuggable()) {
                                ALog.e(topicName + " timeZone Topic订阅成功！");
                            }
                        } else {
                            if (ALog.isDebuggable()) {
                                ALog.e(topicName + " timeZone Topic订阅失败！");
                            }
                        }
                    }
                }
        );
    }

    public static void resetOriginalChannelCode() {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("MED>>>> resetOriginalChannelCode start");
        }
        // Unlike getOriginalChannelCode, this always re-reads the manifest and overwrites the
        // stored original code, catching every Exception.
        String originalChannelCode = "";
        try {
            Context context = AppConst.getApp();
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppUtils.getPkna(), PackageManager.GET_META_DATA);
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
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

        SpData.setOriginalChannelCode(originalChannelCode);

        // The package channel id is set only once; getChannelCode returns the stored channel code
        // if there is one, otherwise the original code just written.
        if (TextUtils.isEmpty(SpData.getPKGChid())) {
            SpData.setPKGChid(getChannelCode());
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("MED>>>> resetOriginalChannelCode end");
        }
    }

    public static void setPartnerID(String partnerID) {
        AppUtils.partnerID = partnerID;
    }

    public static void setShowKeyboardStatus(int showKeyboardStatus) {
        AppUtils.showKeyboardStatus = showKeyboardStatus;
    }

    public static void storeUserInfo(UserInfo userInfo, boolean isLogin, boolean isEmail) {
        // if login false, logout ,need clear dbBookmark userInfo email
        boolean isTokenChange = true;
        // currentUserId is captured before SpData.setUserId below, so the background task compares
        // against the previous account even though it runs after the new id is stored.
        String currentUserId = SpData.getUserId();
        // A different uid or a logout counts as an account switch: the same uid with isLogin true
        // skips all clearing and posts only 10008, while a logout that keeps the uid clears data
        // but skips the uid-changed block at the end.
        boolean isDiffAccount = !TextUtils.equals(userInfo.getUid(), SpData.getUserId()) || !isLogin;
        if (isDiffAccount) {
            SpData.setUserEmail("");
            BnSchedulers.child(() -> {
                //clear db
                if (isEmail || !TextUtils.equals(userInfo.getUid(), currentUserId)) {
                    DBUtils.getBookInstance().deleteAllBooK();
                    DBUtils.getChapterInstance().deleteAllChapter();
                }
                CacheManager.getInstance().deleteAll();
                DBUtils.getBookMarkInstance().deleteAllMark();
                DBUtils.getSearchInstance().clearHistory();
                CacheManager.getInstance().detachCache();
                SpData.resetDialogIds();
                if (!TextUtils.equals(userInfo.getUid(), currentUserId) || !isLogin) {
                    // Event 410025 is posted 50 ms after the clearing, on a uid change or a
                    // logout.
                    BnSchedulers.childDelay(() -> {
                        RxBus.getDefault().post(new BusEvent(410025));
                    }, 50L);
                }
            });
        } else {
            isTokenChange = false;
        }
        SpData.setUserId(userInfo.getUid());
        // MaxApi reads the id back from SpData, so it must follow the setUserId call.
        MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());

        SpData.setUserToken(userInfo.getToken());
        SpData.setUserEmail(userInfo.getEmail());
        SpData.setLoginStatus(isLogin);
        SpData.setIsBookInit(isLogin);

        String token = "Bearer " + userInfo.getToken();
        // HttpGlobal's headers are replaced with the new bearer token and user id.
        HttpGlobal.getInstance().putHeader("Authorization", token);
        HttpGlobal.getInstance().putHeader("userId", SpData.getUserId());
        RxBus.getDefault().post(new BusEvent(10008));
        // 10008 is posted on every call; 10039 only when the account switched.
        if (isTokenChange) {
            RxBus.getDefault().post(new BusEvent(10039));
        }
        // Runs only for a real uid change, not for a same-account logout: clears per-user splash,
        // screen, pendant, rating and config values, deletes the logo directory and posts refresh
        // events.
        if (!TextUtils.equals(userInfo.getUid(), currentUserId)) {
            SpData.putString("sp.short.pay.dialog.close.time", "");
            SpData.setSplashJson("");
            SpData.setSplashJsonNotMatch("");
            FileUtils.deleteDir(FileUtils.getLogoPath());

            SpData.setSpScreenId("");
            SpData.resetDialogIds();

            SpData.setLastShelfPendantId("");
            SpData.setLastStorePendantId("");
            SpData.setLastVipStorePendantId("");
            clearConfig();
            // Both branches reset rating data and post 410018; API 33 and above also clear the
            // stored authorization info.
            if (Build.VERSION.SDK_INT >= 33) {
                SpData.setAuthorizationInfo("");
                SpData.setRatingInfo("");
                SpData.setGoogleRated(false);
                RxBus.getDefault().post(new BusEvent(410018));
            } else {
                SpData.setRatingInfo("");
                SpData.setGoogleRated(false);
                RxBus.getDefault().post(new BusEvent(410018));
            }

            RxBus.getDefault().post(new BusEvent(410004));
            RxBus.getDefault().post(new BusEvent(410003));
            RxBus.getDefault().post(new BusEvent(10076, false));

        }
    }

    /**
     * Resets the bootstrap strategy config and the cross-chapter limit to their empty values for
     * the new account.
     */
    private static void clearConfig() {
        SpData.setBootstrapDefaultStrategyConf("");
        SpData.setCrossChapterLimit(0);
    }
}
