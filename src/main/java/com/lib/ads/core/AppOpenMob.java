/*
 * Manages one shared MAX app open ad: it loads, preloads and shows the ad and relays each SDK
 * event to the MainAdsListener registered for the placeholder id. loadAd2 only preloads, while
 * playAd shows a ready ad or else starts a load. Both first initialize the SDK through MaxApi when
 * needed and then load via loadAdWhenReady. The activity is held weakly, and the showing,
 * displayed and autoReload flags carry state between playAd and the ad callbacks.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

import java.lang.ref.WeakReference;

public class AppOpenMob {

    public static volatile AppOpenMob instance;

    public MaxAppOpenAd appOpenAd;
    public String logPrefix = "AppOpen muccc  ";
    public WeakReference<Activity> activityRef;

    public boolean sdkInitialized;
    public boolean autoReload;
    /**
     * Keyed by placeholder id; a later registration for the same id replaces the earlier listener.
     */
    public final ArrayMap<String, MainAdsListener> listeners = new ArrayMap<>();
    /**
     * Reset on each load and set on display, so onAdHidden can report whether the ad was actually
     * shown.
     */
    public boolean displayed;

    public static AppOpenMob getInstance() {
        if (instance == null) {
            synchronized (AppOpenMob.class) {
                if (instance == null) {
                    instance = new AppOpenMob();
                }
            }
        }
        return instance;
    }

    public boolean showing = false;

    public boolean isShowing() {
        return this.showing;
    }

    public final MaxAppOpenAd getOrCreateAd(String adId) {
        // Only the first call builds the ad, so its unit id is the first adId passed. Later ids
        // get the same instance, and its callbacks keep looking up listeners under that first id.
        if (appOpenAd != null) return appOpenAd;

        appOpenAd = new MaxAppOpenAd(adId);
        appOpenAd.setRevenueListener(ad -> onAdRevenuePaid(adId, ad));

        appOpenAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (AdLog.isDebuggable())
                    AdLog.d(logPrefix + "onAdLoaded " + adId + " revenue = " + (ad.getRevenue() * 1000));
                displayed = false;
                String adNetwork = null;
                String adIdStr = null;
                double rev = 0;

                if (null != ad) {
                    adNetwork = ad.getNetworkName();
                    adIdStr = ad.getAdUnitId();
                    // Scales revenue by 1000 and rounds to two decimals, e.g. 0.0012345 × 100000 =
                    // 123.45, rounded to 123, divided by 100 gives 1.23.
                    rev = Math.round(ad.getRevenue() * 100000.0) / 100.0;
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null)
                    listener.onMainAdLoaded(true, adNetwork, adIdStr, adId, rev, null == ad ? null : ad.getRevenuePrecision());

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (AdLog.isDebuggable())
                    AdLog.d(logPrefix + "onAdLoadFailed adId = " + adId);
                int code = 0;
                if (null != maxError) {
                    code = maxError.getCode();
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null)
                    listener.onMainAdError(false, code, adId);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // showing stays true until onAdHidden or onAdDisplayFailed clears it.
                showing = true;
                displayed = true;
                if (AdLog.isDebuggable())
                    AdLog.d(logPrefix + "2-onAdDisplayed adId = " + adId);
                String adNetwork = null;
                String adIdStr = null;
                if (null != ad) {
                    adNetwork = ad.getNetworkName();
                    adIdStr = ad.getAdUnitId();
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null && null != ad)
                    listener.onMainAdDismissed(false, adNetwork, adIdStr, adId);

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (AdLog.isDebuggable())
                    AdLog.d(logPrefix + "3-onAdClicked adId = " + adId);
                String adNetwork = null;
                String adIdStr = null;
                if (null != ad) {
                    adNetwork = ad.getNetworkName();
                    adIdStr = ad.getAdUnitId();
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null)
                    listener.onMainAdClicked(false, adNetwork, adIdStr, adId);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (AdLog.isDebuggable())
                    AdLog.d(logPrefix + "5-onAdHidden adId = " + adId);
                showing = false;
                String adNetwork = null;
                String adIdStr = null;
                double revenue = 0;
                if (null != ad) {
                    adNetwork = ad.getNetworkName();
                    adIdStr = ad.getAdUnitId();
                    revenue = ad.getRevenue();
                }

                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    // Reports the displayed flag and the raw, unscaled revenue, unlike the scaled
                    // value sent on load and revenue events.
                    listener.onMainAdImpression(false, displayed, adNetwork, adIdStr, adId, revenue);
                }
                // With autoReload on and the activity still alive, the next ad is loaded as soon
                // as this one closes.
                if (autoReload && getActivity() != null) {
                    appOpenAd.loadAd();
                    notifyListener(0, adId);
                }

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                showing = false;
                if (AdLog.isDebuggable())
                    AdLog.d(logPrefix + "onAdDisplayFailed adId = " + adId);

                String adNetwork = null;
                String adIdStr = null;
                int code = 0;

                if (null != ad) {
                    adNetwork = ad.getNetworkName();
                    adIdStr = ad.getAdUnitId();
                }
                if (null != maxError) {
                    code = maxError.getCode();
                }
                MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.onMainAdFailed(false, code, adNetwork, adIdStr, adId);
                }

            }
        });

        return appOpenAd;
    }

    /**
     * 仅预加载
     */
    public void loadAd2(Activity activity, String adPlaceHolder, MainAdsListener listener) {
        if (TextUtils.isEmpty(adPlaceHolder)) {
            if (AdLog.isDebuggable())
                AdLog.e(logPrefix + "loadAdCache adId is null");
            return;
        }
        // The activity and listener are stored before the readiness check, so a cached ad still
        // gets the new listener for its later events.
        activityRef = new WeakReference<>(activity);
        listeners.put(adPlaceHolder, listener);
        if (isReady(appOpenAd)) {
            if (AdLog.isDebuggable())
                AdLog.e(logPrefix + "loadAdCache::: has cache  adId = " + adPlaceHolder);
            return;
        }
        if (AdLog.isDebuggable()) AdLog.e(logPrefix + "loadAdCache start adId = " + adPlaceHolder);
        // Caches the SDK state; before initialization the load is deferred to initAndLoad's
        // callback.
        if (!(sdkInitialized = MaxApi.getInstance().isInitialized())) {
            initAndLoad(activity, adPlaceHolder);
        } else {
            MaxAppOpenAd ad = getOrCreateAd(adPlaceHolder);
            ad.loadAd();
            notifyListener(0, adPlaceHolder);
        }

    }

    /**
     * Uses the same per-thousand rounding as onAdLoaded and reports the result to the listener for
     * this adId.
     */
    public final void onAdRevenuePaid(String adId, MaxAd ad) {
        String adNetwork = null;
        String adIdStr = null;
        double rev = 0;
        if (null != ad) {
            adNetwork = ad.getNetworkName();
            adIdStr = ad.getAdUnitId();
            rev = Math.round(ad.getRevenue() * 100000.0) / 100.0;
        }
        MainAdsListener listener = listeners.get(adId);
        if (listener != null)
            listener.onMainAdRevenue(true, adNetwork, adIdStr, adId, rev);
        if (AdLog.isDebuggable())
            AdLog.d(logPrefix + "1-onAdRevenuePaid adId = " + adId + " rev = " + rev);

    }


    /**
     * 主动调用，播放广告
     */
    public void playAd(Activity activity, String adId, boolean reload, String scene, String deviceId, MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) AdLog.e(logPrefix + "loadAdCache adId空");
            return;
        }
        activityRef = new WeakReference<>(activity);
        // autoReload is overwritten by each playAd call and later read in onAdHidden.
        autoReload = reload;
        listeners.put(adId, listener);
        // Before SDK initialization this call only initializes and loads. With a ready ad it shows
        // it with scene and deviceId. Otherwise it starts a load without showing, so a later
        // playAd is needed to display.
        if (!(sdkInitialized = MaxApi.getInstance().isInitialized())) {
            if (AdLog.isDebuggable())
                AdLog.d(logPrefix + "playAdVideo-尚未初始化，执行初始化并加载 adId = " + adId);
            initAndLoad(activity, adId);
        } else if (isReady(appOpenAd)) {
            if (AdLog.isDebuggable())
                AdLog.d(logPrefix + "playAdVideo-已缓存 ，直接打开 adId = " + adId);
            appOpenAd.showAd(scene, deviceId);
        } else {
            if (AdLog.isDebuggable())
                AdLog.d(logPrefix + "playAdVideo-尚未缓存完毕，直接加载视频  不打开 adId = " + adId);
            MaxAppOpenAd openAd = getOrCreateAd(adId);
            openAd.loadAd();
            notifyListener(0, adId);
        }
    }

    public final Activity getActivity() {
        if (null == activityRef) return null;
        Activity a = activityRef.get();
        // Returns null when the activity was collected or destroyed, which blocks deferred and
        // automatic loads.
        if (a == null || a.isDestroyed()) return null;
        return a;
    }

    /**
     * Calls onMainAdLoadError with the given code; every caller here passes 0 right after starting
     * a load.
     */
    public final void notifyListener(int maxloadFailedcode, String adId) {
        MainAdsListener listener = listeners.get(adId);
        if (listener != null)
            listener.onMainAdLoadError(maxloadFailedcode, adId);

    }

    public boolean isAdReady() {
        MaxAppOpenAd ad = appOpenAd;
        return ad != null && ad.isReady();
    }

    /**
     * Same test as isAdReady, applied to a passed ad; null counts as not ready.
     */
    public final boolean isReady(MaxAppOpenAd ad) {
        return ad != null && ad.isReady();
    }

    public final void loadAdWhenReady(String adId) {
        Activity activity = getActivity();
        // Used as the initialization callback; it loads nothing when the activity stored by the
        // last loadAd2 or playAd call is gone.
        if (activity == null) return;
        getOrCreateAd(adId).loadAd();
        notifyListener(0, adId);
    }

    public final void initAndLoad(Activity activity, String adId) {
        // Hands loadAdWhenReady to MaxApi's init as the callback, so the load goes through it with
        // the same adId.
        MaxApi.getInstance().init(activity, () -> loadAdWhenReady(adId));
    }

}
