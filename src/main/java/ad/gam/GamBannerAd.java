/*
 * Loads a Google Ad Manager banner of a fixed AdSize into an AdManagerAdView and passes its events
 * on. loadAd first destroys any earlier view. It then builds a new view, attaches a
 * BannerAdListener bound to this ad and the load callback, and starts a request built by
 * GamRequestFactory. On success the listener calls notifyLoaded on the owner before novelApp on
 * the load callback. It hands clicks and impressions to the owner's listener when one is set.
 */
package ad.gam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.p_2;

import aderror.AdFailure;

import app.ads.bidding.AdEventListener;
import app.ads.bidding.AdNetworkConfig;
import bidding.BannerAdBase;

/**
 * Internal GamAd implementation for managing banner ad lifecycle.
 */
public final class GamBannerAd extends BannerAdBase {

    /**
     * This fixed size is applied to every view this object creates, once per load.
     */
    @NonNull
    public final AdSize adSize;
    /**
     * Null before the first load and after destroy; each load replaces it with a new view.
     */
    @Nullable
    public AdManagerAdView adView;

    public GamBannerAd(
            @NonNull p_2 adRequestContext,
            @NonNull AdsFormat adsFormat,
            @NonNull AdNetworkConfig internalConfig,
            @NonNull AdSize adSize) {
        super(adRequestContext, adsFormat, internalConfig);
        this.adSize = adSize;
    }

    @Nullable
    @Override
    public final AdManagerAdView getAdManagerView() {
        return adView;
    }

    @SuppressLint("MissingPermission")
    @UiThread
    @Override
    public final void loadAd(@NonNull Context context, @NonNull p_2.novelApp_2.Buenovela_2 loadCallback) {
        // A repeated load releases the earlier view before replacing it; when no view exists,
        // destroy does nothing.
        destroy();
        adView = new AdManagerAdView(context);
        // The view fills its parent in both directions, while the ad itself is sized by adSize.
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView.setAdUnitId(config.adUnitId);
        adView.setAdListener(new BannerAdListener(this, loadCallback));
        adView.setAdSize(adSize);
        // The request is rebuilt from the request context and network config on every load.
        adView.loadAd(GamRequestFactory.buildRequest(requestContext, config));
    }

    @UiThread
    @Override
    public final void destroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public static final class BannerAdListener extends AdListener {

        @NonNull
        public final GamBannerAd owner;
        @NonNull
        public final p_2.novelApp_2.Buenovela_2 callback;

        public BannerAdListener(@NonNull GamBannerAd owner,
                @NonNull p_2.novelApp_2.Buenovela_2 callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public final void onAdClicked() {
            // The click is dropped when the owner has no listener attached.
            AdEventListener eventListener = owner.getListener();
            if (eventListener != null) {
                eventListener.onAdClicked();
            }
        }

        @Override
        public final void onAdClosed() {

        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdFailure error = new AdFailure(
                    AdFailure.LOAD_ERROR,
                    loadAdError.getCode(),
                    loadAdError.getMessage());
            // A load failure is reported to the load callback through its Buenovela method.
            callback.Buenovela();
        }

        @Override
        public final void onAdImpression() {
            AdEventListener eventListener = owner.getListener();
            if (eventListener != null) {
                eventListener.onAdShown();
            }
        }

        @Override
        public final void onAdLoaded() {
            // notifyLoaded runs on the owner before novelApp runs on the load callback.
            owner.notifyLoaded();
            callback.novelApp();
        }

        @Override
        public final void onAdOpened() {

        }
    }
}
