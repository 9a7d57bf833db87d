/*
 * Has three cases: 0 passes an m6_2 to m6_2.p, 1 passes a LoadOperationState to
 * LoadModuleDecoratorTimeout.Buenovela, and any other value calls AdHelper.triggerInitAdMob on an
 * AdHelper. The constructor takes the target first and the type second, and the target's class
 * must fit the chosen case.
 */
package app.mediation.ads;

import com.ironsource.m6_2;
import com.lib.admanager.core.AdHelper;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class TimeoutLoadRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public TimeoutLoadRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                AdHelper.triggerInitAdMob((AdHelper) this.target);
                return;
            }
            case 1: {
                LoadModuleDecoratorTimeout.Buenovela((LoadOperationState) this.target);
                return;
            }
            case 0: {
                m6_2.p((m6_2) this.target);
            }
        }
    }
}
