/*
 * Scheduled task that reads an AdView from a holder's reference and passes it to the static
 * AdView.Buenovela. Errors are logged through AdLog.
 */
package app.adview2;

import ad.view.AdLog;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;
import io.bidmachine.rendering.ad.view.AdView;

public final class ViewClearTask implements ScheduledRunnable {

    public final AdView.Buenovela_2 holder;

    public ViewClearTask(AdView.Buenovela_2 holder) {
        this.holder = holder;
    }

    @Override
    public void perform() {
        AdView adView = holder.Buenovela.get();
        // The reference can yield null, and in that case the task does nothing.
        if (adView != null) {
            AdView.Buenovela(adView);
        }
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
