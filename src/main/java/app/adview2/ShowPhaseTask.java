/*
 * Scheduled task that calls hide and then onShown on the same AdPhaseController. run passes it to
 * SafeRunner.runSafely, and onError logs any Throwable through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;

public final class ShowPhaseTask implements ScheduledRunnable {

    public final AdPhaseController target;

    public ShowPhaseTask(AdPhaseController nextPhaseController) {
        this.target = nextPhaseController;
    }

    @Override
    public void perform() {
        target.hide();
        target.onShown();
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
