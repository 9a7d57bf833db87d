/*
 * Holds process-wide static state that many parts of the app read and write directly: the install
 * referrer, the current book, start-up and boot progress, how a book was opened, shelf banner
 * preloading, ad counters and the application Context. Most members are public fields, and their
 * getters and setters only pass values through. setStartTemp also logs in debuggable builds, and
 * getApp falls back through several Context sources. Three fields are volatile, so a write on one
 * thread is seen by readers on others. The rest, including the maps, carry no such guarantee.
 */
package com.ixtarex.buenovela;

import android.content.Context;

import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.model.NewShelfOperation;
import com.ixtarex.buenovela.utils.LogUtils;

import java.util.HashMap;

public class AppConst {

    /**
     * Starts as an empty string, so getReferrerUrl returns "" rather than null before
     * setReferrerUrl runs. currentBookId below has no initializer, so getCurrentBookId returns
     * null until it is set.
     */
    public static String referrerUrl = "";
    public static boolean flagW;
    public static int intL;
    public static String currentBookId;
    public static long longNl;
    public static String stringAew = "";

    public static boolean isNeedUploadMchid = false;
    public static int refreshStatus;
    public static long startTemp;
    public static String bookEnterWay = "";

    public static String appId = "YOUR_APP_ID";
    public static String appKey = "YOUR_APP_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";
    public static NewShelfOperation preLoadShelfOperation;
    public static long retryTime;
    /**
     * Volatile, so a value written from one thread is visible to code on another thread that
     * checks whether the main screen is active.
     */
    public static volatile boolean isMainActivityActive = false;
    public static int openNotifyCode;
    public static String tagName = "dbnzs";
    public static String zeroCode = "0";
    /**
     * Volatile, so getApp called on any thread sees the Context most recently passed to setApp.
     */
    public static volatile Context appContext;
    public static boolean flagFo;
    public static boolean flagIo;
    public static boolean flagJpq;
    public static String stringJqw;
    public static int intRt;
    public static int intD;

    public static String stringPpw = "";
    public static volatile String stringPqa = "";
    public static int intPpr;
    public static int intPpq;
    public static boolean flagPqj;
    public static boolean flagPqk;
    public static boolean flagPpo;
    public static boolean flagO;
    public static boolean flagPpb;
    public static int intPpk;
    /**
     * This is the only boolean flag here that starts true; every other one starts false.
     */
    public static boolean flagPqf = true;
    public static String stringPqs = "";

    public static void setReferrerUrl(String url) {
        referrerUrl = url;
    }

    public static String getReferrerUrl() {
        return referrerUrl;
    }

    public static boolean isIsNeedUploadMchid() {
        return isNeedUploadMchid;
    }

    public static void setIsNeedUploadMchid(boolean needUploadMchid) {
        isNeedUploadMchid = needUploadMchid;
    }

    public static int getRefreshStatus() {
        return refreshStatus;
    }

    public static void setRefreshStatus(int refreshStatus) {
        AppConst.refreshStatus = refreshStatus;
    }

    public static long getStartTemp() {
        return startTemp;
    }

