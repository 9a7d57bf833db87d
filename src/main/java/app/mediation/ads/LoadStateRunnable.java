/*
 * Defers one call on a stored target: type 0 passes an m6_2 to m6_2.Buenovela, and any other type
 * passes a LoadOperationState to LoadOperationState.Buenovela. A target of the wrong class fails
 * the cast in run.
 */
package app.mediation.ads;

import com.ironsource.m6_2;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadStateRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public LoadStateRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                LoadOperationState.Buenovela((LoadOperationState) this.target);
                return;
            }
            case 0: {
                m6_2.Buenovela((m6_2) this.target);
            }
        }
    }
}
