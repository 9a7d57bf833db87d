// Stand-in for Google Mobile Ads (play-services-ads, not served here): what every full-screen ad does here. It loads at once; show\n// shows nothing and answers shown, impression, paid (0), reward where rewarded, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenStandIn {
    private final String adUnitId;
    private final ResponseInfo responseInfo = ResponseInfo.standIn();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts onAdLoaded(ad) on the main thread. */
    protected static <T> void deliver(AdLoadCallback<T> callback, T ad) {
        MobileAds.MAIN.post(() -> {
            if (callback != null) {
                callback.onAdLoaded(ad);
            }
        });
    }

    protected static void post(Runnable task) {
        MobileAds.MAIN.post(task);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Unlike a real full-screen ad, which stays up until the user closes it, this ignores the
     * activity and posts shown, impression, a 0 paid event, the reward if any and dismissal in one
     * go; a second call reports failure instead.
     */
    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener, RewardItem reward) {
        MobileAds.MAIN.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(AdValue.none());
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(reward);
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
