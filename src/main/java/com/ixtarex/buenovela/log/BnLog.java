/*
 * Turns the app's many named logging calls into a handful of BigDataReporter calls. Custom events
 * go to logEvent, four-string clicks to logClickEvent, and page views to postLog. The 15-argument
 * and 22-argument item calls go to logExposure and logItemExposure, and book-open actions go to
 * the static logBookAction methods. Many public methods are aliases that forward to the same call
 * with the same arguments, so which name a page uses does not change the record. The one singleton
 * holds only the current and previous page names. Everything else passes straight through to the
 * reporter.
 */
package com.ixtarex.buenovela.log;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtarex.buenovela.config.Global;

import java.util.HashMap;

import app.analytics.BigDataReporter;

/**
 * The app's own event log (the "big data" log). BigDataReporter builds and uploads the records;
 * this class gives them the names that the pages call, and remembers the page shown before the
 * current one.
 */
public final class BnLog {

    /** Upload host of the grouped logs; type 104 goes to its own script. */
    private static final String LOG_HOST = "https://log.reader-app.example/";

    /**
     * Volatile is needed for the double-checked locking in getInstance, so that a thread reading a
     * non-null reference also sees a fully built object.
     */
    private static volatile BnLog instance;

    /**
     * Starts as "" and stays "" after the first page, because the first change copies the initial
     * empty curPage into it. It holds a real page name only once a second, different page is
     * logged. It is read and written without locking.
     */
    private String prePage = "";
    /**
     * Simple class name of the last activity passed to logPage. Starting at "" means the first
     * named page always counts as a change, while a null activity (also "") never does.
     */
    private String curPage = "";

    private BnLog() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static BnLog getInstance() {
        if (instance == null) {
            synchronized (BnLog.class) {
                if (instance == null) instance = new BnLog();
            }
        }
        return instance;
    }

    /**
     * Looked up again on every call rather than kept in a field, so each call reaches whatever
     * instance BigDataReporter returns at that moment.
     */
    private static BigDataReporter reporter() {
        return BigDataReporter.getInstance();
    }

    /**
     * Static, so callers can build the common fields without the singleton. The map comes straight
     * from BigDataReporter.buildCommonParams.
     */
    public static HashMap<String, Object> getCommonParams() {
        return BigDataReporter.buildCommonParams();
    }

    /**
     * Reads BigDataReporter's static field at the moment of the call, so the result follows any
     * later change to that session value.
     */
    public String getBigDataSession() {
        return BigDataReporter.bigdataSession;
    }

    /**
     * Example: after pages A, B, B the previous page is "A" and the current page is "B". Before
     * any second distinct page it is "".
     */
    public String getPrePage() {
        return prePage;
    }

    /**
     * Upload address of grouped logs of this type; every retry goes to the same address. The
     * base-URL setting, when set, takes the place of the log host.
     */
    public String pa(int retries, int type) {
        // TextUtils.isEmpty treats both null and "" as unset, so either falls back to LOG_HOST. A
        // custom base URL is used exactly as given, and the script name is appended with no
        // separator, so it needs its own trailing slash. The retries argument is not used.
        String host = TextUtils.isEmpty(Global.customBaseUrl) ? LOG_HOST : Global.customBaseUrl;
        // Example: type 104 gives host + "clientlog_bgdj.php", and any other type, such as 101 or
        // 0, gives host + "clientlogpd.php".
        return host + (type != 104 ? "clientlogpd.php" : "clientlog_bgdj.php");
    }

    // ---- custom events ----

    public void logEvent(String event, HashMap<String, Object> map) {
        // The two-argument overload; logEventMap and aew below reach the reporter only through
        // this method.
        reporter().logEvent(event, map);
    }

    public void logEventMap(String event, HashMap<String, Object> map) {
        logEvent(event, map);
    }

    public void aew(String event, HashMap<String, Object> map) {
        logEvent(event, map);
    }

    // ---- clicks: module, zone, ad id, extra map ----

    public void logEvent(String module, String zone, String adid, HashMap<String, Object> map) {
        // Each of the four click methods passes module, zone, ad id and map to logClickEvent in
        // the same order.
        reporter().logClickEvent(module, zone, adid, map);
    }

