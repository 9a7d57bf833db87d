/*
 * Posted with a delay by scheduleRetry; it logs the current retry count in debug builds and calls
 * fetchAttribution again, which re-checks its own gates first.
 */
package app.attribution;

import app.util4.AppLogger;

public final class RetryAttributionTask implements Runnable {

    public final AttributionManager manager;

    public RetryAttributionTask(AttributionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("XXX====> retryCount=" + manager.retryCount);
        }
        manager.fetchAttribution();
    }
}
