// Stand-in for Google Mobile Ads (play-services-ads, not served here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
    /** The older API's answer to RewardedAd.loadAd. */
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    }
}
