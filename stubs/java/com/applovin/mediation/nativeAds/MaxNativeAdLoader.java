// Stand-in for AppLovin MAX (applovin-sdk, not served here): loads answer onNativeAdLoaded with an empty\n// view, then the revenue listener with 0.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxFullscreenStandIn;

public class MaxNativeAdLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Context context;
    private String placement;
    private String customData;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * Always answers loaded here, never onNativeAdLoadFailed as the SDK can.
     */
    public void loadAd(MaxNativeAdView view) {
        MAIN.post(() -> {
            MaxAd ad = new MaxFullscreenStandIn.Ad(adUnitId, MaxAdFormat.NATIVE, placement);
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(view != null ? view : new MaxNativeAdView(0, context), ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    /**
     * Binds nothing and always reports success, whereas the SDK fills the view with the ad's
     * assets.
     */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return true;
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        nativeAdListener = null;
        revenueListener = null;
    }
}
