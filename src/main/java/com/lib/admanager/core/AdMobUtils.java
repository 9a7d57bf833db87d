/*
 * Starts AdMob app-open, interstitial and rewarded loads and shows by handing a newly built
 * AdListener to the shared singleton buffers, always from inside MainThread2.runOnMainThread. The
 * load-cache methods only preload and report to an optional PreloadListener. The interstitial and
 * rewarded play methods pass the whole show decision to the buffer's showAd, while playAppOpenAd
 * chooses its path here. All listeners forward callbacks to AdManager.getTracker() with a virtual
 * marker of 1, 2 or 3 computed before posting. When the AdMob SDK is not yet initialized, the work
 * goes to AdMobApi.initialize with a deferred-load object.
 */
package com.lib.admanager.core;

import android.app.Activity;
import android.text.TextUtils;

import ads.interstitial.AppOpenBuffer;
import ads.AppOpenContentCallback;
import ads.AppOpenPaidListener;
import ads.DeferredAppOpenLoad;
import ads.interstitial.FillStyle;
import ads.interstitial.DeferredRewardedLoad;
import ads.interstitial.InterstitialBuffer;
import ads.interstitial.RewardedBuffer;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPreloader;
import com.lib.admanager.AdManager;
import com.lib.admanager.contract.IAdTracker;
import com.lib.admanager.model.AdmobKV;
import com.lib.admanager.utils.SpAdmobUtils;

import format.PromotionTypeFormatter;
import adcore.AdListener;
import com.lib.ads.mob.AdMobApi;
import callback.PreloadListener;

import app.util.CollectionUtils;
import app.util.MainThread2;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;


/**
 * Static helpers that run AdMob loads and shows through the shared buffers on the main thread.
 * Each call builds one AdListener that turns buffer callbacks into tracker events and, for
 * the play methods, into MaxAdUtilListener calls. All values the listener uses are captured when
 * the call is made.
 */
public class AdMobUtils {

    /**
     * Convenience overload that passes reqBgFg and adRetry as 0 and no PreloadListener. The
     * listener built by the full overload therefore always takes its logAd branches, never
     * logAdVirt.
     */
    public static void loadAppOpenCache(Activity activity, String adUnitId, List<AdmobKV> kvList, String positionStr, int loadMode, HashMap<String, Object> tracksMap) {
        loadAppOpenCache(activity, adUnitId, kvList, positionStr, tracksMap, 0, 0, loadMode, null);
    }

