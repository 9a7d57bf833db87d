// Stand-in for AppLovin MAX (applovin-sdk, not served here): what every full-screen MAX ad does here.\n// loadAd answers onAdLoaded; showAd shows nothing and answers displayed, revenue (0), the reward\n// where rewarded, then hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public abstract class MaxFullscreenStandIn {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private Ad loaded;

    MaxFullscreenStandIn(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        MAIN.post(() -> {
            loaded = new Ad(adUnitId, format, null);
            if (listener != null) {
                listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    /** customData only goes to the ad network's server-side callbacks, which there are none of here. */
    public void showAd(String placement, String customData) {
        showAd(placement);
    }

    public void showAd(String placement) {
        // Nothing appears on screen: displayed, revenue, the reward and hidden all fire in one go,
        // whereas the SDK shows a full-screen ad and hides it only when the user closes it.
        MAIN.post(() -> {
            if (loaded == null) {
                return;
            }
            Ad ad = new Ad(adUnitId, format, placement);
            loaded = null;
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            if (listener instanceof MaxRewardedAdListener) {
                MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
                rewarded.onRewardedVideoStarted(ad);
                rewarded.onRewardedVideoCompleted(ad);
                rewarded.onUserRewarded(ad, new MaxReward() {
                    @Override
                    public String getLabel() {
                        return MaxReward.DEFAULT_LABEL;
                    }

                    @Override
                    public int getAmount() {
                        return MaxReward.DEFAULT_AMOUNT;
                    }
                });
            }
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        loaded = null;
        listener = null;
    }

    /** The ad that the stand-in serves: its own network, no creative, no revenue. */
    public static final class Ad implements MaxAd {
        private final String adUnitId;
        private final MaxAdFormat format;
        private final String placement;

        public Ad(String adUnitId, MaxAdFormat format, String placement) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.placement = placement;
        }

        @Override
        public MaxAdFormat getFormat() {
            return format;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public String getNetworkName() {
            return "StandIn";
        }

        @Override
        public String getNetworkPlacement() {
            return adUnitId;
        }

        @Override
        public String getPlacement() {
            return placement;
        }

        @Override
        public String getCreativeId() {
            return "";
        }

        @Override
        public double getRevenue() {
            return 0d;
        }

        @Override
        public String getRevenuePrecision() {
            return "undefined";
        }

        @Override
        public com.applovin.mediation.nativeAds.MaxNativeAd getNativeAd() {
            return format == MaxAdFormat.NATIVE ? new com.applovin.mediation.nativeAds.MaxNativeAd() : null;
        }
    }
}
