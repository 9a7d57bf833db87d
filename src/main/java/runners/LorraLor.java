/*
 * Runs one SDK call on its target, chosen by action: 0 passes the target as an initialization
 * listener to UnityAdsImplementation.p, and any other value passes it to
 * LevelPlayNativeAd.novelApp.
 */
package runners;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

/**
 * Runs one of several SDK calls on its target, selected by {@code action}.
 */
public final class LorraLor implements Runnable {

    public final Object target;
    public final int action;

    /**
     * The constructor takes the target before the action. The target's type must match the cast
     * for that action, or run throws ClassCastException.
     */
    public LorraLor(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                UnityAdsImplementation.p((IUnityAdsInitializationListener) obj);
                break;
            default:
                LevelPlayNativeAd.novelApp((LevelPlayNativeAd) obj);
                break;
        }
    }
}
