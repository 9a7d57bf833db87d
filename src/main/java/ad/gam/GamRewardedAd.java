/*
 * Loads a rewarded ad through RewardedAd.load and shows it with a reward listener. The
 * RewardedLoadCallback stores the loaded ad on its owner, calls notifyLoaded, then calls novelApp
 * on the load callback; a load failure calls Buenovela instead. showAd needs a stored ad and wires
 * in a FullScreenListener, so clicks, impressions, show failures and dismissal reach the caller's
 * FullScreenCallback. Without a stored ad it reports an AdFailure. destroy drops the ad, so a
 * later showAd reports that error.
 */
package ad.gam;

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

import aderror.AdFailure;

import app.ads.bidding.AdNetworkConfig;
import bidding.FullScreenCallback;
import bidding.FullScreenCallbackAdapter;
import app.ads.bidding.GamNativeAdBase;

public final class GamRewardedAd extends GamNativeAdBase {

    /**
     * Null until a load succeeds, and null again after destroy.
     */
    @Nullable
    public RewardedAd rewardedAd;

    public GamRewardedAd(
            @NonNull p_2 adRequestContext,
            @NonNull AdsFormat adsFormat,
            @NonNull AdNetworkConfig internalConfig) {
        super(adRequestContext, adsFormat, internalConfig);
    }

    @UiThread
    @Override
    public final void showAd(@NonNull Activity activity, @NonNull FullScreenCallback callback) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new ad.gam.FullScreenListener(callback));
            // A new RewardListener is passed on each show.
            rewardedAd.show(activity, new RewardListener());
        } else {
            AdFailure error = AdFailure.ofMessage(
                    "InternalGAM rewarded object is null or not loaded");
            ((FullScreenCallbackAdapter) callback).onError(error);
        }
    }

    @UiThread
    @Override
    public final void loadAd(@NonNull Context context, @NonNull p_2.novelApp_2.Buenovela_2 loadCallback) {
        // The request is built from the request context and config on every load, the same way the
        // other formats build theirs.
        RewardedAd.load(
                context,
                config.adUnitId,
                gam.GamRequestFactory.buildRequest(requestContext, config),
                new RewardedLoadCallback(this, loadCallback));
    }

    @UiThread
    @Override
    public final void destroy() {
        if (rewardedAd != null) {
            // Clearing the content callback before dropping the reference detaches the listener
            // that showAd installed.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
    }

    public static final class RewardedLoadCallback extends RewardedAdLoadCallback {

        @NonNull
        public final GamRewardedAd owner;
        @NonNull
        public final p_2.novelApp_2.Buenovela_2 loadCallback;

        public RewardedLoadCallback(@NonNull GamRewardedAd owner,
                @NonNull p_2.novelApp_2.Buenovela_2 loadCallback) {
            this.owner = owner;
            this.loadCallback = loadCallback;
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdFailure error = new AdFailure(
                    AdFailure.LOAD_ERROR,
                    loadAdError.getCode(),
                    loadAdError.getMessage());
            // In the shown code, a load failure is reported only through Buenovela.
            loadCallback.Buenovela();
        }

        @Override
        public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            // The ad is stored before the success signals, so showAd can use it once novelApp has
            // been called.
            owner.rewardedAd = rewardedAd;
            owner.notifyLoaded();
            loadCallback.novelApp();
        }
    }

    public static final class RewardListener implements OnUserEarnedRewardListener {

        @Override
        public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {

        }
    }
}
