/*
 * Starts SCAR ad loads for banners, interstitials and rewarded ads. Each method builds a loader
 * for its format from the context, ad info, the shared settings and the error handler. It attaches
 * a listener that links the Unity handler to that loader, then posts the load to the main thread
 * through MainThreadPoster. Interstitial and rewarded loaders go into the inherited loaders
 * collection under adInfo.key only after their load reports onAdLoaded; the banner loader is not
 * stored.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import app.ads.scar.AdLoaderBase;
import app.ads.scar.ErrorHandler;
import app.ads.scar.MainThreadPoster;

import gq.AdInfo2;
import adinfo.AdLoadListener;

import scarloaders.AcceptDialog;
import scarloaders.BulkOrderAdapter;
import scarloaders.CueSerializer;
import scarloaders.ElementStyle;
import scarloaders.FillStyle;
import scarloaders.SexItemClickListener;

import scarsettings.ScarSettings;

/**
 * Default ScAR ad loader implementation.
 * Coordinates banner, interstitial, and rewarded ad loading through specific loaders.
 */
public final class DefaultScarAdLoader extends AdLoaderBase {
    
    /**
     * Passed to every loader when it is built, so a change affects only loads started afterwards.
     */
    public ScarSettings settings;

    public DefaultScarAdLoader(ErrorHandler errorHandler) {
        super(errorHandler);
    }

    @Override
    public final void loadBanner(
            Context context,
            BannerView bannerView,
            AdInfo2 adInfo,
            int widthDp,
            int autoRefreshIntervalSec,
            ScarBannerAdHandler scarAdHandler) {

        // Create banner loader
        final SexItemClickListener loader =
                new SexItemClickListener(context, adInfo, settings, errorHandler);
        // These fields are set before the task is posted, so they are in place when BannerLoadTask
        // calls load(null) on the main thread.
        loader.bannerView = bannerView;
        loader.bannerWidth = widthDp;
        loader.bannerHeight = autoRefreshIntervalSec;
        loader.adView = new AdView(context);
        loader.listener = new CueSerializer(scarAdHandler, loader);
        // Start loading on the main thread
        MainThreadPoster.post(new BannerLoadTask(loader));
    }

    @Override
    public final void loadInterstitial(
            Context context,
            AdInfo2 adInfo,
            ScarInterstitialAdHandler scarAdHandler) {
        
        // Create interstitial loader; it is registered once its ad has loaded
        final AcceptDialog loader =
                new AcceptDialog(context, adInfo, settings, errorHandler);
        loader.listener = new ElementStyle(scarAdHandler, loader);
        // Start loading on the main thread
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                loader.load(
                        new AdLoadListener() {
                            @Override
                            public void onAdLoaded() {
                                // The loader is registered only when the load succeeds, so a
                                // failed load leaves no entry under adInfo.key.
                                loaders.put(adInfo.key, loader);
                            }
                        });
            }
        });
    }

    @Override
    public final void loadRewarded(
            Context context, AdInfo2 adInfo, ScarRewardedAdHandler scarAdHandler) {
        
        // Create rewarded loader; it is registered once its ad has loaded
        final FillStyle rewardedLoader =
                new FillStyle(context, adInfo, settings, errorHandler);
        rewardedLoader.listener = new BulkOrderAdapter(scarAdHandler, rewardedLoader);
        // Start loading on the main thread
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                rewardedLoader.load(
                        new AdLoadListener() {
                            @Override
                            public void onAdLoaded() {
                                // As with interstitials, only a rewarded loader whose ad has
                                // loaded is registered under its key.
                                loaders.put(adInfo.key, rewardedLoader);
                            }
                        });
            }
        });
    }
}
