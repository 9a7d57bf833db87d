/*
 * Scheduled task that calls resume on a RenderView. run passes this task to SafeRunner.runSafely,
 * and onError logs any Throwable through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.PrepareListener;
import ad.view.RenderView;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;

public final class ResumeSourceTask implements ScheduledRunnable {

    public final RenderView target;

    public ResumeSourceTask(RenderView target) {
        this.target = target;
    }

    /**
     * target must also implement PrepareListener, or the cast throws ClassCastException.
     */
    @Override
    public void perform() {
        ((PrepareListener) target).resume();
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
