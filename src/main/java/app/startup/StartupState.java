/*
 * Holds process-wide startup and session state as public static fields that other code reads and
 * writes directly, plus the application context. ensureInit caches the AppContext instance once it
 * exists, and getContext falls back to other context holders while that cache is empty.
 */
package app.startup;

import android.content.Context;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.NewShelfOperation;

import w9.HttpConfig;

public final class StartupState {
    public static String installSource = "";
    /**
     * channelCode starts null, unlike the string fields that are given empty defaults.
     */
    public static String channelCode;
    /**
     * initialized, appContext and deviceId are volatile, so a write on one thread is visible to
     * others; the other fields have no such guarantee.
     */
    public static volatile boolean initialized = false;
    public static volatile Context appContext = null;
    public static boolean shelfReady = false;
    public static long startTime = 0L;
    public static int errorCode = 0;
    public static int launchCount = 0;
    public static int clickCount = 0;
    public static int attemptCount = 0;
    public static int retryCount = 0;
    public static int delayMs = 0;
    public static int retryTimes = 0;
    public static String deepLinkUrl = "";
    public static long lastUpdateTime = 0L;
    public static long lastSyncTime = 0L;
    public static boolean shouldReport = false;
    public static boolean isFirst = false;
    public static boolean forceUpdate = false;
    public static String campaignName = "";
    public static String adsetName = "";
    public static String sessionId = "0";
    public static String referrer = "";
    public static boolean debugMode = false;
    public static boolean paused = false;
    public static boolean splashShown = false;
    public static String pendingInfo = "";
    public static volatile String deviceId = "";
    public static boolean enabled = false;
    public static boolean sendEnabled = false;
    /**
     * autoRetry is the only boolean here that starts true.
     */
    public static boolean autoRetry = true;
    public static String tag = "dbnzs";
    public static boolean firstLaunch = false;
    public static boolean networkAvailable = false;
    public static int bootState = 0;
    public static String paramType = "";
    public static boolean pendingOpenBook = false;
    public static long pendingChapterId = 0L;
    public static long lastInterTime = 0L;
    public static int versionCode = 0;

    // 货架操作
    public static NewShelfOperation shelfOperation;
    /**
     * Null until some caller assigns it, like shelfOperation above.
     */
    public static String shelfName;

    public static boolean organicInstall = false;
    public static boolean reportEnabled = false;
    public static int forceUpdateLevel = 0;
    public static int forceLogoutLevel = 0;
    public static boolean pendingShelfRefresh = false;
    public static int pendingPermissionRequest = 0;
    public static int endLinkShowCount = 0;
    public static int appMode = 0;
    public static int checkoutState = 0;

    /** Takes the application context once, on the first call after the application exists. */
    public static void ensureInit() {
        // If the application object does not exist yet, nothing changes and a later call tries
        // again; once it is set, the context is never replaced here.
        if (!initialized && AppContext.getInstance() != null) {
            appContext = AppContext.getInstance();
            initialized = true;
        }
    }

    public static Context getContext() {
        if (appContext != null) return appContext;
        // Fallback order is the cached context, then HttpConfig.context, then
        // AppContext.getContext(), whose result is returned as is.
        Context ctx = HttpConfig.context;
        if (ctx == null) ctx = AppContext.getContext();
        return ctx;
    }

    /** The same context as getContext, under the name other callers use. */
    public static Context getAppContext() {
        return getContext();
    }
}
