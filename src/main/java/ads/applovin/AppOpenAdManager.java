/*
 * Keeps per-ad-id state for AppLovin MAX app-open ads in one process-wide instance and turns SDK
 * listener events into AdCallback calls. createAd builds a MaxAppOpenAd with any extra parameters
 * for its id. It also attaches a listener that records revenue, updates the loading and displaying
 * maps, and either shows the ad at once or stores it in cachedAds. dispatchRequest marks an id as
 * loading and notifies its callback, and takePendingRequest later hands out and clears one such
 * id. Every map is keyed by ad id. The auto-show check also asks the rewarded, interstitial and
 * buffer singletons, and skips showing while any of them reports a display, load or request in
 * progress.
 */
package ads.applovin;

import android.app.Activity;
import android.text.TextUtils;

import ads.interstitial.AppOpenBuffer;
import ads.interstitial.InterstitialBuffer;
import ads.interstitial.RewardedBuffer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import adcore.AdCallback;
import com.lib.ads.utils.AdLog;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class AppOpenAdManager {

    /**
     * Created lazily by getInstance; volatile so the double-checked lock publishes a fully built
     * object to other threads.
     */
    public static volatile AppOpenAdManager instance;

    /**
     * Maps an ad id to the AdCallback for that id's events; each event looks its callback up
     * again, so replacing an entry redirects later events.
     */
    public final ConcurrentHashMap callbacks;
    public String userId;
    public String userTag;
    /**
     * Held weakly so this singleton does not keep an Activity alive; getActivity also treats a
     * destroyed Activity as absent.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Global switch read in onAdLoaded; when false, ads created for auto-show are cached instead
     * of shown.
     */
    public boolean autoShow;
    /**
     * Ad id to a loaded MaxAppOpenAd waiting to be shown; only ads not shown on load are stored
     * here, and onAdHidden or onAdDisplayFailed removes and destroys the entry.
     */
    public final ConcurrentHashMap cachedAds;
    /**
     * Ad id to TRUE while a request is outstanding: set by dispatchRequest, cleared by a load
     * result, resetState or takePendingRequest.
     */
    public final ConcurrentHashMap loadingFlags;
    public final ConcurrentHashMap displayingFlags;
    /**
     * Ad id to TRUE when a fresh ad should be loaded after the current one is hidden; onAdHidden
     * clears it before reloading.
     */
    public final ConcurrentHashMap requestedFlags;
    /**
     * Ad id to TRUE when the hidden ad should also report earnedReward.
     */
    public final ConcurrentHashMap rewardFlags;
    /**
     * Ad id to the raw revenue of the last loaded ad, as MaxAd.getRevenue reports it.
     */
    public final ConcurrentHashMap revenues;

    /**
     * Ad id to a Map of String key and value pairs copied onto each new MaxAppOpenAd for that id.
     */
    public final ConcurrentHashMap extraParams;

    public AppOpenAdManager() {
        this.callbacks = new ConcurrentHashMap();
        this.displayingFlags = new ConcurrentHashMap();
        this.loadingFlags = new ConcurrentHashMap();
        this.requestedFlags = new ConcurrentHashMap();
        this.rewardFlags = new ConcurrentHashMap();
        this.revenues = new ConcurrentHashMap();
        this.cachedAds = new ConcurrentHashMap();
        this.extraParams = new ConcurrentHashMap();
        this.autoShow = true;
    }

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * True if at least one ad id is marked displaying; null values count as not displaying.
     */
    public final boolean isAnyDisplaying() {
        for (final Boolean displaying : (Collection<Boolean>) this.displayingFlags.values()) {
            if (Boolean.TRUE.equals(displaying)) return true;
        }
        return false;
    }

    /**
     * Returns 0.0 for a null or empty id and for an id that has no loaded ad yet.
     */
    public final double getRevenue(String adId) {
        if (TextUtils.isEmpty(adId) ) return 0.0;
        final Double revenue = (Double) this.revenues.get(adId);
        return (revenue != null) ? revenue.doubleValue() : 0.0;
    }


    /**
     * Returns null when no Activity was set, when it has been garbage-collected, or when it is
     * destroyed.
     */
    public final Activity getActivity() {
        if (this.activityRef == null) return null;
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null || activity.isDestroyed()) return null;
        return activity;
    }

    /**
     * Marks adId loading before the callback runs, even when no callback is registered, so
     * takePendingRequest can still find it. adId must be non-null because ConcurrentHashMap
     * rejects null keys. requestType is passed through unchanged; the reload in onAdHidden sends
     * 0.
     */
    public final void dispatchRequest(int requestType, String adId) {
        this.loadingFlags.put(adId, Boolean.valueOf(true));
        final AdCallback callback = (AdCallback) this.callbacks.get(adId);
        if (callback != null) {
            callback.requestAd(requestType, adId);
            if (AdLog.debug)
            {
                AdLog.d("AppOpen muccc "+" "+"logRequest adId = " + adId);
            }

        }
    }

    /**
     * Null and empty ids are never cached; otherwise the answer is whether cachedAds holds an ad
     * for the id.
     */
    public final boolean hasCachedAd(final String adId) {
        if (TextUtils.isEmpty(adId)) return false;
        return cachedAds.get(adId) !=  null;
    }

    /**
     * Creates a new ad object on every call and does not load it; the caller must call loadAd.
     * autoShowOnLoad decides whether onAdLoaded shows the ad or caches it, and its negation is the
     * first argument of every callback.
     */
    public final MaxAppOpenAd createAd(final String adId, final boolean autoShowOnLoad) {
        final MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd(adId);

        final Map map = (Map) this.extraParams.get(adId);
        if (map != null){
            // Each pair is set separately, and a failure such as a non-String value is swallowed
            // so the remaining pairs are still applied.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                try {
                    maxAppOpenAd.setExtraParameter( (String) entry.getKey(), (String) entry.getValue());
                } catch (Throwable t) {
                }
            }
        }


        maxAppOpenAd.setRevenueListener(new AppOpenRevenueListener(this, adId, autoShowOnLoad));


        maxAppOpenAd.setListener(new MaxAdListener() {
                                     @Override
                                     public void onAdLoaded(MaxAd maxAd)
                                     {

                                         if (AdLog.debug)
                                         AdLog.d("AppOpen muccc  onAdLoaded adId = " + adId);

                                         if (maxAd != null) {
                                             // Stores raw revenue before the callback, so
                                             // getRevenue already reflects this load when
                                             // loadSuccess runs.
                                             revenues.put(adId, (double) maxAd.getRevenue());
                                             if (AdLog.debug)
                                                 AdLog.d("AppOpen muccc  onAdLoaded adId = " + adId+" revenue = " + maxAd.getRevenue());
                                         }

                                         AdCallback callback = (AdCallback) callbacks.get(adId);
                                         if (callback != null && maxAd != null)
                                         {
                                             // Revenue is passed as revenue times 1000 rounded to
                                             // two decimals: 0.012345 becomes 1234.5, rounds to
                                             // 1235, and divides to 12.35.
                                             callback.loadSuccess(!autoShowOnLoad, maxAd.getNetworkName(), maxAd.getAdUnitId(), adId,
                                                     Math.round(maxAd.getRevenue() * 100000.0) / 100.0);
                                         }
                                         // Loading is cleared only after loadSuccess returns, so
                                         // during the callback this id is still marked loading.
                                         loadingFlags.put(adId, false);

                                         // Shows at once only if this ad was created for auto-show
                                         // and the global switch is on. No app-open, rewarded or
                                         // interstitial ad may be displaying, loading or
                                         // requesting. Otherwise it falls through to caching.
                                         if (autoShowOnLoad && autoShow && !isAnyDisplaying() && !AppOpenBuffer.getInstance().isAnyRequesting()  &&  !RewardedAdManager.getInstance().isAnyDisplayed()  &&  !RewardedBuffer.getInstance().isAnyLoading()  &&  !InterstitialAdManager.getInstance().isAnyDisplayState()  && !InterstitialBuffer.getInstance().isShowing()) {

                                             try
                                             {
                                                 // Show errors are ignored, and the return skips
                                                 // caching, so an ad taken down this path never
                                                 // enters cachedAds.
                                                 maxAppOpenAd.showAd(userId, userTag);
                                             } catch(Exception ignored) {}
                                             return;
                                         }
                                         // Keeps the first cached ad for an id; a later ad that
                                         // loads while one is cached is not stored.
                                         if (!TextUtils.isEmpty(adId) && (!hasCachedAd(adId))) {
                                             cachedAds.put(adId, maxAppOpenAd);
                                         }
                                     }

                                     @Override
                                     public void onAdLoadFailed(String adUnitId, MaxError maxError)
                                     {

                                         if (AdLog.debug) {
                                             if (maxError != null) {
                                                 AdLog.d("AppOpen muccc  onAdLoadFailed adId = " + adId + " revenue = " + maxError.getMessage());
                                             }
                                         }
                                         // Failure clears loading and reports code 0 with an empty
                                         // message when maxError is null.
                                         loadingFlags.put(adId, Boolean.valueOf(false));
                                         AdCallback listener = (AdCallback) callbacks.get(adId);
                                         if (listener != null)
                                         listener.loadErrorWithCode(!autoShowOnLoad,   (maxError != null) ? maxError.getCode() : 0, adId , (maxError != null) ? maxError.getMessage() : "");

                                     }

                                     @Override
                                     public void onAdDisplayed(MaxAd maxAd)
                                     {

                                         if (AdLog.debug)
                                         AdLog.d("AppOpen muccc  onAdDisplayed adId = " + adId);

                                         // Marked before the callback, so isAnyDisplaying blocks
                                         // other auto-shows from here on.
                                         setDisplayState(adId, true);
                                          AdCallback callback = (AdCallback) callbacks.get(adId);

                                         if (callback != null && maxAd != null)
                                         callback.rewardedAdOpened(!autoShowOnLoad, maxAd.getNetworkName(), maxAd.getAdUnitId(),adId);
                                     }

                                     @Override
                                     public void onAdHidden(MaxAd maxAd) {
                                         if (AdLog.debug)
                                             AdLog.d("AppOpen muccc  onAdHidden adId = " + adId);

                                         setDisplayState(adId, false);
                                         final  AdCallback callback = (AdCallback) callbacks.get(adId);
                                         if (callback != null && maxAd != null)
                                         {
                                             // earnedReward is sent before rewardedAdClosed, and
                                             // only when rewardFlags holds TRUE for the id;
                                             // rewardedAdClosed always gets true as its second
                                             // argument.
                                             final Boolean earnedReward = (Boolean) rewardFlags.get(adId);
                                             if (earnedReward != null && earnedReward)
                                             {
                                                 callback.earnedReward(!autoShowOnLoad, maxAd.getNetworkName(), maxAd.getAdUnitId(), adId, Math.round(maxAd.getRevenue() * 100000.0) / 100.0, maxAd.getRevenue() );
                                             }
                                             callback.rewardedAdClosed(!autoShowOnLoad, true,  maxAd.getNetworkName(), maxAd.getAdUnitId(), adId);
                                         }

                                         // Removes the cached entry for the id and destroys it if
                                         // it is a different object, then destroys this ad, so
                                         // after hiding no ad for this id remains cached.
                                         final Object droppedAd = cachedAds.remove(adId);
                                         if (droppedAd != null && droppedAd != maxAppOpenAd) ((MaxAppOpenAd) droppedAd).destroy();
                                         maxAppOpenAd.destroy();
                                         final Boolean reloadFlag = (Boolean) requestedFlags.get(adId);
                                         // A reload needs both the requested flag and a live
                                         // Activity. The flag is cleared first, so one hide
                                         // triggers one reload. The new ad has autoShowOnLoad
                                         // false, so it is cached rather than shown.
                                         if (Boolean.TRUE.equals(reloadFlag) && getActivity() != null)
                                         {
                                             requestedFlags.put(adId, Boolean.FALSE);
                                             if (!TextUtils.isEmpty(adId) &&  (getActivity() != null))
                                             {
                                                 createAd(adId, false).loadAd();
                                                 dispatchRequest(0, adId);
                                             }
                                         }
                                     }

                                     @Override
                                     public void onAdClicked(MaxAd maxAd)
                                     {

                                         if (AdLog.debug) {
                                             AdLog.d("AppOpen muccc  onAdClicked adId = " + adId);
                                         }



                                         final AdCallback callback = (AdCallback) callbacks.get(adId);

                                         if (callback != null && maxAd != null)
                                         {
                                             callback.clickAd(!autoShowOnLoad, maxAd.getNetworkName(), maxAd.getAdUnitId(), adId );
                                         }

                                     }


                                     @Override
                                     public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError)
                                     {

                                         if (AdLog.debug) {

                                             if (maxError != null) {
                                                 AdLog.d("AppOpen muccc  onAdDisplayFailed adId = " + adId + " maxError = " + maxError.getMessage());
                                             }
                                         }
                                         // A failed show clears the display mark and drops this
                                         // id's cached ad the same way onAdHidden does, but never
                                         // reloads.
                                         setDisplayState(adId, false);
                                         final AdCallback listener = (AdCallback) callbacks.get(adId);
                                         if (listener != null) {
                                             listener.failToShow(  !autoShowOnLoad,  (maxError != null) ? maxError.getCode() : 0, maxAd != null ? maxAd.getNetworkName(): "", maxAd != null ? maxAd.getAdUnitId(): "" , adId, maxError != null ? maxError.getMessage(): "");
                                         }
                                         final Object droppedAd = cachedAds.remove(adId);
                                         if (droppedAd != null && droppedAd != maxAppOpenAd) ((MaxAppOpenAd) droppedAd).destroy();
                                         maxAppOpenAd.destroy();

                                     }
                                 }
        );
        return maxAppOpenAd;
    }
    /**
     * Forgets any cached ad for the id without destroying it and sets the loading, displaying and
     * requested flags to false; rewardFlags and revenues are kept.
     */
    public final void resetState(String adId) {
        if (TextUtils.isEmpty(adId)) return;
        this.cachedAds.remove(adId);
        this.loadingFlags.put(adId, Boolean.valueOf(false));
        this.displayingFlags.put(adId, Boolean.valueOf(false));
        this.requestedFlags.put(adId, Boolean.valueOf(false));
    }
    public final void setDisplayState(String adId, boolean isDisplaying) {
        if (TextUtils.isEmpty(adId)) return;
        this.displayingFlags.put(adId, Boolean.valueOf(isDisplaying));
    }
    /**
     * Returns the first id marked loading in the map's iteration order, which ConcurrentHashMap
     * leaves unspecified, and clears its flag; returns the empty string when none is loading.
     */
    public final String takePendingRequest() {
        String adId = "";
        for (final Map.Entry entry : (Set<Map.Entry>) this.loadingFlags.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                adId = (String) entry.getKey();
                break;
            }
        }
        if (!TextUtils.isEmpty(adId)) {
            this.loadingFlags.put(adId, Boolean.valueOf(false));
        }
        return adId;
    }
}
