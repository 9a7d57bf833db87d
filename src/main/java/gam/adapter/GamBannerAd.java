/*
 * Loads and holds a single Ad Manager banner view for one AdSize fixed at construction. loadAd
 * builds a fresh view and attaches a BannerListener, which reports load results through the
 * request callback and forwards clicks and impressions to the owner's event listener. destroy
 * releases the view.
 */
package gam.adapter;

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

import app.ads.bidding.AdEventListener;
import app.ads.bidding.AdNetworkConfig;
import app.data.AdFailure;

public final class GamBannerAd extends app.ads.bidding.GamBannerAd {

    /**
     * Null before the first load and after destroy; getAdManagerView returns it as is.
     */
    public @Nullable
    AdManagerAdView adView;
    public @NonNull
    final AdSize adSize;

    public GamBannerAd(@NonNull p_2 requestContext,
                @NonNull AdsFormat adsFormat,
                @NonNull AdNetworkConfig config,
                @NonNull AdSize adSize) {
        super(requestContext, adsFormat, config);
        this.adSize = adSize;
    }

    @Override
    public @Nullable
    AdManagerAdView getAdManagerView() {
        return adView;
    }

    @Override
    @UiThread
    @SuppressLint("MissingPermission")
    public void loadAd(@NonNull Context context, @NonNull p_2.novelApp_2.Buenovela_2 callback) {
        // Tears down any view from an earlier load, so repeated calls never leave two live views.
        destroy();
        adView = new AdManagerAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView.setAdUnitId(config.adUnitId);
        // Listener and size are set before loadAd is invoked, as the SDK expects the size to be
        // fixed before a request starts.
        adView.setAdListener(new BannerListener(this, callback));
        adView.setAdSize(adSize);
        adView.loadAd(AdRequestFactory.createRequest(requestContext, config));
    }

    @Override
    @UiThread
    public void destroy() {
        if (null != adView) {
            adView.destroy();
            adView = null;
        }
    }

    /**
     * Keeps the owning ad rather than its event listener, so the listener is looked up at each
     * event and one attached after loading is still used.
     */
    public static final class BannerListener extends AdListener {

        public @NonNull
        final GamBannerAd owner;
        public @NonNull
        final p_2.novelApp_2.Buenovela_2 callback;

        public BannerListener(GamBannerAd owner, p_2.novelApp_2.Buenovela_2 callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public void onAdClicked() {
            // Clicks are dropped when no event listener is attached.
            AdEventListener eventListener = owner.getAdEventListener();
            if (null != eventListener) {
                eventListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            //no op
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            AdFailure error = new AdFailure(AdFailure.LOAD_ERROR, loadAdError.getCode(), loadAdError.getMessage());
            // Load failure is reported through callback.Buenovela().
            callback.Buenovela();
        }

        @Override
        public void onAdImpression() {
            AdEventListener eventListener = owner.getAdEventListener();
            if (null != eventListener) {
                // An SDK impression is reported to the framework as the ad being shown.
                eventListener.onAdShown();
            }
        }

        @Override
        public void onAdLoaded() {
            // The owner is marked loaded before callback.novelApp() runs, so code reacting to the
            // callback sees a loaded ad.
            owner.notifyLoaded();
            callback.novelApp();
        }

        @Override
        public void onAdOpened() {
            //no op
        }
    }
}
