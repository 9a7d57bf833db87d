/*
 * Builds a single banner view inside a caller's container and turns that network's events into
 * calls on one callback. initAd clears the container, creates the view, wires the load, click,
 * failure and revenue listeners, adds the view and starts the load. The inner listeners read the
 * shared callback and adUnitId fields when each event fires. destroy releases the view and clears
 * the callback, so any event that arrives later is dropped by the null checks. AdMob revenue
 * arrives in micros and is turned into plain units.
 */
package com.lib.admanager.core;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lib.admanager.model.AdmobKV;

import java.util.List;

/**
 * One banner in the container it is given: a MAX banner for agent code 1, an AdMob banner for any
 * other code. Its events reach the BannerAdCallback; pausing stops the banner's refresh and
 * resuming starts it again.
 */
public class BannerAdManager {
    /**
     * initAd sets one of these two views; pause, resume and destroy act on whichever is non-null.
     */
    private MaxAdView maxAdView;
    private AdView adMobView;
    /**
     * Cleared by destroy; each forwarding listener checks it first, so late events are ignored.
     */
    private BannerAdCallback callback;
    private String adUnitId;

    /** What the banner's owner hears: clicks, loads, paid revenue and load failures. */
    public interface BannerAdCallback {
        void onAdClick(String adSource, String adName);

        void onAdLoaded();

        /** revenue is the ad's own value, ecpm the same per thousand impressions. */
        void onAdRevenuePaid(String adId, double revenue, double ecpm, String adSource, String adName,
                             String extraInfo, boolean extraFlag);

        void onAdLoadFailed(String adId, String errorCode, String errorMessage);
    }

    public void initAd(ViewGroup container, String adUnitId, int agentCode, String placement, String customData,
                       List<AdmobKV> admobKVList, BannerAdCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
        Context context = container.getContext();
        // Removes whatever the container held, so the new banner ends up as its only child.
        container.removeAllViews();
        if (agentCode == 1) {
            maxAdView = new MaxAdView(adUnitId, context);
            maxAdView.setPlacement(placement);
            maxAdView.setCustomData(customData);
            maxAdView.setListener(new MaxBannerListener());
            // Passes this manager to the static helper, which does the null checks and forwards
            // the revenue.
            maxAdView.setRevenueListener(ad -> handleAdRevenuePaid(this, ad));
            container.addView(maxAdView);
            maxAdView.loadAd();
        } else {
            adMobView = new AdView(context);
            adMobView.setAdUnitId(adUnitId);
            adMobView.setAdSize(AdSize.BANNER);
            adMobView.setAdListener(new AdMobBannerListener());
            adMobView.setOnPaidEventListener(value -> {
                if (this.callback != null) {
                    // getValueMicros of 250000 gives revenue 0.25, and the ecpm argument is 250.0.
                    double revenue = value.getValueMicros() / 1_000_000d;
                    // The unit id also serves as the ad name, and the precision type travels as
                    // text in extraInfo.
                    this.callback.onAdRevenuePaid(this.adUnitId, revenue, revenue * 1000, adMobSourceName(),
                            this.adUnitId, String.valueOf(value.getPrecisionType()), false);
                }
            });
            AdRequest.Builder builder = new AdRequest.Builder();
            // A null list sends an untargeted request; each pair is added as custom targeting.
            if (admobKVList != null) {
                for (AdmobKV kv : admobKVList) {
                    builder.addCustomTargeting(kv.getKey(), kv.getValues());
                }
            }
            container.addView(adMobView);
            adMobView.loadAd(builder.build());
        }
    }

    /** The ad source that served the AdMob banner, or "" before one has loaded. */
    private String adMobSourceName() {
        // A null at any step of the response chain gives an empty source name instead of a crash.
        if (adMobView == null || adMobView.getResponseInfo() == null
                || adMobView.getResponseInfo().getLoadedAdapterResponseInfo() == null) {
            return "";
        }
        return adMobView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName();
    }

    /** Hands a MAX banner's paid revenue to the manager's callback. */
    public static void handleAdRevenuePaid(BannerAdManager manager, MaxAd ad) {
        // Returns quietly for a null manager or ad, or for a manager whose callback destroy has
        // cleared.
        if (manager == null || manager.callback == null || ad == null) {
            return;
        }
        double revenue = ad.getRevenue();
        // MAX reports revenue directly; 0.002 gives an ecpm of 2.0. The network placement is
        // passed as the ad name and the revenue precision as extraInfo.
        manager.callback.onAdRevenuePaid(ad.getAdUnitId(), revenue, revenue * 1000, ad.getNetworkName(),
                ad.getNetworkPlacement(), ad.getRevenuePrecision(), false);
    }

    public void pauseAd() {
        if (maxAdView != null) {
            maxAdView.stopAutoRefresh();
        }
        if (adMobView != null) {
            adMobView.pause();
        }
    }

    public void resumeAd() {
        if (maxAdView != null) {
            maxAdView.startAutoRefresh();
        }
        if (adMobView != null) {
            adMobView.resume();
        }
    }

    /**
     * Nulling the views makes any later pause or resume do nothing.
     */
    public void destroy() {
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (adMobView != null) {
            adMobView.destroy();
            adMobView = null;
        }
        callback = null;
    }

    private final class MaxBannerListener implements MaxAdViewAdListener {
        @Override
        public void onAdLoaded(MaxAd ad) {
            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            if (callback != null) {
                callback.onAdClick(ad.getNetworkName(), ad.getNetworkPlacement());
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            if (callback != null) {
                // A null MaxError gives an empty code and an empty message.
                callback.onAdLoadFailed(adUnitId, error == null ? "" : String.valueOf(error.getCode()),
                        error == null ? "" : error.getMessage());
            }
        }

        /**
         * Display, hide, display-failure, expand and collapse events are not forwarded.
         */
        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
        }
    }

    private final class AdMobBannerListener extends AdListener {
        @Override
        public void onAdLoaded() {
            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdClicked() {
            if (callback != null) {
                // The source name may be empty if no loaded adapter is reported; the stored unit
                // id is the name.
                callback.onAdClick(adMobSourceName(), adUnitId);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            if (callback != null) {
                // Reports the unit id stored by initAd, because the AdMob failure event carries
                // none.
                callback.onAdLoadFailed(adUnitId, String.valueOf(error.getCode()), error.getMessage());
            }
        }
    }
}
