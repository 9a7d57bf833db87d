/*
 * When run, passes a new o_2 built for the end card to the shared task manager so it runs on the
 * main thread, whatever thread this task runs on.
 */
package app.ads.view;

import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tp.adx.sdk.ui.views.o_2;

public final class EndCardShowTask implements Runnable {

    public final InnerSecondEndCardView endCardView;

    public EndCardShowTask(InnerSecondEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void run() {
        InnerTaskManager.getInstance().runOnMainThread(new o_2(endCardView));
    }
}
