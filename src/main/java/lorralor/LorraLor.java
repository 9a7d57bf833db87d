package lorralor;

import com.ironsource.wi_2;
import com.vungle.ads.internal.omsdk.OMInjector;

/**
 * Runnable that performs a deferred SDK call on its target, selected by type.
 */
public final class LorraLor implements Runnable {
    public final int type;
    
    public final Object target;
    
    public LorraLor(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void run() {
        // Type 0 expects an OMInjector target. Any other type casts target to wi_2, so a
        // mismatched pair throws ClassCastException.
        switch (type) {
            case 0:
                OMInjector.Buenovela((OMInjector) target);
                break;
            default:
                wi_2.p((wi_2) target);
                break;
        }
    }
}
