package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lib.admanager.AdManager;

import java.util.concurrent.ConcurrentHashMap;

import adcore.AdCallback;

/**
 * Loads MAX native ads, one loader at a time, and keeps the last loaded ad of each unit in
 * loadedAds until it is rendered or released.
 */
public final class NativeAdManager {
    public static NativeAdManager instance;
    /** The last loaded ad of each ad unit id. */
    public static ConcurrentHashMap loadedAds = new ConcurrentHashMap();
    /** The loader of the unit last prepared; AppOpenLoadTask starts it. */
    public static MaxNativeAdLoader nativeAdLoader;

    public AdCallback listener;
    /** Whether a loaded ad may be shown as soon as it arrives. */
    public boolean showAdOpen = true;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the loader with one for adId whose events go to listener. autoRequest is false for
     * a load the user started, which the events report as not cached.
     */
    public void prepareAd(final String adId, final boolean autoRequest) {
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MaxNativeAdLoader(adId, AdManager.getConfig().getAppContext());
        nativeAdLoader.setRevenueListener(ad -> {
            AdCallback callback = listener;
            if (callback != null && ad != null) {
                double revenueK = Math.round(ad.getRevenue() * 100000.0D) / 100.0D;
                String format = ad.getFormat() != null ? ad.getFormat().getDisplayName() : "";
                callback.onAdRevenuePaid(!autoRequest, ad.getNetworkName(), ad.getAdUnitId(), adId, revenueK,
                        ad.getRevenuePrecision(), ad.getRevenue(), format);
            }
        });
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                if (ad == null) return;
                loadedAds.put(adId, ad);
                AdCallback callback = listener;
                if (callback != null) {
                    double revenueK = Math.round(ad.getRevenue() * 100000.0D) / 100.0D;
                    callback.loadSuccess(!autoRequest, ad.getNetworkName(), ad.getAdUnitId(), adId, revenueK);
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                AdCallback callback = listener;
                if (callback != null) {
                    callback.loadErrorWithCode(!autoRequest, error != null ? error.getCode() : 0, adId,
                            error != null ? error.getMessage() : "");
                }
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                AdCallback callback = listener;
                if (callback != null && ad != null) {
                    callback.clickAd(!autoRequest, ad.getNetworkName(), ad.getAdUnitId(), adId);
                }
            }
        });
    }

    /** Drops the ads that were loaded and the loader, as when the ad is closed. */
    public void destroy() {
        MaxNativeAdLoader loader = nativeAdLoader;
        if (loader != null) {
            for (Object ad : loadedAds.values()) {
                loader.destroy((MaxAd) ad);
            }
            loader.destroy();
        }
        loadedAds.clear();
        nativeAdLoader = null;
    }

    /** Stops reporting to the page's listener and drops its ads, as when the page hides the ad. */
    public void release() {
        listener = null;
        destroy();
    }

}
