/*
 * Passes one stored target to a static method chosen by kind. Kind 0 calls a_2.w, kind 1 calls
 * zk_2.I, and any other value calls MaxNativeAdView.novelApp.
 */
package util.runnable;

import com.applovin.impl.adview.a_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.zk_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.w((a_2) target);
                return;
            case 1:
                zk_2.I((zk_2) target);
                return;
            default:
                MaxNativeAdView.novelApp((MaxNativeAdView) target);
                return;
        }
    }

    /**
     * Argument order is target then kind, unlike the kind-first constructors of the two-argument
     * runnables in this package.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
