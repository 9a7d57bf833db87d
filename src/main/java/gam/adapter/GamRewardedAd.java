/*
 * Wraps a Google rewarded ad with the same load-then-show flow as the interstitial adapter. loadAd
 * starts RewardedAd.load, and RewardedLoadCallback stores the result in the owner and signals the
 * request callback. show displays the ad with a GamFullScreenCallback for display events and a
 * RewardListener for the reward.
 */
package gam.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.p_2;

import app.ads.bidding.AdNetworkConfig;
import app.ads.bidding.GamNativeAdBase;
import app.ads.bidding.ShowCallback;
import app.ads.bidding.ShowListener;
import app.data.AdFailure;

public final class GamRewardedAd extends GamNativeAdBase {

    public @Nullable
    RewardedAd rewardedAd;

    public GamRewardedAd(p_2 requestContext, AdsFormat adsFormat, AdNetworkConfig config) {
        super(requestContext, adsFormat, config);
    }

    @Override
    @UiThread
    public void show(@NonNull Activity activity, @NonNull ShowListener listener) {
        // A missing ad, whether never loaded or already destroyed, becomes a failure on the
        // listener instead of a call on null.
        if (null != rewardedAd) {
            rewardedAd.setFullScreenContentCallback(new GamFullScreenCallback(listener));
            // RewardedAd.show needs an OnUserEarnedRewardListener; the one passed does nothing, so
            // the reward amount and type go nowhere from here.
            rewardedAd.show(activity, new RewardListener());
        } else {
            AdFailure error = AdFailure.withMessage("InternalGAM rewarded object is null or not loaded");
            ((ShowCallback) listener).onAdFailed(error);
        }
    }

    @Override
    @UiThread
    public void loadAd(@NonNull Context context, @NonNull p_2.novelApp_2.Buenovela_2 callback) {
        RewardedAd.load(context,
                config.adUnitId,
                AdRequestFactory.createRequest(requestContext, config),
                new RewardedLoadCallback(this, callback));
    }

    @Override
    @UiThread
    public void destroy() {
        if (null != rewardedAd) {
            // Clearing the callback stops the released ad from reaching the last show listener.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
    }

    public static final class RewardedLoadCallback extends RewardedAdLoadCallback {

        public @NonNull
        final GamRewardedAd owner;
        public @NonNull
        final p_2.novelApp_2.Buenovela_2 callback;

        public RewardedLoadCallback(@NonNull GamRewardedAd owner, @NonNull p_2.novelApp_2.Buenovela_2 callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdFailure error = new AdFailure(AdFailure.LOAD_ERROR, loadAdError.getCode(), loadAdError.getMessage());
            // Failure goes to callback.Buenovela(), and the owner's ad stays as it was.
            callback.Buenovela();
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            // Assigned first, so the owner can show as soon as notifyLoaded or callback.novelApp()
            // runs.
            owner.rewardedAd = rewardedAd;
            owner.notifyLoaded();
            callback.novelApp();
        }
    }

    /**
     * Satisfies the listener parameter of RewardedAd.show without acting on the earned reward.
     */
    public static final class RewardListener implements OnUserEarnedRewardListener {

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            //no op
        }
    }

}