    /**
     * Preloads an interstitial for adUnitId without showing it. With a non-null preloadListener,
     * request and load-error events go through logAdVirt carrying reqBgFg and adRetry, and the
     * listener is told of start, success and failure. Without one, every event goes through logAd.
     * adName and adPlatform are not read.
     */
    public static void loadCacheInterstitialAd(final Activity activity, final String adUnitId, List<AdmobKV> kvList, final String positionStr, final int loadMode, String adName, String adPlatform, final HashMap<String, Object> tracksMap, final String bookId, final int reqBgFg, final int adRetry, final int ulType, final PreloadListener preloadListener) {
        // Only exceptions thrown while this method itself runs can reach this catch. Whether the
        // posted lambda runs within it depends on MainThread2.
        try {
            // Read once before posting and captured by every callback: 2 when isInVir returns true
            // for the unit, otherwise 1.
            final int virtual = PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1;
            // Raw map from each AdmobKV key to its values. A null or empty kvList leaves it empty,
            // and a repeated key keeps the values of its last entry.
            final HashMap extras = new HashMap();
            if (CollectionUtils.isNotEmpty(kvList)) {
                for (int index = 0; index < kvList.size(); index++) {
                    extras.put(kvList.get(index).getKey(), kvList.get(index).getValues());
                }
            }
            // Buffer lookup, listener registration and the load all run inside this block, so the
            // readiness and preloading checks see buffer state as of when the block runs.
            MainThread2.runOnMainThread(() -> {
                InterstitialBuffer interstitialBuffer = InterstitialBuffer.getInstance();
                AdListener listener = new AdListener() {
                    @Override
                    public void failToShow(boolean cached, int errorCode, String unitId, String sourceName, String sourceId, String errorMsg) {
                        // A show failure is logged with cached forced to false, whatever flag the
                        // buffer passes.
                        AdManager.getTracker().logAd(11, "admob", positionStr, "INTER", unitId, sourceName, sourceId, false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                    }

                    @Override
                    public void loadErrorWithCode(boolean cached, int errorCode, String unitId, String errorMsg) {
                        // With a PreloadListener it is told first, and codes 10 then 17 go through
                        // logAdVirt. Without one, the same two codes go through logAd without
                        // reqBgFg and adRetry.
                        if (preloadListener != null) {
                            preloadListener.preloadFailed(unitId);
                            AdManager.getTracker().logAdVirt(10, "admob", positionStr, "INTER", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, reqBgFg, adRetry, ulType, virtual);
                            AdManager.getTracker().logAdVirt(17, "admob", positionStr, "INTER", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, reqBgFg, adRetry, ulType, virtual);
                        } else {
                            AdManager.getTracker().logAd(10, "admob", positionStr, "INTER", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                            AdManager.getTracker().logAd(17, "admob", positionStr, "INTER", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                        }
                    }

                    @Override
                    public void loadSuccess(boolean cached, String unitId, String sourceName, String sourceId) {
                        // preloadSuccess fires before tracking. Success is logged through logAd
                        // whether or not a PreloadListener exists, unlike the request and error
                        // paths.
                        if (preloadListener != null) {
                            preloadListener.preloadSuccess(unitId);
                        }
                        AdManager.getTracker().logAd(8, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                        AdManager.getTracker().logAd(17, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    }

                    @Override
                    public void onAdRevenuePaid(boolean cached, String unitId, long value, String sourceName, String sourceId, int precision) {
                        // Revenue is value divided by 1000.0; for example, 2500 becomes 2.5. The
                        // argument after the empty string re-runs isInVir for unitId when the
                        // callback fires, so it can differ from the captured virtual.
                        AdManager.getTracker().logAdRev(9, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, value / 1000.0, "", PreloadMaxInterAdHelper.Companion.getInstance().isInVir(unitId) ? 2 : 1, ulType, virtual);
                    }

                    @Override
                    public void requestAd(int attempt, String unitId) {
                        // The attempt number is ignored here: every request logs code 0, whereas
                        // the play methods log retries as 1.
                        if (preloadListener != null) {
                            preloadListener.startPreload(unitId);
                            AdManager.getTracker().logAdVirt(0, "admob", positionStr, "INTER", unitId, "", "", false, "", "", bookId, tracksMap, reqBgFg, adRetry, ulType, virtual);
                        } else {
                            AdManager.getTracker().logAd(0, "admob", positionStr, "INTER", unitId, "", "", false, "", "", bookId, tracksMap, ulType, virtual);
                        }
                    }

                    // Click, reward, impression, open and close are left empty, so this listener
                    // tracks only requests, load outcomes, show failures and revenue.
                    @Override
                    public void clickAd(boolean cached, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void earnedReward(boolean cached, String unitId, String sourceName, String sourceId, double revenue, double rawValue) {
                    }

                    @Override
                    public void onAdImpression(boolean cached, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void rewardedAdClosed(boolean cached, boolean rewarded, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void rewardedAdOpened(boolean cached, String unitId, String sourceName, String sourceId) {
                    }
                };
                // If the buffer already has a ready ad for the unit, everything below is skipped.
                // No listener is registered, and preloadListener gets no callback.
                if (!InterstitialBuffer.isAdReady(adUnitId)) {
                    interstitialBuffer.activityRef = new WeakReference<>(activity);
                    // The listener is stored under adUnitId before preloadAd or the deferred load
                    // starts, so it is in place when they report back.
                    interstitialBuffer.adCallbacks.put(adUnitId, listener);
                    // When the unit is already flagged preloading, no second load starts; only the
                    // registration above takes effect. A null flag counts as not preloading.
                    if (interstitialBuffer.preloadingFlags.get(adUnitId) != Boolean.TRUE) {
                        if (AdMobApi.getInstance().initialized) {
                            // autoShow is set false on both branches before loading. The buffer
                            // sees the same value whether the load starts now or after
                            // initialization.
                            interstitialBuffer.autoShow = false;
                            interstitialBuffer.preloadAd(activity, adUnitId, loadMode, extras);
                        } else {
                            interstitialBuffer.autoShow = false;
                            // The deferred FillStyle load goes to initialize only when the
                            // buffer's getActivity() is non-null. Otherwise nothing loads, though
                            // the listener stays registered.
                            if (interstitialBuffer.getActivity() != null) {
                                AdMobApi.getInstance().initialize(interstitialBuffer.getActivity(), new FillStyle(interstitialBuffer, adUnitId, loadMode, extras));
                            }
                        }
                    }
                }
            });
        } catch (Exception unused) {
        }
    }

    /**
     * Rewarded counterpart of loadCacheInterstitialAd, with the same event codes and
     * PreloadListener handling. It uses "REWARD", PreloadMaxRewardAdHelper,
     * RewardedBuffer.isAdAvailable, the listeners map, autoLoad and DeferredRewardedLoad. adName
     * and adPlatform are not read.
     */
    public static void loadCacheRewardedAd(final Activity activity, final String adUnitId, List<AdmobKV> kvList, final String positionStr, final int loadMode, String adName, String adPlatform, final HashMap<String, Object> tracksMap, final String bookId, final int reqBgFg, final int adRetry, final int ulType, final PreloadListener preloadListener) {
        try {
            // Computed before posting from PreloadMaxRewardAdHelper: 2 if isInVir holds for the
            // unit, else 1.
            final int virtual = PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1;
            final HashMap extras = new HashMap();
            if (CollectionUtils.isNotEmpty(kvList)) {
                for (int index = 0; index < kvList.size(); index++) {
                    extras.put(kvList.get(index).getKey(), kvList.get(index).getValues());
                }
            }
            MainThread2.runOnMainThread(() -> {
                RewardedBuffer rewardedBuffer = RewardedBuffer.getInstance();
                AdListener listener = new AdListener() {
                    @Override
                    public void failToShow(boolean cached, int errorCode, String unitId, String sourceName, String sourceId, String errorMsg) {
                        AdManager.getTracker().logAd(11, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                    }

                    @Override
                    public void loadErrorWithCode(boolean cached, int errorCode, String unitId, String errorMsg) {
                        // As in the interstitial preload: with a PreloadListener, codes 10 and 17
                        // go through logAdVirt with reqBgFg and adRetry; otherwise through logAd.
                        if (preloadListener != null) {
                            preloadListener.preloadFailed(unitId);
                            AdManager.getTracker().logAdVirt(10, "admob", positionStr, "REWARD", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, reqBgFg, adRetry, ulType, virtual);
                            AdManager.getTracker().logAdVirt(17, "admob", positionStr, "REWARD", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, reqBgFg, adRetry, ulType, virtual);
                        } else {
                            AdManager.getTracker().logAd(10, "admob", positionStr, "REWARD", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                            AdManager.getTracker().logAd(17, "admob", positionStr, "REWARD", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                        }
                    }

                    @Override
                    public void loadSuccess(boolean cached, String unitId, String sourceName, String sourceId) {
                        if (preloadListener != null) {
                            preloadListener.preloadSuccess(unitId);
                        }
                        AdManager.getTracker().logAd(8, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                        AdManager.getTracker().logAd(17, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    }

                    @Override
                    public void onAdRevenuePaid(boolean cached, String unitId, long value, String sourceName, String sourceId, int precision) {
                        // Revenue is value / 1000.0, so 1200 gives 1.2. The next flag comes from a
                        // fresh isInVir check at callback time.
                        AdManager.getTracker().logAdRev(9, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, value / 1000.0, "", PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(unitId) ? 2 : 1, ulType, virtual);
                    }

                    @Override
                    public void requestAd(int attempt, String unitId) {
                        // Every request logs code 0 regardless of attempt.
                        if (preloadListener != null) {
                            preloadListener.startPreload(unitId);
                            AdManager.getTracker().logAdVirt(0, "admob", positionStr, "REWARD", unitId, "", "", false, "", "", bookId, tracksMap, reqBgFg, adRetry, ulType, virtual);
                        } else {
                            AdManager.getTracker().logAd(0, "admob", positionStr, "REWARD", unitId, "", "", false, "", "", bookId, tracksMap, ulType, virtual);
                        }
                    }

                    @Override
                    public void clickAd(boolean cached, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void earnedReward(boolean cached, String unitId, String sourceName, String sourceId, double revenue, double rawValue) {
                    }

                    @Override
                    public void onAdImpression(boolean cached, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void rewardedAdClosed(boolean cached, boolean rewarded, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void rewardedAdOpened(boolean cached, String unitId, String sourceName, String sourceId) {
                    }
                };
                // An available rewarded ad skips registration and loading entirely, so
                // preloadListener hears nothing.
                if (!RewardedBuffer.isAdAvailable(adUnitId)) {
                    rewardedBuffer.activityRef = new WeakReference<>(activity);
                    rewardedBuffer.listeners.put(adUnitId, listener);
                    // A unit flagged preloading keeps its current load. Only the listener
                    // registration above happens.
                    if (rewardedBuffer.preloadingFlags.get(adUnitId) != Boolean.TRUE) {
                        if (AdMobApi.getInstance().initialized) {
                            // autoLoad is set false on both branches, before the immediate load or
                            // the deferred one.
                            rewardedBuffer.autoLoad = false;
                            rewardedBuffer.loadAd(activity, adUnitId, loadMode, extras);
                        } else {
                            rewardedBuffer.autoLoad = false;
                            // Initialization with the deferred load is requested only when
                            // getActivity() returns non-null.
                            if (rewardedBuffer.getActivity() != null) {
                                AdMobApi.getInstance().initialize(rewardedBuffer.getActivity(), new DeferredRewardedLoad(rewardedBuffer, adUnitId, loadMode, extras));
                            }
                        }
                    }
                }
            });
        } catch (Exception unused) {
        }
    }

    /**
     * Shows an app-open ad, choosing here among three paths: initialize then load, show a polled
     * ad, or load with the show marked pending. Results go to maxAdListener, with adMark where its
     * methods take one. ulType is always logged as 0 and bookId as empty. adName and adPlatform
     * are not read.
     */
    public static void playAppOpenAd(final Activity activity, final String adUnitId, List<AdmobKV> kvList, final int loadMode, final String positionStr, String adName, String adPlatform, final HashMap<String, Object> tracksMap, final String adMark, boolean isVirPast, final MaxAdUtilListener maxAdListener) {
        // Without a MaxAdUtilListener the call does nothing at all, not even a load.
        if (maxAdListener == null) {
            return;
        }
        try {
            // isVirPast takes precedence and gives 3. Otherwise isInVir gives 2, else 1. For
            // example, isVirPast false with isInVir true yields 2.
            final int virtual = isVirPast ? 3 : PreloadAppOpenHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1;
            final HashMap extras = new HashMap();
            // extras is filled only for a non-null kvList when no ad is available yet. It is
            // passed only to the two load paths below.
            if (kvList != null) {
                if (!AppOpenBuffer.isAdAvailable(adUnitId)) {
                    for (int index = 0; index < kvList.size(); index++) {
                        extras.put(kvList.get(index).getKey(), kvList.get(index).getValues());
                    }
                }
            }
            MainThread2.runOnMainThread(() -> {
                AppOpenBuffer appOpenBuffer = AppOpenBuffer.getInstance();
                AdListener listener = new AdListener() {
                    @Override
                    public void clickAd(boolean cached, String unitId, String sourceName, String sourceId) {
                        AdManager.getTracker().logAd(3, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, 0, virtual);
                    }

                    @Override
                    public void earnedReward(boolean cached, String unitId, String sourceName, String sourceId, double revenue, double rawValue) {
                        AdManager.getTracker().logAd(7, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, 0, virtual);
                    }

                    @Override
                    public void failToShow(boolean cached, int errorCode, String unitId, String sourceName, String sourceId, String errorMsg) {
                        AdManager.getTracker().logAd(11, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap, 0, virtual);
                        maxAdListener.failToShow(adMark);
                    }

                    @Override
                    public void loadErrorWithCode(boolean cached, int errorCode, String unitId, String errorMsg) {
                        // For virtual 1 the caller's positionStr is logged. For 2 or 3 the fixed
                        // "AD_PREMIUM_APP_OPEN" replaces it. Code 17 always carries cached false.
                        if (virtual == 1) {
                            AdManager.getTracker().logAd(10, "admob", positionStr, "APPOPEN", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap, 0, virtual);
                            AdManager.getTracker().logAd(17, "admob", positionStr, "APPOPEN", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap, 0, virtual);
                        } else {
                            AdManager.getTracker().logAd(10, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap, 0, virtual);
                            AdManager.getTracker().logAd(17, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap, 0, virtual);
                        }
                        // maxAdListener is told after both tracker events, with the raw errorCode
                        // rather than the formatted one.
                        maxAdListener.loadErrorWithCode(errorCode, adMark);
                    }

                    @Override
                    public void loadSuccess(boolean cached, String unitId, String sourceName, String sourceId) {
                        // Same position rule as load errors. maxAdListener.loadSuccess runs after
                        // both events.
                        if (virtual == 1) {
                            AdManager.getTracker().logAd(8, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, 0, virtual);
                            AdManager.getTracker().logAd(17, "admob", positionStr, "APPOPEN", unitId, "", "", false, "", "", "", tracksMap, 0, virtual);
                        } else {
                            AdManager.getTracker().logAd(8, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, 0, virtual);
                            AdManager.getTracker().logAd(17, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", unitId, "", "", false, "", "", "", tracksMap, 0, virtual);
                        }
                        maxAdListener.loadSuccess();
                    }

                    @Override
                    public void onAdImpression(boolean cached, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void onAdRevenuePaid(boolean cached, String unitId, long value, String sourceName, String sourceId, int precision) {
                        // The raw value is stored per unit before any tracking. Revenue is value /
                        // 1000.0; for example, 1500 gives 1.5. setOpenRev receives both numbers,
                        // and logAdmobAds gets the raw one with the "appopen" tag.
                        SpAdmobUtils.getInstance().putAdmobOpenValue(unitId, value);
                        IAdTracker tracker = AdManager.getTracker();
                        double rawValue = value;
                        double revenue = rawValue / 1000.0;
                        PreloadAppOpenHelper.Companion companion = PreloadAppOpenHelper.Companion;
                        // This virtual-type argument re-reads isInVir when the callback fires. It
                        // yields only 1 or 2, even when virtual is 3 from isVirPast.
                        tracker.logAdRev(9, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, revenue, "", companion.getInstance().isInVir(unitId) ? 2 : 1, 0, virtual);
                        companion.getInstance().setOpenRev(revenue, 2, rawValue);
                        maxAdListener.onAdRevenuePaid();
                        AdManager.getTracker().logAdmobAds("appopen", precision, sourceName, unitId, rawValue);
                    }

                    @Override
                    public void requestAd(int attempt, String unitId) {
                        // Attempt 0 logs code 0, and any later attempt, such as 2, logs code 1.
                        // The position follows the same virtual rule as load events.
                        int eventType = attempt == 0 ? 0 : 1;
                        if (virtual == 1) {
                            AdManager.getTracker().logAd(eventType, "admob", positionStr, "APPOPEN", unitId, "", "", false, "", "", "", tracksMap, 0, virtual);
                        } else {
                            AdManager.getTracker().logAd(eventType, "admob", "AD_PREMIUM_APP_OPEN", "APPOPEN", unitId, "", "", false, "", "", "", tracksMap, 0, virtual);
                        }
                    }

                    @Override
                    public void rewardedAdClosed(boolean cached, boolean rewarded, String unitId, String sourceName, String sourceId) {
                        // Close logs code 5 whatever rewarded says, and rewarded is passed on
                        // unchanged with adMark.
                        AdManager.getTracker().logAd(5, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, 0, virtual);
                        maxAdListener.onAdClose(rewarded, adMark);
                    }

                    @Override
                    public void rewardedAdOpened(boolean cached, String unitId, String sourceName, String sourceId) {
                        AdManager.getTracker().logAd(2, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, 0, virtual);
                        maxAdListener.onAdOpened();
                    }
                };
                // An empty unit id, a null activity or a destroyed activity drops the call, and
                // maxAdListener receives no callback.
                if (!TextUtils.isEmpty(adUnitId) && activity != null && !activity.isDestroyed()) {
                    appOpenBuffer.activityRef = new WeakReference<>(activity);
                    appOpenBuffer.callbacks.put(adUnitId, listener);
                    // shownFlags is reset to FALSE for the unit on every play call, before any
                    // branch runs. Only the ready branch sets it again, when it marks the unit shown.
                    appOpenBuffer.shownFlags.put(adUnitId, Boolean.FALSE);
                    boolean initialized = AdMobApi.getInstance().initialized;
                    ConcurrentHashMap pendingShow = appOpenBuffer.pendingFlags;
                    // Three paths follow. With the SDK uninitialized, the show is flagged pending
                    // and the load is deferred. With an ad available, it is polled and shown.
                    // Otherwise the show is flagged pending and a load starts now. Both load paths
                    // pass true where loadAppOpenCache passes false.
                    if (!initialized) {
                        // The pending flag is set before initialize is called, so it is already in
                        // place whenever DeferredAppOpenLoad runs.
                        pendingShow.put(adUnitId, Boolean.TRUE);
                        AdMobApi.getInstance().initialize(activity, new DeferredAppOpenLoad(appOpenBuffer, adUnitId, true, loadMode, extras));
                    } else if (AppOpenBuffer.isAdAvailable(adUnitId)) {
                        // If pollAd returns null or the activity was destroyed in between, nothing
                        // is shown, shownFlags stays FALSE and maxAdListener gets no callback.
                        AppOpenAd ad = AppOpenAdPreloader.pollAd(adUnitId);
                        if (ad != null && !activity.isDestroyed()) {
                            // The unit is marked shown before the callbacks are attached and show is called.
                            // The buffer therefore already records the unit as shown when any show
                            // callback fires.
                            appOpenBuffer.shownFlags.put(adUnitId, Boolean.TRUE);
                            AdapterResponseInfo loadedAdapterResponseInfo;
                            // Source name and id come from the loaded adapter's response info.
                            // Each falls back to "" when either the response info or its loaded
                            // adapter info is null.
                            if (ad.getResponseInfo() != null) {
                                loadedAdapterResponseInfo = ad.getResponseInfo().getLoadedAdapterResponseInfo();
                            } else {
                                loadedAdapterResponseInfo = null;
                            }
                            String adSourceName;
                            if (loadedAdapterResponseInfo != null) {
                                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                            } else {
                                adSourceName = "";
                            }
                            String adSourceId;
                            if (loadedAdapterResponseInfo != null) {
                                adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                            } else {
                                adSourceId = "";
                            }
                            // Tell Pangle waterfall and bidding sources apart by their ad source id
                            if (TextUtils.equals(adSourceName, "Pangle")) {
                                if (TextUtils.equals(adSourceId, "4069896914521993236")) {
                                    adSourceName = adSourceName + "-waterfall";
                                } else if (TextUtils.equals(adSourceId, "3525379893916449117")) {
                                    adSourceName = adSourceName + "-bidding";
                                }
                            }
                            // Paid and content callbacks are attached before show, so every event
                            // of this display reaches the buffer with this unit, source name and
                            // source id. The content callback also receives loadMode.
                            ad.setOnPaidEventListener(new AppOpenPaidListener(appOpenBuffer, adUnitId, adSourceName, adSourceId));
                            ad.setFullScreenContentCallback(new AppOpenContentCallback(appOpenBuffer, adUnitId, adSourceName, adSourceId, loadMode));
                            ad.show(activity);
                        }
                    } else {
                        pendingShow.put(adUnitId, Boolean.TRUE);
                        appOpenBuffer.loadAd(activity, adUnitId, true, loadMode, extras);
                    }
                }
            });
        } catch (Exception unused) {
        }
    }

    /**
     * Passes the whole show-or-load decision to InterstitialBuffer.showAd and supplies only extras
     * and a tracking listener. Per callback, units that are neither past-virtual nor isInVir go
     * through logAd with positionStr. The rest go through logAdVirt under "AD_PREMIUM_INTER" with
     * reqBgFg 1 and adRetry 2. adName and adPlatform are not read.
     */
    public static void playInterstitialAd(final Activity activity, final String adUnitId, List<AdmobKV> kvList, final String positionStr, final int loadMode, String adName, String adPlatform, final HashMap<String, Object> tracksMap, final String bookId, final String adMark, final boolean isVirPast, final int ulType, final MaxAdUtilListener maxAdListener) {
        if (maxAdListener == null) {
            return;
        }
        try {
            // Same precedence as app open: isVirPast gives 3, else isInVir gives 2, else 1.
            final int virtual = isVirPast ? 3 : PreloadMaxInterAdHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1;
            final HashMap extras = new HashMap();
            if (kvList != null) {
                // Readiness is checked on the singleton instance. When an ad is ready, extras
                // stays empty.
                if (!InterstitialBuffer.getInstance().isAdReady(adUnitId)) {
                    for (int index = 0; index < kvList.size(); index++) {
                        extras.put(kvList.get(index).getKey(), kvList.get(index).getValues());
                    }
                }
            }
            MainThread2.runOnMainThread(() -> InterstitialBuffer.getInstance().showAd(activity, adUnitId, loadMode, extras, new AdListener() {
                @Override
                public void clickAd(boolean cached, String unitId, String sourceName, String sourceId) {
                    AdManager.getTracker().logAd(3, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                }

                @Override
                public void earnedReward(boolean cached, String unitId, String sourceName, String sourceId, double revenue, double rawValue) {
                    // Besides tracking, a reward stores revenue and rawValue on the inter helper
                    // and reports adMark with the constant 2 to maxAdListener. It then sets
                    // AdHelper's has-shown-inter flag.
                    AdManager.getTracker().logAd(7, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    PreloadMaxInterAdHelper.Companion.getInstance().setInterRev(revenue, 2, rawValue);
                    maxAdListener.earnedReward(adMark, 2);
                    AdHelper.Companion.getInstance().setHasShowInterAd(true);
                }

                @Override
                public void failToShow(boolean cached, int errorCode, String unitId, String sourceName, String sourceId, String errorMsg) {
                    AdManager.getTracker().logAd(11, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                    maxAdListener.failToShow(adMark);
                }

                @Override
                public void loadErrorWithCode(boolean cached, int errorCode, String unitId, String errorMsg) {
                    // The branch is decided when the callback fires, from isVirPast and a fresh
                    // isInVir check, not from the captured virtual. A unit can therefore log
                    // through logAdVirt while virtual is still 1.
                    if (!isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(unitId)) {
                        AdManager.getTracker().logAd(10, "admob", positionStr, "INTER", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                        AdManager.getTracker().logAd(17, "admob", positionStr, "INTER", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                    } else {
                        AdManager.getTracker().logAdVirt(10, "admob", "AD_PREMIUM_INTER", "INTER", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, 1, 2, ulType, virtual);
                        AdManager.getTracker().logAdVirt(17, "admob", "AD_PREMIUM_INTER", "INTER", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, 1, 2, ulType, virtual);
                    }
                    maxAdListener.loadErrorWithCode(errorCode, adMark);
                }

                @Override
                public void loadSuccess(boolean cached, String unitId, String sourceName, String sourceId) {
                    // Unlike app open, maxAdListener.loadSuccess sits between the two tracker
                    // events, and code 17 carries the real cached flag.
                    AdManager.getTracker().logAd(8, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    maxAdListener.loadSuccess();
                    AdManager.getTracker().logAd(17, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                }

                @Override
                public void onAdRevenuePaid(boolean cached, String unitId, long value, String sourceName, String sourceId, int precision) {
                    // virType is 1 only for a unit that is not past-virtual and that isInVir
                    // rejects now; otherwise it is 2. Revenue is rawValue / 1000.0, so 800 gives
                    // 0.8. logAdmobAds runs last with the raw value and the "inter" tag.
                    SpAdmobUtils.getInstance().putAdmobInterValue(unitId, value);
                    int virType = !isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(unitId) ? 1 : 2;
                    IAdTracker tracker = AdManager.getTracker();
                    double rawValue = value;
                    tracker.logAdRev(9, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, rawValue / 1000.0, "", virType, ulType, virtual);
                    maxAdListener.onAdRevenuePaid();
                    AdManager.getTracker().logAdmobAds("inter", precision, sourceName, unitId, rawValue);
                }

                @Override
                public void requestAd(int attempt, String unitId) {
                    // Attempt 0 is code 0 and any retry is code 1, routed by the same fresh
                    // virtual check as load errors.
                    int eventType = attempt == 0 ? 0 : 1;
                    if (!isVirPast && !PreloadMaxInterAdHelper.Companion.getInstance().isInVir(unitId)) {
                        AdManager.getTracker().logAd(eventType, "admob", positionStr, "INTER", unitId, "", "", false, "", "", bookId, tracksMap, ulType, virtual);
                    } else {
                        AdManager.getTracker().logAdVirt(eventType, "admob", "AD_PREMIUM_INTER", "INTER", unitId, "", "", false, "", "", bookId, tracksMap, 1, 2, ulType, virtual);
                    }
                }

                @Override
                public void rewardedAdClosed(boolean cached, boolean rewarded, String unitId, String sourceName, String sourceId) {
                    // An interstitial close always logs code 5. The rewarded flag is only passed
                    // through to maxAdListener.
                    AdManager.getTracker().logAd(5, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    maxAdListener.onAdClose(rewarded, adMark);
                }

                @Override
                public void rewardedAdOpened(boolean cached, String unitId, String sourceName, String sourceId) {
                    AdManager.getTracker().logAd(2, "admob", positionStr, "INTER", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    maxAdListener.onAdOpened();
                }

                @Override
                public void onAdImpression(boolean cached, String unitId, String sourceName, String sourceId) {
                }
            }));
        } catch (Exception unused) {
        }
    }

    /**
     * Rewarded counterpart of playInterstitialAd, with the same delegation to showAd and the same
     * callback-time routing. It uses "REWARD", "AD_PREMIUM_REWARD", PreloadMaxRewardAdHelper and
     * RewardedBuffer. It differs on close, where the logged code depends on rewarded.
     */
    public static void playRewardedAd(final Activity activity, final String adUnitId, List<AdmobKV> kvList, final String positionStr, final int loadMode, String adName, String adPlatform, final HashMap<String, Object> tracksMap, final String bookId, final String adMark, final boolean isVirPast, final int ulType, final MaxAdUtilListener maxAdListener) {
        if (maxAdListener == null) {
            return;
        }
        try {
            // isVirPast gives 3. Otherwise PreloadMaxRewardAdHelper's isInVir gives 2, else 1.
            final int virtual = isVirPast ? 3 : PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1;
            final HashMap extras = new HashMap();
            if (kvList != null) {
                // extras is built only when no rewarded ad is available. A ready ad leaves it
                // empty.
                if (!RewardedBuffer.isAdAvailable(adUnitId)) {
                    for (int index = 0; index < kvList.size(); index++) {
                        extras.put(kvList.get(index).getKey(), kvList.get(index).getValues());
                    }
                }
            }
            MainThread2.runOnMainThread(() -> RewardedBuffer.getInstance().showAd(activity, adUnitId, loadMode, extras, new AdListener() {
                @Override
                public void clickAd(boolean cached, String unitId, String sourceName, String sourceId) {
                    AdManager.getTracker().logAd(3, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                }

                @Override
                public void earnedReward(boolean cached, String unitId, String sourceName, String sourceId, double revenue, double rawValue) {
                    AdManager.getTracker().logAd(7, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    // A reward stores revenue and rawValue on the reward helper and reports adMark
                    // with 2. It then sets AdHelper's has-shown-reward flag.
                    PreloadMaxRewardAdHelper.Companion.getInstance().setRewardRev(revenue, 2, rawValue);
                    maxAdListener.earnedReward(adMark, 2);
                    AdHelper.Companion.getInstance().setHasShowRewardAd(true);
                }

                @Override
                public void failToShow(boolean cached, int errorCode, String unitId, String sourceName, String sourceId, String errorMsg) {
                    AdManager.getTracker().logAd(11, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                    maxAdListener.failToShow(adMark);
                }

                @Override
                public void loadErrorWithCode(boolean cached, int errorCode, String unitId, String errorMsg) {
                    // As with interstitials, the choice between logAd and logAdVirt uses a fresh
                    // isInVir check, not the captured virtual.
                    if (!isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(unitId)) {
                        AdManager.getTracker().logAd(10, "admob", positionStr, "REWARD", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                        AdManager.getTracker().logAd(17, "admob", positionStr, "REWARD", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, ulType, virtual);
                    } else {
                        AdManager.getTracker().logAdVirt(10, "admob", "AD_PREMIUM_REWARD", "REWARD", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, 1, 2, ulType, virtual);
                        AdManager.getTracker().logAdVirt(17, "admob", "AD_PREMIUM_REWARD", "REWARD", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, bookId, tracksMap, 1, 2, ulType, virtual);
                    }
                    maxAdListener.loadErrorWithCode(errorCode, adMark);
                }

                @Override
                public void loadSuccess(boolean cached, String unitId, String sourceName, String sourceId) {
                    AdManager.getTracker().logAd(8, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    maxAdListener.loadSuccess();
                    AdManager.getTracker().logAd(17, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                }

                @Override
                public void onAdRevenuePaid(boolean cached, String unitId, long value, String sourceName, String sourceId, int precision) {
                    // The raw value is stored per unit first. virType is 1 only for a unit that is
                    // not past-virtual and not isInVir now, else 2. logAdmobAds gets the raw value
                    // with the "rewarded" tag.
                    SpAdmobUtils.getInstance().putAdmobRewardValue(unitId, value);
                    int virType = !isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(unitId) ? 1 : 2;
                    IAdTracker tracker = AdManager.getTracker();
                    double rawValue = value;
                    tracker.logAdRev(9, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, rawValue / 1000.0, "", virType, ulType, virtual);
                    maxAdListener.onAdRevenuePaid();
                    AdManager.getTracker().logAdmobAds("rewarded", precision, sourceName, unitId, rawValue);
                }

                @Override
                public void requestAd(int attempt, String unitId) {
                    int eventType = attempt == 0 ? 0 : 1;
                    // Code 0 for the first attempt, 1 for retries. Past-virtual or in-vir units
                    // log under "AD_PREMIUM_REWARD" with reqBgFg 1 and adRetry 2.
                    if (!isVirPast && !PreloadMaxRewardAdHelper.Companion.getInstance().isInVir(unitId)) {
                        AdManager.getTracker().logAd(eventType, "admob", positionStr, "REWARD", unitId, "", "", false, "", "", bookId, tracksMap, ulType, virtual);
                    } else {
                        AdManager.getTracker().logAdVirt(eventType, "admob", "AD_PREMIUM_REWARD", "REWARD", unitId, "", "", false, "", "", bookId, tracksMap, 1, 2, ulType, virtual);
                    }
                }

                @Override
                public void rewardedAdClosed(boolean cached, boolean rewarded, String unitId, String sourceName, String sourceId) {
                    // An unrewarded close logs code 4 and a rewarded one code 5. Either way,
                    // maxAdListener.onAdClose receives the flag and adMark.
                    if (!rewarded) {
                        AdManager.getTracker().logAd(4, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    } else {
                        AdManager.getTracker().logAd(5, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    }
                    maxAdListener.onAdClose(rewarded, adMark);
                }

                @Override
                public void rewardedAdOpened(boolean cached, String unitId, String sourceName, String sourceId) {
                    AdManager.getTracker().logAd(2, "admob", positionStr, "REWARD", unitId, sourceName, sourceId, cached, "", "", bookId, tracksMap, ulType, virtual);
                    maxAdListener.onAdOpened();
                }

                @Override
                public void onAdImpression(boolean cached, String unitId, String sourceName, String sourceId) {
                }
            }));
        } catch (Exception unused) {
        }
    }

    /**
     * Preloads an app-open ad; both load paths pass false where playAppOpenAd passes true. Only
     * request and load outcomes are tracked, and the other callbacks are empty. A non-null
     * preloadListener switches request and error tracking to logAdVirt with reqBgFg and adRetry.
     */
    public static void loadAppOpenCache(final Activity activity, final String adUnitId, List<AdmobKV> kvList, final String positionStr, final HashMap<String, Object> tracksMap, final int reqBgFg, final int adRetry, final int loadMode, final PreloadListener preloadListener) {
        try {
            // Computed before posting: 2 when isInVir holds for the unit, else 1. Past-virtual 3
            // never occurs here.
            final int virtual = PreloadAppOpenHelper.Companion.getInstance().isInVir(adUnitId) ? 2 : 1;
            final HashMap extras = new HashMap();
            if (CollectionUtils.isNotEmpty(kvList)) {
                for (int index = 0; index < kvList.size(); index++) {
                    extras.put(kvList.get(index).getKey(), kvList.get(index).getValues());
                }
            }
            MainThread2.runOnMainThread(() -> {
                AppOpenBuffer appOpenBuffer = AppOpenBuffer.getInstance();
                AdListener listener = new AdListener() {
                    @Override
                    public void clickAd(boolean cached, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void earnedReward(boolean cached, String unitId, String sourceName, String sourceId, double revenue, double rawValue) {
                    }

                    @Override
                    public void failToShow(boolean cached, int errorCode, String unitId, String sourceName, String sourceId, String errorMsg) {
                    }

                    @Override
                    public void loadErrorWithCode(boolean cached, int errorCode, String unitId, String errorMsg) {
                        if (preloadListener != null) {
                            preloadListener.preloadFailed(unitId);
                            // Only the logAdVirt calls replace a null tracksMap with a new empty
                            // map. The logAd branch passes tracksMap as given.
                            AdManager.getTracker().logAdVirt(10, "admob", positionStr, "APPOPEN", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap == null ? new HashMap<>() : tracksMap, reqBgFg, adRetry, 0, virtual);
                            AdManager.getTracker().logAdVirt(17, "admob", positionStr, "APPOPEN", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap == null ? new HashMap<>() : tracksMap, reqBgFg, adRetry, 0, virtual);
                        } else {
                            AdManager.getTracker().logAd(10, "admob", positionStr, "APPOPEN", unitId, "", "", cached, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap, 0, virtual);
                            AdManager.getTracker().logAd(17, "admob", positionStr, "APPOPEN", unitId, "", "", false, PromotionTypeFormatter.formatError(errorCode, ""), errorMsg, "", tracksMap, 0, virtual);
                        }
                    }

                    @Override
                    public void loadSuccess(boolean cached, String unitId, String sourceName, String sourceId) {
                        // Success goes through logAd whether or not a PreloadListener exists.
                        // preloadSuccess is called after the two events, the reverse of the
                        // interstitial and rewarded preloads.
                        AdManager.getTracker().logAd(8, "admob", positionStr, "APPOPEN", unitId, sourceName, sourceId, cached, "", "", "", tracksMap, 0, virtual);
                        AdManager.getTracker().logAd(17, "admob", positionStr, "APPOPEN", unitId, "", "", false, "", "", "", tracksMap, 0, virtual);
                        if (preloadListener != null) {
                            preloadListener.preloadSuccess(unitId);
                        }
                    }

                    @Override
                    public void onAdRevenuePaid(boolean cached, String unitId, long value, String sourceName, String sourceId, int precision) {
                    }

                    @Override
                    public void requestAd(int attempt, String unitId) {
                        // Attempt 0 logs code 0 and any retry code 1. With a PreloadListener,
                        // startPreload runs before the logAdVirt event.
                        int eventType = attempt == 0 ? 0 : 1;
                        if (preloadListener != null) {
                            preloadListener.startPreload(unitId);
                            AdManager.getTracker().logAdVirt(eventType, "admob", positionStr, "APPOPEN", unitId, "", "", false, "", "", "", tracksMap == null ? new HashMap<>() : tracksMap, reqBgFg, adRetry, 0, virtual);
                        } else {
                            AdManager.getTracker().logAd(eventType, "admob", positionStr, "APPOPEN", unitId, "", "", false, "", "", "", tracksMap, 0, virtual);
                        }
                    }

                    @Override
                    public void rewardedAdClosed(boolean cached, boolean rewarded, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void rewardedAdOpened(boolean cached, String unitId, String sourceName, String sourceId) {
                    }

                    @Override
                    public void onAdImpression(boolean cached, String unitId, String sourceName, String sourceId) {
                    }
                };
                // Loads only for a non-empty unit with a live activity, when no ad is available
                // and the unit is not flagged preloading; a null flag counts as not preloading.
                // Unlike the interstitial and rewarded preloads, the listener is registered only
                // when a load actually starts.
                if (!TextUtils.isEmpty(adUnitId) && activity != null && !activity.isDestroyed() && !AppOpenBuffer.isAdAvailable(adUnitId)
                        && !Boolean.TRUE.equals(appOpenBuffer.preloadingFlags.get(adUnitId))) {
                    appOpenBuffer.activityRef = new WeakReference<>(activity);
                    appOpenBuffer.callbacks.put(adUnitId, listener);
                    if (AdMobApi.getInstance().initialized) {
                        // This load differs from the play path in passing false and in leaving
                        // pendingFlags for the unit untouched.
                        appOpenBuffer.loadAd(activity, adUnitId, false, loadMode, extras);
                    } else {
                        // Before initialization the same load, with false, is handed to
                        // DeferredAppOpenLoad to run once initialize completes.
                        AdMobApi.getInstance().initialize(activity, new DeferredAppOpenLoad(appOpenBuffer, adUnitId, false, loadMode, extras));
                    }
                }
            });
        } catch (Exception unused) {
        }
    }
}
