/*
 * Scheduled task that stops a ConfiguredTracker. run passes this task to SafeRunner.runSafely, and
 * onError only logs the Throwable through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.ConfiguredTracker;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;

public final class StopSourceTask implements ScheduledRunnable {

    public final ConfiguredTracker target;

    public StopSourceTask(ConfiguredTracker target) {
        this.target = target;
    }

    @Override
    public void perform() {
        target.stop();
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
