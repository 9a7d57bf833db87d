/*
 * Scheduled task that calls release on a RenderView. run passes this task to SafeRunner.runSafely,
 * and onError logs any Throwable through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.Completable;
import ad.view.RenderView;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;

public final class PauseTask implements ScheduledRunnable {

    public final RenderView target;

    public PauseTask(RenderView target) {
        this.target = target;
    }

    /**
     * target must also implement Completable, or the cast throws ClassCastException.
     */
    @Override
    public void perform() {
        ((Completable) target).release();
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
