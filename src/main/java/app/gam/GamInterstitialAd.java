/*
 * Wraps a Google Ad Manager interstitial through a load-then-show cycle. load starts an
 * asynchronous SDK load, and its callback either stores the returned ad on this wrapper and
 * reports success or reports failure. show attaches a GamFullScreenCallback and displays the
 * stored ad, or reports a show failure when nothing is loaded. destroy detaches the callback and
 * drops the ad.
 */
package app.gam;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.AdsFormat;

import app.ads.bidding.AdNetworkConfig;
import app.ads.bidding.DefaultShowCallback;
import app.ads.bidding.GamAdAdapter;
import app.ads.bidding.ShowCallback;
import errors.AdFailure;

public final class GamInterstitialAd extends GamAdAdapter {

    /**
     * Set only by a successful load callback; null before that and after destroy.
     */
    public @Nullable AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(io.bidmachine.ads.networks.gam.p_2 adRequestContext,
                             AdsFormat adsFormat,
                             AdNetworkConfig config) {
        super(adRequestContext, adsFormat, config);
    }

    @UiThread
    @Override
    public void destroy() {
        if (interstitialAd != null) {
            // Detaching the callback first stops events of a dropped ad from reaching an earlier
            // show callback.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }
    }

    @UiThread
    @Override
    public void load(@NonNull Context context, @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 callback) {
        AdNetworkConfig config = this.config;
        AdManagerAdRequest adRequest = GamRequestBuilder.build(adRequestContext, config);
        // Asynchronous: the result arrives in InterstitialLoadCallback, which keeps this wrapper
        // so it can store the ad on it.
        AdManagerInterstitialAd.load(context, config.placementId, adRequest, new InterstitialLoadCallback(this, callback));
    }

    @UiThread
    @Override
    public void show(@NonNull Activity activity, @NonNull ShowCallback callback) {
        if (interstitialAd != null) {
            // The callback is attached right before show, so this call's show callback receives
            // the display events.
            interstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(callback));
            interstitialAd.show(activity);
            return;
        }
        // Reached when show is called before a load has succeeded, or after destroy.
        AdFailure error = AdFailure.withMessage("InternalGAM interstitial object is null or not loaded");
        ((DefaultShowCallback) callback).onAdShowFailed(error);
    }

    public static final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

        public final @NonNull GamInterstitialAd owner;
        public final @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 loadCallback;

        public InterstitialLoadCallback(@NonNull GamInterstitialAd owner, @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 loadCallback) {
            this.owner = owner;
            this.loadCallback = loadCallback;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            new AdFailure(AdFailure.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage());
            loadCallback.Buenovela();
        }

        @Override
        public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
            // Storing the ad before notifying lets a show started from the success callback find
            // it.
            owner.interstitialAd = ad;
            owner.notifyLoaded();
            loadCallback.novelApp();
        }
    }
}
