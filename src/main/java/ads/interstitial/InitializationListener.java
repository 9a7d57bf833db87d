/*
 * Bridges SDK initialization to a deferred ad request: on completion it marks the AdMobApi
 * initialized and then runs the stored ReadyCallback.
 */
package ads.interstitial;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.lib.ads.utils.AdLog;
import com.lib.ads.mob.AdMobApi;

public final class InitializationListener implements OnInitializationCompleteListener {

    public final AdMobApi adListener;
    public final AdMobApi.ReadyCallback readyCallback;

    public InitializationListener(final AdMobApi adListener, AdMobApi.ReadyCallback readyCallback) {
        this.adListener = adListener;
        this.readyCallback = readyCallback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Set before onReady so work started by the callback already sees the SDK as initialized.
        adListener.initialized = true;

        if (AdLog.debug) {
            AdLog.d("zenq_AdMobApi " + "  AdMob-init::: success");
            AdLog.d("zenq_AdMobApi " + "  " + initializationStatus.getAdapterStatusMap());
        }
        readyCallback.onReady();
    }
}
