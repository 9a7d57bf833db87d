/*
 * Wraps a rewarded ad loaded through the Google SDK with an Ad Manager request, following the same
 * load-then-show cycle as the interstitial wrapper. The load callback stores the returned ad here
 * and reports success, or it reports failure. show attaches a GamFullScreenCallback for display
 * events and passes a reward listener whose handler does nothing, so earned rewards are not
 * forwarded. Calling show with no stored ad reports a failure instead.
 */
package app.gam;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.AdsFormat;

import app.ads.bidding.AdNetworkConfig;
import app.ads.bidding.DefaultShowCallback;
import app.ads.bidding.GamNativeAdBase;
import app.ads.bidding.ShowCallback;
import errors.AdFailure;

public final class GamRewardedAd extends GamNativeAdBase {

    /**
     * Non-null only between a successful load and destroy.
     */
    public @Nullable RewardedAd rewardedAd;

    public GamRewardedAd(io.bidmachine.ads.networks.gam.p_2 adRequestContext, AdsFormat adsFormat, AdNetworkConfig config) {
        super(adRequestContext, adsFormat, config);
    }

    @UiThread
    @Override
    public void destroy() {
        if (rewardedAd != null) {
            // Detaching the callback keeps a dropped ad from reporting to an earlier show
            // callback.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
    }

    @UiThread
    @Override
    public void load(@NonNull Context context, @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 callback) {
        AdNetworkConfig config = this.config;
        AdManagerAdRequest adRequest = GamRequestBuilder.build(adRequestContext, config);
        // The result arrives asynchronously in RewardedLoadCallback.
        RewardedAd.load(context, config.placementId, adRequest, new RewardedLoadCallback(this, callback));
    }

    @UiThread
    @Override
    public void show(@NonNull Activity activity, @NonNull ShowCallback callback) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new GamFullScreenCallback(callback));
            // A fresh reward listener is created on every show.
            rewardedAd.show(activity, new UserRewardListener());
            return;
        }
        // Covers show before a load completes, after a failed load, or after destroy.
        AdFailure error = AdFailure.withMessage("InternalGAM rewarded object is null or not loaded");
        ((DefaultShowCallback) callback).onAdShowFailed(error);
    }

    public static final class RewardedLoadCallback extends RewardedAdLoadCallback {

        public final @NonNull GamRewardedAd owner;

        public final @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 loadCallback;

        public RewardedLoadCallback(@NonNull GamRewardedAd owner, @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 loadCallback) {
            this.owner = owner;
            this.loadCallback = loadCallback;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            new AdFailure(AdFailure.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage());
            // Only the fact of failure is signalled; the SDK's code and message are not passed on.
            loadCallback.Buenovela();
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            // The ad is stored before notifying, so a show started from the success callback finds
            // it.
            owner.rewardedAd = ad;
            owner.notifyLoaded();
            loadCallback.novelApp();
        }
    }

    public static final class UserRewardListener implements OnUserEarnedRewardListener {

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        }
    }
}
