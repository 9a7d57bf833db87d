/*
 * Loads and owns one Ad Manager banner view at a time for a fixed size. loadAd replaces any
 * earlier view, wires a load listener and a paid-event listener to it, and starts a request built
 * by GamHelper. Load success and failure are posted to the main thread as tasks that carry the
 * listener, while clicks and impressions go straight to the ad callback if one is set. destroy
 * detaches and releases the view and may be called repeatedly.
 */
package app.ads.gam;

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

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GAMAdapter;
import io.bidmachine.ads.networks.gam_dynamic.io_2;
import io.bidmachine.protobuf.Waterfall;

import ads.AdCallback;
import ads.AdConfig;
import ads.BannerAdBase;

import app.video.playback.AdErrorRunnable;
import app.video.playback.AdValueRunnable;

public final class GamBannerAd extends BannerAdBase {

    /**
     * Null before the first load and after destroy, and replaced on each load.
     */
    @Nullable
    public AdManagerAdView adView;
    @NonNull
    public final AdSize adSize;


    public GamBannerAd(
            @NonNull GAMAdapter.Buenovela_2 network,
            @NonNull AdConfig AdConfig,
            @NonNull AdsFormat adsFormat,
            @NonNull Waterfall.Configuration.AdUnit adUnit,
            @NonNull io_2.Buenovela_2 creativeLoadCallback,
            @NonNull AdSize adSize) {
        super(network, AdConfig, adsFormat, adUnit, creativeLoadCallback);
        this.adSize = adSize;
    }


    @SuppressLint("MissingPermission")
    @UiThread
    @Override
    public final void loadAd(@NonNull Context context, @NonNull io_2.novelApp_2 callback) 
        {
        // Releases any previous view first, so each load works on a fresh view and the old one is
        // destroyed.
        destroy();
        adView = new AdManagerAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView.setAdUnitId(adUnit.getAdUnitId());
        adView.setAdListener(new AdListenerImpl(this, callback));
        adView.setOnPaidEventListener(new PaidEventListener(this));
        // The SDK needs the unit ID and size set before loadAd is called on the view.
        adView.setAdSize(adSize);
        adView.loadAd(GamHelper.buildRequest(adUnit));
    }

    @Nullable
    @Override
    public final AdManagerAdView getAdView() {
        return adView;
    }


    @UiThread
    @Override
    public final void destroy()
    {
        // Does nothing when no view exists, so it can run again after a destroy or before any
        // load.
        if (adView != null) {
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }


    /**
     * Created anew for each load, pairing the ad with the callback passed to that loadAd call.
     */
    public static final class AdListenerImpl extends AdListener {

        @NonNull
        public final GamBannerAd owner;
        @NonNull
        public final io_2.novelApp_2 callback;

        public AdListenerImpl(GamBannerAd owner, io_2.novelApp_2 callback) {
            this.owner = owner;
            this.callback = callback;
        }


        @Override
        public void onAdLoaded() {
            // Load results are handed to postToMain instead of being reported here; AdLoadedTask
            // then reads the price and notifies the callback.
            owner.postToMain(new AdLoadedTask(this));
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            owner.postToMain(new AdErrorRunnable(1, this, loadAdError));
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClicked() {
            // Clicks and impressions are reported directly, and dropped when no ad callback is
            // set.
            AdCallback callback = owner.getAdCallback();
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdImpression() {
            AdCallback callback = owner.getAdCallback();
            if (callback != null) {
                callback.onAdShown();
            }
        }
    }

    public static final class PaidEventListener implements OnPaidEventListener
    {

        @NonNull
        public final GamBannerAd owner;

        public PaidEventListener(GamBannerAd owner) {
            this.owner = owner;
        }

        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            owner.postToMain(new AdValueRunnable(1, this, adValue));
        }
    }
}
