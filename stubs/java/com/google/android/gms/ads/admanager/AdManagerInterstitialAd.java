// Stand-in for Google Mobile Ads (play-services-ads, not served here): an Ad Manager interstitial (see FullScreenStandIn).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    private AppEventListener appEventListener;

    AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Ignores the request and always delivers an ad, unlike the SDK, whose load can fail.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        deliver(callback, new AdManagerInterstitialAd(adUnitId));
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }

    public void setAppEventListener(AppEventListener listener) {
        this.appEventListener = listener;
    }
}