    public void logClick(String module, String zone, String adid, HashMap<String, Object> map) {
        reporter().logClickEvent(module, zone, adid, map);
    }

    public void logAction(String module, String zone, String adid, HashMap<String, Object> map) {
        reporter().logClickEvent(module, zone, adid, map);
    }

    public void logPageEvent(String module, String zone, String adid, HashMap<String, Object> map) {
        reporter().logClickEvent(module, zone, adid, map);
    }

    // ---- page views ----

    private void logPage(Activity activity, HashMap<String, Object> map) {
        // Pages are told apart only by simple class name, so two instances of the same activity
        // class count as one page. A null activity is logged under "".
        String page = activity == null ? "" : activity.getClass().getSimpleName();
        // The names shift only when the page differs, so logging the same page again keeps the
        // previous page. Example: pages A, B, B, then A leaves the previous page as "B" and the
        // current page as "A".
        if (!page.equals(curPage)) {
            prePage = curPage;
            curPage = page;
        }
        // The log is posted on every call, whether or not the page changed.
        reporter().postLog(page, map);
    }

    public void logOrderPage(Activity activity, HashMap<String, Object> map) {
        logPage(activity, map);
    }

    public void logReadChapter(Activity activity, HashMap<String, Object> map) {
        logPage(activity, map);
    }

    // ---- exposures and item clicks: position of the item on its page ----

    public void logEvent(String origin, String action, String channelId, String channelName, String channelPos,
                         String columnId, String columnName, String columnPos, String contentId, String contentName,
                         String contentPos, String contentType, String triggerTime, String pageName, String bookId) {
        // The 15-argument overload, which Java picks by argument count. The five 15-argument
        // aliases below all end here.
        reporter().logExposure(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, triggerTime, pageName, bookId);
    }

