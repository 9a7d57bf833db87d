// Stand-in for Google Mobile Ads (play-services-ads, not served here): an interstitial (see FullScreenStandIn).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;

public class InterstitialAd extends FullScreenStandIn {
    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Ignores the request and always delivers an ad; the SDK's load can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(callback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, null, null);
    }
}
