/*
 * Runs once the AppLovin SDK finishes initializing: marks the manager initialized, records the
 * consent geography as a numeric code, fills in lastCheckTime if unset, and only then runs the
 * load task it was given.
 */
package ads.applovin;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import com.lib.ads.utils.AdLog;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final AdSdkManager sdkManager;
    public final AdSdkManager.LoadTask callback;

    public SdkInitListener(AdSdkManager sdkManager, AdSdkManager.LoadTask callback) {
        this.sdkManager = sdkManager;
        this.callback = callback;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
        AdSdkManager manager = sdkManager;
        manager.initialized = true;

        if (AdLog.debug) {
            AdLog.d("devtag_MaxApi   MaxApi-init::: success");
        }

        AppLovinSdkConfiguration.ConsentFlowUserGeography geography = sdkConfig.getConsentFlowUserGeography();
        // GDPR maps to 1, OTHER to 2, UNKNOWN to 3; any other value leaves the previous code in
        // place.
        switch (geography) {
            case GDPR:
                manager.consentGeography = 1;
                break;
            case OTHER:
                manager.consentGeography = 2;
                break;
            case UNKNOWN:
                manager.consentGeography = 3;
                break;
            default:
                break;
        }

        // Stores elapsed milliseconds since initStartTime only while unset: a start of 1000 and a
        // current time of 1450 give 450, and a later call keeps that value.
        if (manager.lastCheckTime == 0L) {
            manager.lastCheckTime = System.currentTimeMillis() - manager.initStartTime;
        }

        callback.execute();
    }
}
