/*
 * Scheduled task that starts a RenderView. run passes this task to SafeRunner.runSafely, and
 * onError only logs the Throwable through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.RenderView;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;

public final class StartTask implements ScheduledRunnable {

    public final RenderView target;

    public StartTask(RenderView target) {
        this.target = target;
    }

    @Override
    public void perform() {
        target.start();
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
