// Stand-in for Google Mobile Ads (play-services-ads, not served here): a rewarded ad (see FullScreenStandIn).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * loadAd ignores the request and always reports success on a later post, unlike the SDK, which
 * fetches an ad and can fail; getRewardItem always gives 1 of type "reward".
 */
public class RewardedAd extends FullScreenStandIn {
    private boolean loaded;

    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /** The older API: an ad made first, then loaded. */
    public RewardedAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        post(() -> {
            loaded = true;
            if (callback != null) {
                callback.onRewardedAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        setFullScreenContentCallback(callback == null ? null : new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onRewardedAdOpened();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onRewardedAdFailedToShow(adError);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onRewardedAdClosed();
            }
        });
        present(activity, callback == null ? null : callback::onUserEarnedReward, getRewardItem());
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliver(callback, new RewardedAd(adUnitId));
    }

    public RewardItem getRewardItem() {
        return RewardItem.DEFAULT_REWARD;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener, getRewardItem());
    }
}
