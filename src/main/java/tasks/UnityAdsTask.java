/*
 * Packs a target and an extra argument into one Runnable and dispatches on kind when run. Kind 0
 * passes them to Store.Buenovela as an Integer and a String. Kind 1 converts a LoadAdError into an
 * AdLoadError and reports it, with the callback's key, to the GAM load callback's handler. Any
 * other kind passes an initialization listener and a Throwable to UnityAds.o.
 */
package tasks;

import com.google.android.gms.ads.LoadAdError;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.store.core.api.Store;

import data.AdLoadError;
import gam.GamLoader;

// Runs one of several deferred calls, chosen by kind.
public final class UnityAdsTask implements Runnable {

    public final int kind;

    public final Object target;

    public final Object extra;

    /**
     * The caller must pair kind with matching target and extra types; a mismatch shows up as
     * ClassCastException only when run executes.
     */
    public UnityAdsTask(int kind, Object obj, Object extra) {
        this.kind = kind;
        this.target = obj;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                var target = (IUnityAdsInitializationListener) this.target;
                var extra = (Throwable) this.extra;

                UnityAds.o(target, extra);
                return;
            }
            case 1: {
                var target = (GamLoader.LoadCallback) this.target;
                var owner = target.handler;
                var key = target.key;

                var adError = (LoadAdError) extra;

                // Keeps the ad error's code and message under LOAD_ERROR, so code 3 stays 3 in the
                // reported error.
                var error = new AdLoadError(AdLoadError.LOAD_ERROR, adError.getCode(), adError.getMessage());

                owner.reportError(key, error);
                return;
            }
            case 0: {
                // Unboxing target throws NullPointerException if it is null.
                Store.Buenovela((Integer) target, (String) extra);
                return;
            }
        }
    }
}
