/*
 * Loads an Ad Manager interstitial and shows it once loaded. loadAd passes the request to
 * AdManagerInterstitialAd.load with an InterstitialLoadCallback. That callback stores the returned
 * ad on its owner, calls notifyLoaded, then calls the load callback's novelApp, or Buenovela if
 * the load fails. showAd depends on that stored ad. It either installs a FullScreenListener for
 * the caller's callback and shows the ad, or reports an AdFailure through that callback when
 * nothing is stored.
 */
package ad.gam;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.p_2;

import aderror.AdFailure;

import app.ads.bidding.AdNetworkConfig;
import bidding.FullScreenCallback;
import bidding.FullScreenCallbackAdapter;
import app.ads.bidding.GamAdAdapter;

/**
 * Internal GamAd implementation for managing interstitial ad lifecycle.
 */
public final class GamInterstitialAd extends GamAdAdapter {

    /**
     * Set only by a successful load callback and cleared by destroy.
     */
    @Nullable
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(
            @NonNull p_2 adRequestContext,
            @NonNull AdsFormat adsFormat,
            @NonNull AdNetworkConfig internalConfig) {
        super(adRequestContext, adsFormat, internalConfig);
    }

    @UiThread
    @Override
    public final void showAd(@NonNull Activity activity, @NonNull FullScreenCallback callback) {
        if (interstitialAd != null) {
            // A fresh listener on each show sends that show's events to the callback passed in
            // here.
            interstitialAd.setFullScreenContentCallback(new ad.gam.FullScreenListener(callback));
            interstitialAd.show(activity);
        } else {
            // This branch is also reached after destroy, which clears the stored ad.
            AdFailure error = AdFailure.ofMessage(
                    "InternalGAM interstitial object is null or not loaded");
            ((FullScreenCallbackAdapter) callback).onError(error);
        }
    }

    @UiThread
    @Override
    public final void loadAd(@NonNull Context context, @NonNull p_2.novelApp_2.Buenovela_2 loadCallback) {
        // Loading is asynchronous: interstitialAd is left as it was until the load callback stores
        // the new ad.
        AdManagerInterstitialAd.load(
                context,
                config.adUnitId,
                GamRequestFactory.buildRequest(requestContext, config),
                new InterstitialLoadCallback(this, loadCallback));
    }

    @UiThread
    @Override
    public final void destroy() {
        if (interstitialAd != null) {
            // The FullScreenListener set by showAd is detached before the reference is dropped.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }
    }

    public static final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

        @NonNull
        public final GamInterstitialAd owner;
        @NonNull
        public final p_2.novelApp_2.Buenovela_2 loadCallback;

        public InterstitialLoadCallback(@NonNull GamInterstitialAd owner,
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
            loadCallback.Buenovela();
        }

        @Override
        public final void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
            // The ad is stored before notifyLoaded and novelApp, so showAd can use it as soon as
            // success is reported.
            owner.interstitialAd = interstitialAd;
            owner.notifyLoaded();
            loadCallback.novelApp();
        }
    }
}
