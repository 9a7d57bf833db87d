/*
 * Defers one callback so it can be handed to an executor. Action 0 converts the AdValue from an
 * InterstitialAdapter paid listener into an estimated price and stores it on that adapter. Any
 * other action passes the target and a Throwable to UnityAds.l.
 */
package ads.gam;

import com.google.android.gms.ads.AdValue;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Runs one of several callbacks with its argument, selected by {@code action}.
 */
public final class AdValueTask implements Runnable {

    public final Object target;
    public final Object argument;
    public final int action;

    public AdValueTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        Object arg = this.argument;
        Object owner = this.target;
        // Each case casts target and argument differently, so the action must match the objects
        // given or run throws ClassCastException.
        switch (this.action) {
            case 0:
                ((InterstitialAdapter.PaidEventListener) owner).adapter.setEstimatedPrice(AdUtils.toEstimatedPrice((AdValue) arg));
                break;
            default:
                UnityAds.l((IUnityAdsInitializationListener) owner, (Throwable) arg);
                break;
        }
    }
}
