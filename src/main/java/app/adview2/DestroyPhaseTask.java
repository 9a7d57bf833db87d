/*
 * Scheduled task that tears down one AdPhaseController of an ExitDialog. It logs under the
 * dialog's tag, removes the phase from the dialog's phases through PhaseRemover, and then has the
 * dialog destroy it.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.ScheduledRunnable;
import app.support.util.CommonUtils2;
import app.support.util.SafeRunner;

public final class DestroyPhaseTask implements ScheduledRunnable {

    public final ExitDialog owner;
    public final AdPhaseController phase;

    public DestroyPhaseTask(ExitDialog anchor, AdPhaseController item) {
        this.owner = anchor;
        this.phase = item;
    }

    @Override
    public void perform() {
        AdLog.log(owner.tag, false, "removeAndDestroyAdPhaseController (%s)", phase);
        // PhaseRemover is handed the phase here, so removal from the owner's phases comes before
        // destroyPhase below.
        CommonUtils2.ifPresent(phase, new PhaseRemover(owner));
        owner.destroyPhase(phase);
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
