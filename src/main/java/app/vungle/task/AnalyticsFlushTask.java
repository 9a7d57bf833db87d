/*
 * Runnable that calls AnalyticsClient.novelApp each time it runs.
 */
package app.vungle.task;

import com.vungle.ads.AnalyticsClient;

public final class AnalyticsFlushTask implements Runnable {
    @Override
    public final void run() {
        AnalyticsClient.novelApp();
    }
}
