/*
 * Scheduled task that binds an OptionDialog. run passes this task to SafeRunner.runSafely, and
 * onError only logs the Throwable through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.OptionDialog;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;

public final class BindTask implements ScheduledRunnable {

    public final OptionDialog target;

    public BindTask(OptionDialog target) {
        this.target = target;
    }

    @Override
    public void perform() {
        target.bind();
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