    public static void setStartTemp(long temp) {
        AppConst.startTemp = temp;
        // Logging is gated on LogUtils.isDebuggable(), so release builds only store the timestamp.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("启动时间戳：" + temp);
        }
    }

    public static String getBookEnterWay() {
        return bookEnterWay;
    }

    public static void setBookEnterWay(String bookEnterWay) {
        AppConst.bookEnterWay = bookEnterWay;
    }

    public static NewShelfOperation getPreLoadShelfOperation() {
        return preLoadShelfOperation;
    }

    public static void setPreLoadShelfOperation(NewShelfOperation newShelfOperation) {
        AppConst.preLoadShelfOperation = newShelfOperation;
    }

    public static long getRetryTime() {
        return retryTime;
    }

    public static void setRetryTime(long retryTime) {
        AppConst.retryTime = retryTime;
    }

    public static boolean isIsMainActivityActive() {
        return isMainActivityActive;
    }

    public static void setIsMainActivityActive(boolean mainActivityActive) {
        isMainActivityActive = mainActivityActive;
    }

    public static int getOpenNotifyCode() {
        return openNotifyCode;
    }

    public static void setOpenNotifyCode(int openNotifyCode) {
        AppConst.openNotifyCode = openNotifyCode;
    }

    public static String getCurrentBookId() {
        return currentBookId;
    }

    public static void setCurrentBookId(String currentBookId) {
        AppConst.currentBookId = currentBookId;
    }

    public static int intPqd;
    public static boolean flagPps;

    public static String stringSa = "";

    public static String stringJpe = "";
    /**
     * Plain mutable map created once at class load. Callers share and mutate this single instance.
     */
    public static HashMap<String, Integer> jpwMap = new HashMap<>();

    /**
     * Tries three sources in order. First comes the Context stored by setApp, then
     * Global.getApplication(), then AppContext.getInstance(). Calling setApp early lets the later
     * lookups be skipped.
     */
    public static Context getApp() {
        if (appContext != null) {
            return appContext;
        }
        if (Global.getApplication() != null) {
            return Global.getApplication();
        }
        return AppContext.getInstance();
    }

    public static void setApp(Context app) {
        appContext = app;
    }

    // ---- start-up state shared by the boot, attribution and reader code ----

    public static boolean isFirstLaunch;
    public static boolean isLogged;
    public static boolean languageChanged;
    public static boolean operationConfigReady;
    public static boolean authConfigReady;
    public static boolean authConfigLoaded;
    public static boolean authorizationReset;
    public static boolean ratingInfoUpdated;
    public static boolean inAppSkuLoaded;
    /**
     * Boot progress counters start at 0 until boot code assigns them, so 0 means nothing has been
     * recorded yet.
     */
    public static int bootState;
    public static int bootJobState;
    public static int bootRequestState;
    public static int responseCount;
    /** Responses with status 999 and 998 reported so far; each is reported at most 40 times. */
    public static int status999EventCount;
    /**
     * Companion to status999EventCount for status 998 and kept the same way.
     */
    public static int status998EventCount;
    public static int taskPopupStatus;

    /** The book that a link, the clipboard or an ad opened, and where it came from. */
    public static String paramType = "";
    public static String sourceChannel = "";
    public static String fromPage = "";
    public static String openBookFrom = "";
    public static String readerSource = "";
    public static String adjustReadFrom = "";
    public static String adjustChapterId = "";
    /**
     * Chapter index and order default to 0, unlike the string fields beside them, which default to
     * "".
     */
    public static int adjustChapterIndex;
    public static int adjustChapterOrder;
    public static String adjustPixelId = "";
    public static String launchParamType = "";
    public static int launchChapterIndex;
    public static String launchPixelId = "";
    public static boolean singleBookServiceStarted;
    public static boolean hasPendingAdjustBook;
    /**
     * Chapter ids held here are longs that default to 0, while adjustChapterId above is a string.
     */
    public static long pendingAdjustChapterId;
    public static boolean pendingBookOpen;
    public static long pendingChapterId;
    public static boolean needAdjustOpenBook;
    public static boolean needReportAdjustOpenBook;
    public static boolean skipAdjustOpenBook;
    public static boolean skipAutoOpenBook;
    public static boolean adjustOpenBookPending;
    public static long adjustOpenBookTime;
    public static long adjustOpenBookExtra;
    public static String adjustOpenBookFrom = "";

    /** Shelf operation banners loaded ahead of the shelf. */
    public static boolean shelfOperationPreload;
    public static boolean shelfOperationPreloadEnabled;
    public static boolean shelfOperationPreloaded;
    public static int shelfOperationIndex;

    /** Chapters unlocked by ads in this run, ads shown per book, and reader exits per source. */
    public static String adUnlockedChapterIds = "";
    /**
     * These maps are final, so the instances are never replaced and only their contents change.
     * Code may keep a reference to them safely across resets of the other fields.
     */
    public static final HashMap<String, Integer> adUnlockCountMap = new HashMap<>();
    public static final HashMap<String, Integer> interAdRecords = new HashMap<>();
    public static final HashMap<String, Integer> readerExitCounts = new HashMap<>();
}
