/*
 * Wraps a Google Ad Manager banner view of one fixed size. load builds a fresh view, attaches a
 * listener and requests an ad. The listener reports load success or failure to the load callback
 * and forwards impressions and clicks to whatever event listener the base class holds when they
 * happen. destroy releases the view, and load calls it first so each load starts from a new view.
 */
package app.gam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;

import app.ads.bidding.AdEventListener;
import app.ads.bidding.AdNetworkConfig;
import app.ads.bidding.GamBannerAdBase;
import errors.AdFailure;

public final class GamBannerAd extends GamBannerAdBase {

    /**
     * Null before the first load and after destroy; getAdManagerView returns it as it stands.
     */
    public @Nullable AdManagerAdView adView;

    public GamBannerAd(@NonNull io.bidmachine.ads.networks.gam.p_2 adRequestContext,
                       @NonNull AdsFormat adsFormat,
                       @NonNull AdNetworkConfig config,
                       @NonNull AdSize adSize) {
        super(adRequestContext, adsFormat, config);
        this.adSize = adSize;
    }

    @Override
    public @Nullable AdManagerAdView getAdManagerView() {
        return adView;
    }

    @UiThread
    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
            // Clearing the field makes a repeated destroy a no-op and makes getAdManagerView
            // report null.
            adView = null;
        }
    }

    @SuppressLint("MissingPermission")
    @UiThread
    @Override
    public void load(@NonNull Context context, @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 callback) {
        // Tears down any earlier view so a reload does not leave the old banner alive.
        destroy();
        adView = new AdManagerAdView(context);
        // Match-parent layout lets the view fill whichever container it is later added to.
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdNetworkConfig config = this.config;
        adView.setAdUnitId(config.placementId);
        adView.setAdListener(new BannerAdListener(this, callback));

        AdSize adSize = this.adSize;
        adView.setAdSize(adSize);

        // The request is built from the shared request context and config, the same way as for the
        // interstitial and rewarded formats.
        AdManagerAdRequest adRequest = GamRequestBuilder.build(adRequestContext, config);
        adView.loadAd(adRequest);
    }

    /**
     * Chosen by GamAdNetwork from the ad format and fixed for the life of this wrapper.
     */
    public final @NonNull AdSize adSize;

    public static final class BannerAdListener extends AdListener {

        public final @NonNull GamBannerAd owner;

        public final @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 loadCallback;

        public BannerAdListener(@NonNull GamBannerAd owner, @NonNull io.bidmachine.ads.networks.gam.p_2.novelApp_2.Buenovela_2 loadCallback) {
            this.owner = owner;
            this.loadCallback = loadCallback;
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            new AdFailure(AdFailure.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage());
            // Only the fact of failure reaches the load callback; the SDK's error code and message
            // are not passed on.
            loadCallback.Buenovela();
        }

        @Override
        public void onAdImpression() {
            // The listener is looked up on each event and may be null, in which case the event is
            // dropped.
            AdEventListener listener = owner.getListener();
            if (listener != null) {
                listener.onAdShown();
            }
        }

        @Override
        public void onAdClicked() {
            AdEventListener listener = owner.getListener();
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdLoaded() {
            // The base-class notifyLoaded runs before the load callback hears of success.
            owner.notifyLoaded();
            loadCallback.novelApp();
        }
    }
}
