/*
 * Runnable that chooses between two deferred calls by kind. Kind 0 passes
 * MaxAdapterResponseParameters and an Activity to g_2.w. Any other kind hands an
 * IUnityAdsLoadListener, a String and a Throwable to UnityAds.novelApp.
 */
package app.mediation.tasks;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object cause;

    /**
     * kind is the second parameter, and cause holds the Activity for kind 0 or the Throwable
     * otherwise.
     */
    public UnityLoadTask(Object target, int kind, Object arg, Object cause) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.cause = cause;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.w((g_2) this.target, (MaxAdapterResponseParameters) this.arg, (Activity) this.cause);
                return;
            default:
                UnityAds.novelApp((IUnityAdsLoadListener) this.target, (String) this.arg, (Throwable) this.cause);
                return;
        }
    }
}
