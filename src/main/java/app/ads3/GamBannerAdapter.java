/*
 * Loads Google Ad Manager banners into an AdManagerAdView for the BannerAdBase adapter layer. load
 * first tears down any earlier view. It then builds a new view with the ad unit id from unit and
 * the fixed adSize, attaches both listeners and starts a request built by AdMapper from unit.
 * AdListenerImpl posts load success and failure through owner.post, while impressions and clicks
 * go straight to the AdCallback from getCallback. PaidEventListener posts each paid value as an
 * AdValueTask, and release runs on the UI thread.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import gp.Event;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GAMAdapter;
import io.bidmachine.ads.networks.gam_dynamic.io_2;
import io.bidmachine.protobuf.Waterfall;

import os.AdCallback;
import os.AdConfig;
import os.BannerAdBase;

public final class GamBannerAdapter extends BannerAdBase {
    /**
     * Null until load runs and again after release; getAdView hands out this same reference.
     */
    @Nullable
    public AdManagerAdView adView;

    /**
     * Fixed at construction and applied to every view that load creates.
     */
    @NonNull
    public final AdSize adSize;

    public GamBannerAdapter(
            @NonNull GAMAdapter.Buenovela_2 adapterConfig,
            @NonNull AdConfig adConfig,
            @NonNull AdsFormat adsFormat,
            @NonNull Waterfall.Configuration.AdUnit adUnit,
            @NonNull io_2.Buenovela_2 params,
            @NonNull AdSize adSize
    ) {
        super(adapterConfig, adConfig, adsFormat, adUnit, params);
        this.adSize = adSize;
    }

    @SuppressLint("MissingPermission")
    @UiThread
    @Override
    public final void load(
            @NonNull Context context,
            @NonNull io_2.novelApp_2 appListener
    ) {
        // Destroys any view from an earlier load, so calling load twice leaves only the newest
        // view and its listeners in place.
        release();
        adView = new AdManagerAdView(context);
        // The view fills its parent in both directions; the requested banner size is set
        // separately below.
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        adView.setAdUnitId(unit.getAdUnitId());
        // A fresh listener is bound on each load, so load outcomes go to the appListener passed to
        // this call.
        adView.setAdListener(new AdListenerImpl(this, appListener));
        adView.setOnPaidEventListener(new PaidEventListener(this));
        adView.setAdSize(adSize);
        adView.loadAd(AdMapper.buildRequest(unit));
    }

    @Nullable
    @Override
    public final AdManagerAdView getAdView() {
        return adView;
    }

    @UiThread
    @Override
    public final void release() {
        // Does nothing when no view exists, so release may be called before load or more than
        // once.
        if (adView != null) {
            // Clears the paid-event listener before destroying the view, then nulls the field so
            // getAdView returns null.
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }

    public static final class AdListenerImpl extends AdListener {
        @NonNull
        public final GamBannerAdapter owner;
        @NonNull
        public final io_2.novelApp_2 appListener;

        public AdListenerImpl(@NonNull GamBannerAdapter owner, @NonNull io_2.novelApp_2 appListener) {
            this.owner = owner;
            this.appListener = appListener;
        }

        @Override
        public final void onAdLoaded() {
            // Load success is posted through the owner instead of reaching appListener directly.
            owner.post(new Event(this, 1));
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadError) {
            // The failure is wrapped in a LoadErrorForwarder, which reports it to appListener when
            // the posted task runs.
            owner.post(new LoadErrorForwarder(this, loadError));
        }

        @Override
        public final void onAdImpression() {
            // With no callback set, the impression is dropped silently.
            AdCallback callback = owner.getCallback();
            if (callback != null) {
                callback.onAdShown();
            }
        }

        @Override
        public final void onAdClicked() {
            AdCallback callback = owner.getCallback();
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        /**
         * Opened and closed events are ignored.
         */
        @Override
        public final void onAdOpened() {
        }

        @Override
        public final void onAdClosed() {
        }
    }

    public static final class PaidEventListener implements OnPaidEventListener {
        @NonNull
        public final GamBannerAdapter owner;

        public PaidEventListener(@NonNull GamBannerAdapter owner) {
            this.owner = owner;
        }

        @Override
        public final void onPaidEvent(@NonNull AdValue adValue) {
            // Each paid value is posted as an AdValueTask tied to this listener.
            owner.post(new AdValueTask(this, adValue));
        }
    }
}