    public void logItemEvent(String origin, String action, String channelId, String channelName, String channelPos,
                             String columnId, String columnName, String columnPos, String contentId, String contentName,
                             String contentPos, String contentType, String triggerTime, String pageName, String bookId) {
        // Resolves to the 15-argument logEvent above, not the 22-argument one, because the
        // argument count matches it.
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, triggerTime, pageName, bookId);
    }

    public void logItem(String origin, String action, String channelId, String channelName, String channelPos,
                        String columnId, String columnName, String columnPos, String contentId, String contentName,
                        String contentPos, String contentType, String triggerTime, String pageName, String bookId) {
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, triggerTime, pageName, bookId);
    }

    public void logItemClick(String origin, String action, String channelId, String channelName, String channelPos,
                             String columnId, String columnName, String columnPos, String contentId, String contentName,
                             String contentPos, String contentType, String triggerTime, String pageName, String bookId) {
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, triggerTime, pageName, bookId);
    }

    public void logBookClick(String origin, String action, String channelId, String channelName, String channelPos,
                             String columnId, String columnName, String columnPos, String contentId, String contentName,
                             String contentPos, String contentType, String triggerTime, String pageName, String bookId) {
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, triggerTime, pageName, bookId);
    }

    public void logSearchBookItem(String origin, String action, String channelId, String channelName, String channelPos,
                                  String columnId, String columnName, String columnPos, String contentId, String contentName,
                                  String contentPos, String contentType, String triggerTime, String pageName, String bookId) {
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos,
                contentId, contentName, contentPos, contentType, triggerTime, pageName, bookId);
    }

    public void logEvent(String origin, String action, String channelId, String channelName, String channelPos,
                         String columnId, String columnName, String columnPos, String contentId, String contentName,
                         String contentPos, String contentType, String cSource, String triggerTime, String pageName,
                         String bookId, String modelId, String recId, String logId, String expId,
                         String promotionType, String ext) {
        // Unlike the 15-argument form, cSource sits between contentType and triggerTime. Model,
        // rec, log and exp ids, promotion type and ext follow the book id, so argument order must
        // match this list exactly.
        reporter().logItemExposure(origin, action, channelId, channelName, channelPos, columnId, columnName,
                columnPos, contentId, contentName, contentPos, contentType, cSource, triggerTime, pageName, bookId,
                modelId, recId, logId, expId, promotionType, ext);
    }

    public void logItemEvent(String origin, String action, String channelId, String channelName, String channelPos,
                             String columnId, String columnName, String columnPos, String contentId, String contentName,
                             String contentPos, String contentType, String cSource, String triggerTime, String pageName,
                             String bookId, String modelId, String recId, String logId, String expId,
                             String promotionType, String ext) {
        // Resolves to the 22-argument logEvent, like the other 22-argument aliases.
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId,
                contentName, contentPos, contentType, cSource, triggerTime, pageName, bookId, modelId, recId, logId,
                expId, promotionType, ext);
    }

    public void logEventDetail(String origin, String action, String channelId, String channelName, String channelPos,
                               String columnId, String columnName, String columnPos, String contentId, String contentName,
                               String contentPos, String contentType, String cSource, String triggerTime, String pageName,
                               String bookId, String modelId, String recId, String logId, String expId,
                               String promotionType, String ext) {
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId,
                contentName, contentPos, contentType, cSource, triggerTime, pageName, bookId, modelId, recId, logId,
                expId, promotionType, ext);
    }

    public void logPopupEvent(String origin, String action, String channelId, String channelName, String channelPos,
                              String columnId, String columnName, String columnPos, String contentId, String contentName,
                              String contentPos, String contentType, String cSource, String triggerTime, String pageName,
                              String bookId, String modelId, String recId, String logId, String expId,
                              String promotionType, String ext) {
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId,
                contentName, contentPos, contentType, cSource, triggerTime, pageName, bookId, modelId, recId, logId,
                expId, promotionType, ext);
    }

    public void logAssociativeBookItem(String origin, String action, String channelId, String channelName,
                                       String channelPos, String columnId, String columnName, String columnPos,
                                       String contentId, String contentName, String contentPos, String contentType,
                                       String cSource, String triggerTime, String pageName, String bookId,
                                       String modelId, String recId, String logId, String expId,
                                       String promotionType, String ext) {
        logEvent(origin, action, channelId, channelName, channelPos, columnId, columnName, columnPos, contentId,
                contentName, contentPos, contentType, cSource, triggerTime, pageName, bookId, modelId, recId, logId,
                expId, promotionType, ext);
    }

    // ---- book opened from an outside source (the "hwdbs" event) ----

    public void logBookEvent(String bookId, String type, String shelfDif) {
        // The three-argument book actions call BigDataReporter's static method directly rather
        // than through reporter(), and pass no param type, time difference or deep link.
        BigDataReporter.logBookActionSinceStart(bookId, type, shelfDif);
    }

    public void logAdjustBook(String bookId, String type, String shelfDif) {
        BigDataReporter.logBookActionSinceStart(bookId, type, shelfDif);
    }

    public void logDbsResult(String bookId, String type, String shelfDif) {
        BigDataReporter.logBookActionSinceStart(bookId, type, shelfDif);
    }

    public void logDbsEvent(String bookId, String type, String paramType, String timeDif, String shelfDif) {
        // Passes "" as the deep link, so this call and logAdjustOpen with an empty link produce
        // the same call to the reporter.
        BigDataReporter.logBookAction(bookId, type, paramType, timeDif, shelfDif, "");
    }

    public void logAdjustOpen(String bookId, String type, String paramType, String timeDif, String shelfDif,
                              String deeplink) {
        // logAdjustOpen and logLaunchSource forward all six arguments unchanged.
        BigDataReporter.logBookAction(bookId, type, paramType, timeDif, shelfDif, deeplink);
    }

    public void logLaunchSource(String bookId, String type, String paramType, String timeDif, String shelfDif,
                                String deeplink) {
        BigDataReporter.logBookAction(bookId, type, paramType, timeDif, shelfDif, deeplink);
    }

    /** The link or clipboard text a book came from, with the attribution tag it was read under. */
    public void logAttribution(String source, String paramType) {
        // Goes through the reporter instance, unlike the static book-action calls above.
        reporter().logDeeplink(source, paramType);
    }
}
