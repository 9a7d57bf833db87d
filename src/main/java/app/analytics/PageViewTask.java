/*
 * Logs one page view as a tag-101 event: it stores the new page id as the reporter's pending id
 * and sends the id it replaced as the previous page, so tasks run in sequence chain each page to
 * the one before it.
 */
package app.analytics;

import java.util.HashMap;

import app.util4.AppLogger;

/**
 * 页面浏览Task
 */
public final class PageViewTask implements Runnable {
    public PageViewTask(BigDataReporter bigDataReport, String currentId, HashMap paramMap) {
        this.tracker = bigDataReport;
        this.pageType = currentId;
        this.params = paramMap;
    }

    @Override
    public final void run() {
        BigDataReporter tracker = this.tracker;
        String currentId = this.pageType;
        // The old id must be read before it is overwritten; otherwise prev would equal the current
        // page.
        String type = tracker.pendingId;
        tracker.pendingId = currentId;
        if (AppLogger.debugEnabled) {
            AppLogger.logError("BnLog  s-logPv ptype:" + currentId + " map:" + params);
        }
        HashMap<String, Object> mapLog = BigDataReporter.buildCommonParams();
        mapLog.put("tag", 101);
        // Integer division turns milliseconds into whole epoch seconds.
        mapLog.put("ltime", System.currentTimeMillis()/1000);
        mapLog.put("prev", BigDataReporter.nullToEmpty(type));
        mapLog.put("ptype", currentId);
        mapLog.put("map", params);
        mapLog.put("trackid", BigDataReporter.nullToEmpty(null));
        tracker.enqueueLog(mapLog, 101);
    }

    public final String pageType;
    public final HashMap params;
    public final BigDataReporter tracker;

}
