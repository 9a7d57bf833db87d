/*
 * Scheduled task that releases a ConfiguredTracker. run passes this task to SafeRunner.runSafely,
 * and onError only logs the Throwable through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.ConfiguredTracker;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;

public final class ReleaseSourceTask implements ScheduledRunnable {

    public final ConfiguredTracker target;

    public ReleaseSourceTask(ConfiguredTracker target) {
        this.target = target;
    }

    @Override
    public void perform() {
        target.release();
    }

    @Override
    public void onError(Throwable throwable) {
        AdLog.logThrowable(throwable);
    }

    @Override
    public void run() {
        SafeRunner.runSafely(this);
    }
}
