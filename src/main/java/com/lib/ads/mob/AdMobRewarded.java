/*
 * Loads, caches and shows rewarded ads through the Google Mobile Ads SDK, keeping one loaded ad
 * per ad unit id and passing load, show, reward, click and revenue events to an AdMobListener for
 * that id. showAd is the entry point: it records the activity, listener and reload choice, then
 * shows a cached ad or starts a load (initializing the SDK first when needed) whose success
 * callback shows it. bindAdCallbacks attaches the full-screen and paid-event callbacks, which
 * maintain the showing map, the rewarded flag and the revenue fields reported on dismissal. After
 * a dismissal the cached ad is dropped and, with auto reload on, a new one is loaded only to be
 * cached.
 */
package com.lib.ads.mob;

import android.app.Activity;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.AdMobListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdMobRewarded {

    public String tag = "AdMobRewarded - muccc  ";
    public static AdMobRewarded instance;

    /**
     * Lazily creates the shared instance; the second null check inside the class lock stops two
     * racing threads from each creating one.
     */
    public static AdMobRewarded getInstance() {
        if (instance == null) {
            synchronized (AdMobRewarded.class) {
                if (instance == null) {
                    instance = new AdMobRewarded();
                }
            }
        }
        return instance;
    }

    /**
     * Listeners keyed by ad unit id, registered by showAd and read when a load starts or callbacks
     * are bound.
     */
    public final ArrayMap<String, AdMobListener> listeners;
    /**
     * Per-id showing flags; isShowing reports true if any entry is true.
     */
    public final ArrayMap<String, Boolean> showing;
    /**
     * Weak so the held activity can still be collected; getActivity also filters out destroyed
     * activities.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Instance-wide switch that must be true for a finished load to show itself; showAd sets it
     * back to true.
     */
    public boolean enabled;
    public boolean autoReload;
    /**
     * One flag for all ids, set by the latest showAd, so every callback reports the current value
     * rather than the value at its own show.
     */
    public boolean fromCache;
    public boolean rewarded;
    public final ArrayMap<String, Boolean> loading;
    /**
     * Static cache with at most one ad per id; a new successful load replaces the previous entry.
     */
    public static Map<String, RewardedAd> loadedAds = new HashMap<>();
    /**
     * Latest paid-event values, kept until the dismissal reports them and resets them to zero.
     */
    public double revenue = 0.0;
    public double revenueMicros = 0.0;
    public AdMobRewarded() {
        listeners = new ArrayMap<>();
        loading = new ArrayMap<>();
        showing = new ArrayMap<>();
        enabled = true;
    }

    /**
     * The enabled parameter means show once loaded and differs from the enabled field;
     * sceneMappings must not be null because its entries are iterated.
     */
    public final void loadAd(Activity activity, String adId, boolean enabled, HashMap<String, List<String>> sceneMappings) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        AdMobListener adMobLisrener = listeners.get(adId);
        if (adMobLisrener != null) {
            adMobLisrener.onAdRequest(enabled ? 1 : 0, adId);
            if (AdLog.isDebuggable()) {
                Log.e(tag, "requestAd   adId = " + adId);
            }
        }
        loading.put(adId, true);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Null lists are skipped; a one-element list uses the single-value overload, so {"scene":
        // ["home"]} sends "home", while ["a", "b"] or an empty list go through the list overload.
        for (Map.Entry<String, List<String>> entry : sceneMappings.entrySet()) {
            if (entry.getValue() != null) {
                if (entry.getValue().size() == 1) {
                    requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue().get(0));
                } else {
                    requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
                }
            }
        }
        // The callbacks run later and use the listener captured here, so a listener registered
        // afterwards is not told about this load.
        RewardedAd.load(activity, adId, requestBuilder.build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdFailedToLoad " + loadAdError.getMessage() + "  adId = " + adId);
                }
                if (adMobLisrener != null) {
                    adMobLisrener.onAdFailedToLoad(fromCache, loadAdError.getCode(), adId);
                }
                // A failed load also drops any older cached ad for this id.
                loadedAds.remove(adId);
                loading.put(adId, false);
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdLoaded   adId = " + adId);
                }
                // Caching must come before the auto-show below, because showAd takes the ad from
                // loadedAds; this also makes showAd set fromCache to true.
                loadedAds.put(adId, rewardedAd);
                loading.put(adId, false);
                String adSourceName = "";
                String adSourceId = "";
                AdapterResponseInfo adapterResponseInfo = rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (adapterResponseInfo != null) {
                    adSourceName = adapterResponseInfo.getAdSourceName();
                    adSourceId = adapterResponseInfo.getAdSourceId();
                }
                if (adMobLisrener != null) {
                    adMobLisrener.onAdLoaded(fromCache, adId, adSourceName, adSourceId);
                }
                // Show right away when the load was requested for display and nothing else is on screen
                if (enabled && getActivity() != null && AdMobRewarded.this.enabled && !isShowing() && !RewardedMob.getInstance().hasShowingAd() && adMobLisrener != null) {
                    // Shows on the activity held by activityRef, not on the activity passed to
                    // loadAd.
                    showAd(getActivity(), adId, autoReload, sceneMappings, adMobLisrener);
                }
            }
        });
    }

    /**
     * Returns null when no activity was recorded, it was collected, or it is destroyed.
     */
    public final Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        Activity activity = activityRef.get();
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Needs an activity recorded by an earlier showAd; the load runs from the initialization
     * callback.
     */
    public final void loadAdSafely(String adId, boolean enabled, HashMap<String, List<String>> sceneMappings) {
        if (getActivity() == null) {
            return;
        }
        AdMobApi.getInstance().initialize(getActivity(), () -> loadAdNow(adId, enabled, sceneMappings));
    }

    /**
     * The listener is captured once here, so every callback below reports to the listener
     * registered when the ad was bound.
     */
    public final void bindAdCallbacks(RewardedAd rewardedAd, String adId, String adSourceName, String adSourceId, HashMap<String, List<String>> sceneMappings) {
        final AdMobListener adMobRewardedListener = listeners.get(adId);
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdClicked.  adId = " + adId);
                }
                if (adMobRewardedListener != null) {
                    adMobRewardedListener.onAdClicked(fromCache, adId, adSourceName, adSourceId);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "5-onAdDismissedFullScreenContent.  adId = " + adId);
                }
                RewardedAd rewardedAd = loadedAds.get(adId);
                setShowing(adId, false);
                if (adMobRewardedListener != null) {
                    adMobRewardedListener.onAdDismissed(fromCache, rewarded, adId, adSourceName, adSourceId, revenue, revenueMicros);
                }
                // Removed before the reload so the cache never keeps an ad that has already been
                // shown.
                AdMobRewarded.loadedAds.remove(adId);
                if (autoReload && getActivity() != null) {
                    // Passes false so the reloaded ad is only cached and waits for the next
                    // showAd.
                    AdMobRewarded.this.loadAd(getActivity(), adId, false, sceneMappings);
                }

                // Reset after reporting so the next show starts counting revenue from zero.
                revenue = 0.0;
                revenueMicros = 0.0;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdFailedToShowFullScreenContent.  adId = " + adId);
                }
                setShowing(adId, false);
                if (adMobRewardedListener != null) {
                    adMobRewardedListener.onAdFailedToShow(fromCache, adError.getCode(), adId, adSourceName, adSourceId);
                }

                RewardedAd rewardedAd = loadedAds.get(adId);
                // A failed show drops the ad without reloading; the next showAd will load a new
                // one.
                loadedAds.remove(adId);
            }

            @Override
            public void onAdImpression() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "2-onAdImpression.  adId = " + adId);
                }
                if (adMobRewardedListener != null) {
                    adMobRewardedListener.onAdImpression(fromCache, adId, adSourceName, adSourceId);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "1-onAdShowedFullScreenContent.  adId = " + adId);
                }
                setShowing(adId, true);
                // Cleared at each show and set again on earned reward; the value is reported with
                // the dismissal.
                rewarded = false;
                if (adMobRewardedListener != null) {
                    adMobRewardedListener.onAdShowed(fromCache, adId, adSourceName, adSourceId);
                }
            }
        });

        rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                int precisionType = adValue.getPrecisionType();
                String currencyCode = adValue.getCurrencyCode();
                long valueMicros = adValue.getValueMicros();
                // Example: valueMicros 2500 gives revenue 2.5 and revenueMicros 2500.0.
                revenue = valueMicros / 1000.0;
                revenueMicros = valueMicros;
                if (adMobRewardedListener != null) {
                    adMobRewardedListener.onPaidEvent(fromCache, rewardedAd.getAdUnitId(), valueMicros, adSourceName, adSourceId, precisionType);
                }

                if (AdLog.isDebuggable()) {
                    Log.e(tag, "3-onPaidEvent precisionType = " + precisionType + "   currencyCode = " + currencyCode + "  valueMicros = " + valueMicros + "  adId = " + adId);
                }
            }
        });
    }

    /**
     * Checks the activity again because the initialization callback can run after it has been
     * destroyed.
     */
    public final void loadAdNow(String adId, boolean enabled, HashMap sceneMappings) {
        if (getActivity() == null) {
            return;
        }
        loadAd(getActivity(), adId, enabled, sceneMappings);
    }

    /**
     * Scans every id, so one showing ad blocks auto-showing for all ids.
     */
    public boolean isShowing() {
        for (String key : showing.keySet()) {
            if (Boolean.TRUE.equals(showing.get(key))) {
                return true;
            }
        }
        return false;
    }

    public void showAd(Activity activity, String adUnitId, boolean autoReload, HashMap<String, List<String>> sceneMappings, AdMobListener adMobListener) {
        // The activity and listener are recorded first because loadAdSafely reads getActivity and
        // loadAd reads the listener map.
        this.activityRef = new WeakReference<>(activity);
        final boolean cacheAd = AdMobApi.getInstance().isInitialized();
        this.listeners.put(adUnitId, adMobListener);
        this.autoReload = autoReload;
        setEnabled(true);
        // Before the SDK is initialized the cache is bypassed and the ad is loaded for display
        // after initialization.
        if (!cacheAd) {
            fromCache = false;
            loadAdSafely(adUnitId, true, sceneMappings);
            return;
        }
        // Use a previously loaded ad if there is one, otherwise load and show once loaded
        RewardedAd rewardedAd = loadedAds.get(adUnitId);
        if (rewardedAd != null) {
            fromCache = true;
            String adSourceName = "";
            String adSourceId = "";
            AdapterResponseInfo adapterResponseInfo = rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (adapterResponseInfo != null) {
                adSourceName = adapterResponseInfo.getAdSourceName();
                adSourceId = adapterResponseInfo.getAdSourceId();
            }

            // Callbacks are bound before show so the showed and impression events reach the
            // listener.
            bindAdCallbacks(rewardedAd, adUnitId, adSourceName, adSourceId, sceneMappings);
            String finalAdSourceName = adSourceName;
            String finalAdSourceId = adSourceId;
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    if (AdLog.isDebuggable()) {
                        Log.d(tag, "4-onUserEarnedReward." + rewardItem.getAmount() + "  adId = " + adUnitId);
                    }
                    rewarded = true;
                    // Looked up at reward time, so this uses the listener registered most recently
                    // for the id.
                    AdMobListener adMobRewardedListener = listeners.get(adUnitId);
                    if (adMobRewardedListener != null) {
                        adMobRewardedListener.onUserEarnedReward(fromCache, adUnitId, finalAdSourceName, finalAdSourceId);
                    }
                }
            });
        } else {
            // No cached ad: load with show-on-load on, and the success callback calls showAd
            // again.
            fromCache = false;
            loadAd(activity, adUnitId, true, sceneMappings);
        }
    }

    /**
     * Called from the show callbacks; the value is read back by isShowing.
     */
    public void setShowing(String adId, boolean showing) {
        this.showing.put(adId, showing);
    }
}
