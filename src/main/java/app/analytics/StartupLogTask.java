/*
 * Runnable that starts a new BigDataReporter session with a random id. It then queues a startup
 * log entry carrying tag 100, the current time in seconds and the startup mode.
 */
package app.analytics;

import java.util.HashMap;
import java.util.UUID;

import app.util4.AppLogger;

public final class StartupLogTask implements Runnable {
    public final BigDataReporter logger;
    public final int startupMode;

    public StartupLogTask(BigDataReporter logger, int startupMode) {
        this.logger = logger;
        this.startupMode = startupMode;
    }

    @Override
    public void run() {
        // Assigned before buildCommonParams runs, so anything that method reads from sessionId
        // gets the new id.
        BigDataReporter.sessionId = UUID.randomUUID().toString();
        if (AppLogger.debugEnabled) AppLogger.logError("BnLog s-logStartup sm:" + startupMode);
        HashMap<String, Object> params = BigDataReporter.buildCommonParams();
        params.put("tag", 100);
        params.put("ltime", System.currentTimeMillis() / 1000L);
        params.put("sm", startupMode);
        this.logger.enqueueLog(params, 100);
    }
}
