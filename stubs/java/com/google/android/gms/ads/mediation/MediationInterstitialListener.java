// Stand-in for Google Mobile Ads (play-services-ads, not served here).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
