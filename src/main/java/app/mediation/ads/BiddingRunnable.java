/*
 * Defers one call on a stored target: type 0 hands it to cl_2.io, and any other type to
 * BiddingBaseManager.p. The target must be the matching class, or run fails on the cast.
 */
package app.mediation.ads;

import com.ironsource.cl_2;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

public final class BiddingRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public BiddingRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                BiddingBaseManager.p((BiddingBaseManager) this.target);
                return;
            }
            case 0: {
                cl_2.io((cl_2) this.target);
            }
        }
    }
}
