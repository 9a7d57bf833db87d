// Stand-in for AppLovin MAX's mediation adapter (not served here): the ad view listener, under the
// renamed hook that helpers.TaskRunnable routes its SDK kind to. The SDK is not here, so none is
// made and this never runs.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void Buenovela(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
