// Stand-in for AppLovin MAX (applovin-sdk, not served here).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    default void onRewardedVideoStarted(MaxAd ad) {
    }

    default void onRewardedVideoCompleted(MaxAd ad) {
    }

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
