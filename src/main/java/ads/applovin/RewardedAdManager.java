/*
 * Manages rewarded ads as a lazily created singleton. A load task calls createAd(...).loadAd() and
 * then startLoading, which flags the id as loading and notifies its AdCallback. createAd attaches
 * revenue and event listeners that share state through keyed maps: the static rewardedAds caches
 * loaded ads not yet shown, revenueByAdId keeps load-time revenue until payment, and per-instance
 * maps hold callbacks, display flags and loading flags. A loaded ad is either shown at once or
 * cached, and hiding it drops the cache entry and may start a fresh load.
 */
package ads.applovin;

import android.app.Activity;
import android.text.TextUtils;

import ads.interstitial.InterstitialBuffer;
import ads.interstitial.RewardedBuffer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import adcore.AdCallback;
import com.lib.ads.utils.AdLog;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RewardedAdManager {
    public static RewardedAdManager instance;
    /**
     * Static and not final: onAdLoaded recreates it if it is ever null, and isReady and onAdHidden
     * both tolerate null.
     */
    public static ConcurrentHashMap rewardedAds = new ConcurrentHashMap();
    /**
     * Raw revenue recorded when an ad loads; the revenue callback removes it, so getRevenue
     * reports 0 once revenue has been paid.
     */
    public static final ConcurrentHashMap revenueByAdId = new ConcurrentHashMap();

    /**
     * AdCallback per ad id, removed after a load failure, after a manual load succeeds, or after a
     * hide that does not reload.
     */
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();
    /**
     * True while an ad id is on screen; set by the display events and read by isAnyDisplayed to
     * block auto-show.
     */
    public final ConcurrentHashMap displayedStates = new ConcurrentHashMap();
    /**
     * customData and placementId are only passed to showAd when a loaded ad is auto-shown.
     */
    public String customData;
    /**
     * Defaults to true; clearing it sends every loaded ad to the rewardedAds cache instead of
     * showing it.
     */
    public boolean autoShowEnabled = true;
    public WeakReference<Activity> activityRef;
    public String placementId;
    /**
     * One flag shared by all ad ids: reset on each load, set on reward, and reported when an ad
     * closes.
     */
    public boolean rewardEarned;
    /**
     * When true, closing an ad starts a new non-automatic load for the same id if a live activity
     * exists.
     */
    public boolean reloadOnHide;
    /**
     * Passed unchanged as the first argument of the click, display, close, load-failure and reward
     * callbacks.
     */
    public boolean showOnLoad;
    /**
     * TRUE from startLoading until the load succeeds, fails, or pollPendingAdId claims the id.
     */
    public final ConcurrentHashMap loadingStates = new ConcurrentHashMap();

    /**
     * Creates the manager on first use, re-checking under the class lock.
     */
    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 for an empty id, an unknown id, or an id whose revenue was already paid and
     * removed.
     */
    public static double getRevenue(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return 0.0D;
        }
        Double revenue = (Double) revenueByAdId.get(adId);
        return revenue != null ? (double) revenue : 0.0D;
    }

    /**
     * True only when a cached ad exists for the id and the SDK reports it ready; an empty id or a
     * null cache gives false.
     */
    public static boolean isReady(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        ConcurrentHashMap ads = rewardedAds;
        if (ads != null) {
            MaxRewardedAd ad = (MaxRewardedAd) ads.get(adId);
            return ad != null && ad.isReady();
        }
        return false;
    }

    public final boolean isAnyDisplayed() {
        for (Map.Entry entry : (Set<Map.Entry>) displayedStates.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The loading flag is set even when no callback is registered; callers pass type 1 for
     * automatic and 0 for manual loads.
     */
    public final void startLoading(int type, String adId) {
        AdCallback callback = (AdCallback) callbacks.get(adId);
        loadingStates.put(adId, Boolean.TRUE);
        if (callback != null) {
            callback.requestAd(type, adId);
        }
    }

    /**
     * Sets both listeners on the rewarded ad for adId and returns it without loading; autoReload
     * true marks an automatic load, reported to callbacks as !autoReload, and allows auto-show
     * once loaded.
     */
    public final MaxRewardedAd createAd(String adId, boolean autoReload) {
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId);
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public final void onAdRevenuePaid(MaxAd maxAd) {
                String networkName = null;
                String adUnitId = null;
                String precision = "";
                double revenueK = 0.0D;
                String format = "";
                double revenueRaw = 0.0D;
                if (maxAd != null) {
                    networkName = maxAd.getNetworkName();
                    adUnitId = maxAd.getAdUnitId();
                    precision = maxAd.getRevenuePrecision();
                    // Per-thousand revenue to two decimals, e.g. 0.0012345 becomes 123.45, rounds
                    // to 123, giving 1.23.
                    revenueK = Math.round(maxAd.getRevenue() * 100000.0D) / 100.0D;
                    if (maxAd.getFormat() != null) {
                        format = maxAd.getFormat().getDisplayName();
                    }
                    revenueRaw = maxAd.getRevenue();
                }
                // A null or empty precision is sent as an empty string.
                String finalPrecision = TextUtils.isEmpty(precision) ? "" : precision;
                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null) {
                    callback.onAdRevenuePaid(!autoReload, networkName, adUnitId, adId, revenueK, finalPrecision, revenueRaw, format);
                }
                revenueByAdId.remove(adId);
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onAdRevenuePaid  adId =" + adId + "  revenue_k = " + revenueK);
                }
            }
        });
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public final void onAdClicked(MaxAd ad) {
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onAdClicked adId = " + adId);
                }
                String networkName = null;
                String adUnitId = null;
                if (ad != null) {
                    networkName = ad.getNetworkName();
                    adUnitId = ad.getAdUnitId();
                }
                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null) {
                    callback.clickAd(showOnLoad, networkName, adUnitId, adId);
                }
            }

            @Override
            public final void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onAdDisplayFailed adId = " + adId);
                }
                // Clearing the display flag lets auto-show resume for later loads.
                setDisplayed(adId, false);
                String networkName = null;
                String adUnitId = null;
                if (ad != null) {
                    networkName = ad.getNetworkName();
                    adUnitId = ad.getAdUnitId();
                }
                // Without an error object the code is 0 and the message empty.
                int code = maxError != null ? maxError.getCode() : 0;
                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null) {
                    String message = maxError != null ? maxError.getMessage() : "";
                    callback.failToShow(showOnLoad, code, networkName, adUnitId, adId, message);
                }
            }

            @Override
            public final void onAdDisplayed(MaxAd ad) {
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onAdDisplayed adId = " + adId);
                }
                setDisplayed(adId, true);
                String networkName = null;
                String adUnitId = null;
                if (ad != null) {
                    networkName = ad.getNetworkName();
                    adUnitId = ad.getAdUnitId();
                }
                AdCallback callback = (AdCallback) callbacks.get(adId);
                // Unlike the other events, the opened callback is skipped when the SDK passes a
                // null ad.
                if (callback != null && ad != null) {
                    callback.rewardedAdOpened(showOnLoad, networkName, adUnitId, adId);
                }
            }

            @Override
            public final void onAdHidden(MaxAd ad) {
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onAdHidden adId = " + adId);
                }
                setDisplayed(adId, false);
                String networkName = null;
                String adUnitId = null;
                if (ad != null) {
                    networkName = ad.getNetworkName();
                    adUnitId = ad.getAdUnitId();
                    ad.getRevenue();
                }

                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null) {
                    callback.rewardedAdClosed(showOnLoad, rewardEarned, networkName, adUnitId, adId);
                }
                // Removes the id's cache entry once this ad object is found in the cache, so
                // isReady stops reporting it after close.
                if (rewardedAds != null && rewardedAds.containsValue(rewardedAd)) {
                    rewardedAds.remove(adId);
                }
                if (reloadOnHide) {
                    Activity activity = null;
                    if (activityRef != null) {
                        Activity current = (Activity) activityRef.get();
                        if (current != null && !current.isDestroyed()) {
                            activity = current;
                        }
                    }
                    // Reloading returns early so the id keeps its callback for the new load;
                    // otherwise the callback is dropped below.
                    if (activity != null) {
                        MaxRewardedAd newAd = createAd(adId, false);
                        newAd.loadAd();
                        startLoading(0, adId);
                        return;
                    }
                }
                callbacks.remove(adId);
            }

            @Override
            public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onAdLoadFailed adId = " + adId + " maxError = " + maxError.getMessage());
                }
                int code = maxError != null ? maxError.getCode() : 0;
                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null) {
                    String message = maxError != null ? maxError.getMessage() : "";
                    callback.loadErrorWithCode(showOnLoad, code, adId, message);
                    // The callback is removed only when one was registered; the loading flag is
                    // cleared either way.
                    callbacks.remove(adId);
                }
                loadingStates.put(adId, Boolean.FALSE);
            }

            @Override
            public final void onAdLoaded(MaxAd ad) {
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onAdLoaded adId = " + adId + " revenue = " + ad.getRevenue());
                }

                // Resets the shared reward flag so a close reports a reward only if this ad earned
                // one.
                rewardEarned = false;
                MaxRewardedAd loadedAd = rewardedAd;
                // Auto-show needs an automatic load, auto-show enabled, no rewarded ad on screen,
                // no load pending in RewardedBuffer, and no interstitial displayed or showing in
                // either interstitial class.
                boolean shouldAutoShow = autoReload && autoShowEnabled && !isAnyDisplayed() && !RewardedBuffer.getInstance().isAnyLoading() && !InterstitialAdManager.getInstance().isAnyDisplayState() && !InterstitialBuffer.getInstance().isShowing();

                if (shouldAutoShow) {
                    // An ad chosen for auto-show but not ready is neither shown nor cached.
                    if (loadedAd.isReady()) {
                        loadedAd.showAd(placementId, customData);
                    }
                } else {
                    if (rewardedAds == null) {
                        rewardedAds = new ConcurrentHashMap();
                    }
                    MaxRewardedAd existing = (MaxRewardedAd) rewardedAds.get(adId);
                    // A ready ad already cached under the id is kept; only a missing or unready
                    // one is replaced.
                    if (existing == null || !existing.isReady()) {
                        rewardedAds.put(adId, loadedAd);
                    }
                }

                String networkName = null;
                String adUnitId = null;
                double revenueK = 0.0D;
                if (ad != null) {
                    revenueByAdId.put(adId, ad.getRevenue());
                    networkName = ad.getNetworkName();
                    adUnitId = ad.getAdUnitId();
                    revenueK = Math.round(ad.getRevenue() * 100000.0D) / 100.0D;
                }

                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null) {
                    callback.loadSuccess(!autoReload, networkName, adUnitId, adId, revenueK);
                    // Manual loads drop the callback after reporting success; automatic loads keep
                    // it, so later events for the id still reach it.
                    if (!autoReload) {
                        callbacks.remove(adId);
                    }
                }
                loadingStates.put(adId, Boolean.FALSE);
            }

            @Override
            public final void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (AdLog.debug) {
                    AdLog.d("RewardedMob devtag  onRewardedVideoCompleted adId = " + adId);
                }
                rewardEarned = true;
                String networkName = null;
                String adUnitId = null;
                double revenue = 0.0D;
                double revenueK = 0.0D;
                if (ad != null) {
                    revenue = ad.getRevenue();
                    networkName = ad.getNetworkName();
                    adUnitId = ad.getAdUnitId();
                    revenueK = Math.round(revenue * 100000.0D) / 100.0D;
                }

                AdCallback callback = (AdCallback) callbacks.get(adId);
                if (callback != null) {
                    callback.earnedReward(showOnLoad, networkName, adUnitId, adId, revenueK, revenue);
                }
            }
        });
        return rewardedAd;
    }

    /**
     * Returns the id whose flag it cleared, or an empty string when no id is loading.
     */
    public final String pollPendingAdId() {
        ConcurrentHashMap states = loadingStates;
        Iterator it = states.entrySet().iterator();
        String adId = "";
        // Take the first ad id still marked as loading and clear its flag.
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // ConcurrentHashMap iteration order is unspecified, so with several ids loading which
            // one is taken is not fixed; the identity test works because flags are stored as
            // Boolean.TRUE or Boolean.FALSE.
            if (entry.getValue() == Boolean.TRUE) {
                adId = (String) entry.getKey();
                break;
            }
        }
        if (!TextUtils.isEmpty(adId)) {
            states.put(adId, Boolean.FALSE);
        }
        return adId;
    }

    /**
     * Empty ids are ignored, so an event without an id never marks anything displayed.
     */
    public final void setDisplayed(String adId, boolean active) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        displayedStates.put(adId, active);
    }
}
