/*
 * Scheduled task that creates an ExitDialog's render view from a SceneConfig, using the dialog's
 * context and animator. It then attaches a LoadListener of the dialog and starts loading through
 * l.c().
 */
package app.adview2;

import ad.render.SceneConfig;
import ad.view.AdLog;
import ad.view.ScheduledRunnable;
import app.support.util.SafeRunner;
import io.bidmachine.rendering.internal.view.f_2;

public final class RequestTask implements ScheduledRunnable {

    public final ExitDialog owner;
    public final SceneConfig request;

    public RequestTask(ExitDialog dialog, SceneConfig request) {
        this.owner = dialog;
        this.request = request;
    }

    @Override
    public void perform() {
        // The guard means only the first run creates a view; once owner.view is set, later runs do
        // nothing and their SceneConfig is ignored.
        if (owner.view == null) {
            owner.view = new f_2(owner.context, request, owner.animator);
            owner.view.setListener(owner.new LoadListener());
            AdLog.log(owner.view.p, false, "load");
            owner.view.l.c();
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
