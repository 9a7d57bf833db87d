/*
 * Runnable whose only work is calling SensorLog.runScheduled when it runs.
 */
package app.analytics;

import com.ixtarex.buenovela.log.SensorLog;

public final class SensorLogTask implements Runnable {
    @Override
    public final void run() {
        SensorLog.runScheduled();
    }
}
