/*
 * Wraps an Ad Manager interstitial. loadAd starts the SDK's static load, and
 * InterstitialLoadCallback stores the returned ad in the owner and signals the request callback.
 * show then presents that stored ad, with a GamFullScreenCallback bridging display events to the
 * caller's listener.
 */
package gam.adapter;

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

import app.ads.bidding.AdNetworkConfig;
import app.ads.bidding.GamAdAdapter;
import app.ads.bidding.ShowCallback;
import app.ads.bidding.ShowListener;
import app.data.AdFailure;

public final class GamInterstitialAd extends GamAdAdapter {

    public @Nullable
    AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(p_2 requestContext, AdsFormat adsFormat, AdNetworkConfig config) {
        super(requestContext, adsFormat, config);
    }

    @Override
    @UiThread
    public void show(@NonNull Activity activity, @NonNull ShowListener listener) {
        // Without a loaded ad, for instance before the load completes or after destroy, the
        // listener gets a failure at once instead of an exception.
        if (null != interstitialAd) {
            // The callback is attached before show so that events raised during display reach this
            // listener.
            interstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(listener));
            interstitialAd.show(activity);
        } else {
            AdFailure error = AdFailure.withMessage("InternalGAM interstitial object is null or not loaded");
            ((ShowCallback) listener).onAdFailed(error);
        }
    }

    @Override
    @UiThread
    public void loadAd(@NonNull Context context, @NonNull p_2.novelApp_2.Buenovela_2 callback) {
        // Nothing is stored here; the ad only arrives later in
        // InterstitialLoadCallback.onAdLoaded.
        AdManagerInterstitialAd.load(context,
                config.adUnitId,
                AdRequestFactory.createRequest(requestContext, config),
                new InterstitialLoadCallback(this, callback));
    }

    @Override
    @UiThread
    public void destroy() {
        if (null != interstitialAd) {
            // Detaching the callback keeps a dropped ad from reporting to an old listener.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }
    }

    public static final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

        public @NonNull
        final GamInterstitialAd owner;
        public @NonNull
        final p_2.novelApp_2.Buenovela_2 callback;

        public InterstitialLoadCallback(@NonNull GamInterstitialAd owner, @NonNull p_2.novelApp_2.Buenovela_2 callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdFailure error = new AdFailure(AdFailure.LOAD_ERROR, loadAdError.getCode(), loadAdError.getMessage());
            callback.Buenovela();
        }

        @Override
        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
            // Stored before notifyLoaded and the callback, so a show triggered from either finds
            // the ad.
            owner.interstitialAd = interstitialAd;
            owner.notifyLoaded();
            callback.novelApp();
        }
    }

}
