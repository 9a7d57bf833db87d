// Stand-in for AppLovin MAX (applovin-sdk, not served here).
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
