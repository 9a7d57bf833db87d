// Stand-in for AppLovin MAX (applovin-sdk, not served here): a native ad's assets. The stand-in's native ads have none.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public boolean isExpired() {
        return false;
    }
}
