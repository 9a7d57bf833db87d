/*
 * Runnable that dispatches on kind: 0 passes the target, as a VungleThreadPoolExecutor, to
 * AnalyticsClient.Buenovela, and any other value passes it, as an fd_2, to fd_2.lf; a mismatched
 * target throws ClassCastException.
 */
package app.vungle.task;

import com.ironsource.fd_2;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class VungleExecutorTask implements Runnable {
    public final int kind;
    public final Object target;

    public VungleExecutorTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                AnalyticsClient.Buenovela((VungleThreadPoolExecutor) target);
                return;
            default:
                fd_2.lf((fd_2) target);
                return;
        }
    }
}
