/*
 * One shared instance forwards store-card events to BigDataReporter as item exposures.
 */
package manager;

import app.analytics.BigDataReporter;

/**
 * Store-card events, sent as item exposures without a promotion type or ext.
 */
public final class LogManager {
    /**
     * Built eagerly with the class, so getInstance never returns null.
     */
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void logStoreEvent(String origin, String action, String channelId, String channelName, String channelPos,
                              String columnId, String columnName, String columnPos, String contentId, String contentName,
                              String contentPos, String contentType, String cSource, String triggerTime, String pageName,
                              String bookId, String modelId, String recId, String logId, String expId) {
        // The twenty arguments pass unchanged and by position, so a caller's order must match
        // BigDataReporter's parameter order; only the last two slots are filled here, with empty
        // strings.
        BigDataReporter.getInstance().logItemExposure(origin, action, channelId, channelName, channelPos, columnId,
                columnName, columnPos, contentId, contentName, contentPos, contentType, cSource, triggerTime, pageName,
                bookId, modelId, recId, logId, expId, "", "");
    }
}
