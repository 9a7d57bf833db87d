/*
 * Loads and tears down a single Ad Manager banner view of a fixed size and forwards its events to
 * the shared ad callbacks. loadAd destroys any earlier view, builds a new view, attaches both
 * listeners and starts the request. Load results and paid events are wrapped as tasks and passed
 * to the adapter's execute. Clicks and impressions go straight to the AdCallback. destroy detaches
 * the paid listener and releases the view, leaving adView null until the next load.
 */
package ads.gam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.tasks.MultiTask;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GAMAdapter;
import io.bidmachine.protobuf.Waterfall;

import adcore.AdCallback;
import base.AdConfig;
import base.BannerAdBase;

public final class BannerAdapter extends BannerAdBase {

    /**
     * This is null before the first load and after destroy, and each loadAd replaces it.
     */
    @Nullable
    public AdManagerAdView adView;
    /**
     * Fixed at construction from the format that GamAdapter.createAd matched.
     */
    @NonNull
    public final AdSize adSize;

    public final static class BannerAdListener extends AdListener {

        @NonNull
        public final BannerAdapter adapter;
        /**
         * Load-result callback captured per load, so each new view reports to the callback passed
         * with that loadAd call.
         */
        @NonNull
        public final io.bidmachine.ads.networks.gam_dynamic.io_2.novelApp_2 callback;

        public BannerAdListener(@NonNull BannerAdapter bannerAdapter, @NonNull io.bidmachine.ads.networks.gam_dynamic.io_2.novelApp_2 loadCallback) {
            this.adapter = bannerAdapter;
            this.callback = loadCallback;
        }

        @Override
        public final void onAdClicked() {
            // Until a callback is set, clicks are dropped.
            AdCallback adCallback = this.adapter.getAdCallback();
            if (adCallback != null) {
                adCallback.onAdClicked();
            }
        }

        @Override
        public final void onAdClosed() {
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // The failure is posted through execute. LoadErrorTask action 0 then wraps it as a
            // LOAD_FAILED error carrying the SDK code and message.
            this.adapter.execute(new LoadErrorTask(0, this, loadAdError));
        }

        @Override
        public final void onAdImpression() {
            AdCallback adCallback = this.adapter.getAdCallback();
            if (adCallback != null) {
                adCallback.onAdShown();
            }
        }

        @Override
        public final void onAdLoaded() {
            // Success is deferred through execute, just as failures are.
            this.adapter.execute(new MultiTask(this, 2));
        }

        @Override
        public final void onAdOpened() {
        }
    }

    public final static class PaidEventListener implements OnPaidEventListener {

        @NonNull
        public final BannerAdapter adapter;

        public PaidEventListener(@NonNull BannerAdapter bannerAdapter) {
            this.adapter = bannerAdapter;
        }

        @Override
        public final void onPaidEvent(@NonNull AdValue adValue) {
            // The revenue value goes through CallbackTask action 0, which stores it on this
            // adapter as the estimated price in micros.
            this.adapter.execute(new CallbackTask(0, this, adValue));
        }
    }

    public BannerAdapter(@NonNull GAMAdapter.Buenovela_2 adapterConfig, @NonNull AdConfig adConfig, @NonNull AdsFormat adsFormat, @NonNull Waterfall.Configuration.AdUnit adUnit, @NonNull io.bidmachine.ads.networks.gam_dynamic.io_2.Buenovela_2 adParams, @NonNull AdSize adSize) {
        super(adapterConfig, adConfig, adsFormat, adUnit, adParams);
        this.adSize = adSize;
    }

    @Override
    @Nullable
    public final AdManagerAdView getAdView() {
        return this.adView;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    @UiThread
    public final void loadAd(@NonNull Context context, @NonNull io.bidmachine.ads.networks.gam_dynamic.io_2.novelApp_2 loadCallback) {
        // Destroying first means a repeated loadAd does not leave the previous view or its paid
        // listener attached.
        destroy();
        AdManagerAdView adManagerAdView = new AdManagerAdView(context);
        this.adView = adManagerAdView;
        // The value -1 is MATCH_PARENT for width and height, so the view fills its container. The
        // banner size itself comes from adSize.
        adManagerAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        this.adView.setAdUnitId(adUnit.getAdUnitId());
        this.adView.setAdListener(new BannerAdListener(this, loadCallback));
        this.adView.setOnPaidEventListener(new PaidEventListener(this));
        // The unit id and size are both set before loadAd, as the SDK expects both before a
        // request.
        this.adView.setAdSize(this.adSize);
        this.adView.loadAd(AdUtils.buildRequest(adUnit));
    }

    @Override
    @UiThread
    public final void destroy() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            // The paid listener is cleared before destroying, so the released view stops reporting
            // revenue to this adapter.
            baseAdView.setOnPaidEventListener((OnPaidEventListener) null);
            this.adView.destroy();
            // Setting the view to null makes a second destroy call a no-op.
            this.adView = null;
        }
    }
}
