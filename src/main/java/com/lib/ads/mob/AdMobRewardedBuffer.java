/*
 * Wraps the Google Mobile Ads rewarded preloader so callers can preload rewarded ads per ad unit
 * id and show them, with the listener for each id told about load, show, click, impression, paid
 * and reward events. A call to loadAndShow either shows a buffered ad at once or marks the id as
 * pending and starts or defers a preload, and the preload callback then shows the ad when it
 * arrives. The per-id maps for listeners, loading, pending and showing state live on one shared
 * instance, while fromPreload, shown and the revenue fields are single values shared by every id.
 */
package com.lib.ads.mob;

import android.app.Activity;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdPreloader;
import com.lib.ads.core.RewardedMob;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.AdMobListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class AdMobRewardedBuffer {
    /**
     * Created lazily by getInstance; all callers share this one object and its maps.
     */
    public static AdMobRewardedBuffer instance;
    public String tag = "AdMobRewardedBuffer - jdoe  ";
    /**
     * Listener per ad unit id; preload and loadAndShow replace it, and the callbacks capture
     * whichever listener was stored when they were built.
     */
    public final ArrayMap<String, AdMobListener> listeners = new ArrayMap<>();
    /**
     * Set true when an ad reports full-screen display and false on dismiss or show failure;
     * isAnyShowing scans it.
     */
    public final ArrayMap<String, Boolean> showingMap = new ArrayMap<>();
    /**
     * Weak, so a held Activity can still be collected; read through getActivity, which also
     * filters out destroyed ones.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Gates the automatic show in onAdPreloaded; loadAndShow always sets it back to true.
     */
    public boolean bufferEnabled = true;
    /**
     * One flag for all ids: false when an ad appears, true once the user earns the reward, and
     * passed along with revenue on dismiss.
     */
    public boolean shown;
    /**
     * One flag for all ids, overwritten by each preload or loadAndShow call and read by callbacks
     * when they fire, so it shows the most recent path taken.
     */
    public boolean fromPreload;
    /**
     * True while a preload for the id is running; preload skips a new start while it is true.
     */
    public final ArrayMap<String, Boolean> loadingMap = new ArrayMap<>();
    /**
     * True when a show was asked for before an ad was ready; onAdPreloaded reads it and then
     * resets it to false.
     */
    public final ArrayMap<String, Boolean> pendingMap = new ArrayMap<>();

    /**
     * Filled by onPaidEvent and reported, then reset to 0, when the ad is dismissed.
     */
    public double lastRevenue = 0;
    public double lastRevenueMicros = 0;


    /**
     * Checks for null twice, the second time under the class lock, so that threads racing on first
     * use construct only one instance.
     */
    public static AdMobRewardedBuffer getInstance() {
        if (instance == null) {
            synchronized (AdMobRewardedBuffer.class) {
                if (instance == null) {
                    instance = new AdMobRewardedBuffer();
                }
            }
        }
        return instance;
    }

    public boolean isAvailable(String adId) {
        // Asks the preloader whether a buffered ad is ready for this id; no local state is
        // consulted.
        return RewardedAdPreloader.isAdAvailable(adId);
    }

    public boolean isAnyShowing() {
        // Returns true if any id's entry is exactly TRUE; ids never put, or set to false, count as
        // not showing.
        for (String k : showingMap.keySet()) {
            if (Boolean.TRUE.equals(showingMap.get(k))) return true;
        }
        return false;
    }


    public final void notifyReward(String adId, String adSourceName, String adSourceId, RewardItem item) {
        if (AdLog.isDebuggable()) {
            Log.e(tag, "4-onUserEarnedReward." + item.getAmount() + "  adId = " + adId);
        }
        // Recorded so that onAdDismissedFullScreenContent reports the display as rewarded.
        shown = true;
        AdMobListener l = listeners.get(adId);
        if (l != null) l.onAdOpened(fromPreload, adId, adSourceName, adSourceId);
    }

    public final void deferRequest(String adId, int bufferSize, HashMap<String, List<String>> params) {
        // Without a live Activity nothing is deferred, and the pending flag set by the caller
        // stays as it was.
        if (getActivity() == null) return;
        // Once the SDK finishes initializing, requestAdNow checks the Activity again and starts
        // the preload.
        AdMobApi.getInstance().initialize(getActivity(),() ->
                requestAdNow(adId, bufferSize, params));
    }


    public void startPreload(Activity context, String adId, int bufferSize, HashMap<String, List<String>> params) {
        // Nothing starts for a null or destroyed Activity, so loadingMap is left unchanged.
        if (context == null || context.isDestroyed()) return;
        final AdMobListener listener = listeners.get(adId);
        if (listener != null) {
            // The listener gets 1 when a show is pending for this id and 0 otherwise, and it is
            // told before the preload starts.
            int needShow = Boolean.TRUE.equals(pendingMap.get(adId)) ? 1 : 0;
            listener.onAdLoadError(needShow, adId);
            if (AdLog.isDebuggable()) {
                Log.e(tag, "requestAd   adId = " + adId + "  bufferSize = " + bufferSize);
            }
        }
        // Marked before start so that a second preload call for the same id returns early.
        loadingMap.put(adId, true);
        PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(adId);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        if (params != null) {
            Set<Map.Entry<String, List<String>>> es = params.entrySet();
            for (Map.Entry<String, List<String>> en : es) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "requestAdKeyValue   adId = " + adId + "  key = " + en.getKey() + "  value = " + en.getValue());
                }
                if (en.getValue() == null) continue;
                // A one-element list goes in as a single targeting value and longer lists as a
                // multi-value key; for example, key "k" with ["a"] adds "a", while ["a","b"] adds
                // both.
                if (en.getValue().size() == 1) {
                    requestBuilder.addCustomTargeting(en.getKey(), en.getValue().get(0));
                } else {
                    requestBuilder.addCustomTargeting(en.getKey(), en.getValue());
                }
            }
        }
        builder.setAdRequest(requestBuilder.build());
        // bufferSize is how many ads the preloader keeps ready for this id.
        PreloadConfiguration config = builder.setBufferSize(bufferSize)
                .build();

        PreloadCallbackV2 callback = new PreloadCallbackV2() {
            @Override
            public void onAdPreloaded(@NonNull String preloadId, @Nullable ResponseInfo responseInfo) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdPreloaded   preloadId = " + preloadId);
                }
                // Cleared before the listener is notified, so any new preload started from the
                // listener is not blocked.
                loadingMap.put(adId, false);
                String adSourceName = "";
                String adSourceId = "";
                if (responseInfo != null) {
                    AdapterResponseInfo adapter = responseInfo.getLoadedAdapterResponseInfo();
                    if (adapter != null) {
                        adSourceName = adapter.getAdSourceName();
                        adSourceId = adapter.getAdSourceId();
                    }
                    if (AdLog.isDebuggable()) {
                        Log.e(tag, "onAdPreloaded   ResponseExtras = " + responseInfo.getResponseExtras().get("mediation_group_name"));
                    }
                }
                if (listener != null) {
                    listener.onAdLoaded(fromPreload, adId, adSourceName, adSourceId);
                }

                // A show was requested while this ad was loading: show it now
                if (Boolean.TRUE.equals(pendingMap.get(adId))
                        && getActivity() != null) {
                    // The auto-show happens only if buffering is on, no id here is showing and
                    // RewardedMob reports no showing ad; if not, the ad stays buffered and the
                    // pending request is dropped.
                    if (bufferEnabled && !isAnyShowing() && !RewardedMob.getInstance().hasShowingAd()) {
                        if (listener != null) {
                            // Re-enters loadAndShow with null params; the ad just preloaded makes
                            // isAvailable true, so it is polled and shown.
                            loadAndShow(getActivity(), adId, bufferSize, null, listener);
                        }
                    }
                }
                // Cleared whether or not the ad was shown, so a later preload of this id will not
                // show on its own.
                pendingMap.put(adId, false);
            }

            @Override
            public void onAdFailedToPreload(@NonNull String preloadId, @NonNull AdError error) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdFailedToPreload preloadId = " + preloadId + "  msg = " + error.getMessage());
                }
                if (listener != null) {
                    listener.onAdError(fromPreload, error.getCode(), adId);
                }
                // Cleared so that a later preload or loadAndShow can retry; pendingMap is left as
                // it was.
                loadingMap.put(adId, false);
            }

            @Override
            public void onAdsExhausted(@NonNull String preloadId) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdsExhausted preloadId = " + preloadId);
                }
            }
        };

        RewardedAdPreloader.start(adId, config, callback);
    }

    public void destroyAd(@NotNull String adId) {
        if (AdLog.isDebuggable()) {
            Log.e(tag, "destroyAd   adId = " + adId);
        }
        // Stops the preloader for this id; entries in the local maps are not removed.
        RewardedAdPreloader.destroy(adId);
    }


    public void setShowing(String adId, boolean showing) {
        showingMap.put(adId, showing);
    }

    public void loadAndShow(Activity ctx, String adId, int bufferSize, HashMap<String, List<String>> params, AdMobListener listener) {
        this.activityRef = new WeakReference<>(ctx);
        // If the SDK is not ready, the id is marked pending and the request is deferred until
        // initialization completes.
        boolean chekedReady = AdMobApi.getInstance().isInitialized();
        listeners.put(adId, listener);
        setBufferEnabled(true);
        if (!chekedReady) {
            fromPreload = false;
            pendingMap.put(adId, true);
            deferRequest(adId, bufferSize, params);
            return;
        }
        // Path with a buffered ad: poll it, attach callbacks and show it at once.
        if (isAvailable(adId)) {
            fromPreload = true;
            RewardedAd ad = RewardedAdPreloader.pollAd(adId);
            // If the poll finds no ad, it returns silently without marking the id pending.
            if (ad == null) return;

            String sourceName;
            String sourceId;
            ResponseInfo responseInfo = ad.getResponseInfo();
            // Source name and id default to empty strings when no adapter info is present, and are
            // then passed to every listener event for this display.
            AdapterResponseInfo loadedAdapterInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterInfo != null) {
                sourceName = loadedAdapterInfo.getAdSourceName();
                sourceId = loadedAdapterInfo.getAdSourceId();
            } else {
                sourceName = "";
                sourceId = "";
            }
            // Callbacks are attached before show so the first full-screen and paid events are
            // caught.
            attachCallbacks(ad, adId, sourceName, sourceId);

            ad.show(ctx, item -> notifyReward(adId, sourceName, sourceId, item));
        } else {
            fromPreload = false;
            // No ad is buffered: mark the id pending so that onAdPreloaded shows the ad when it
            // arrives.
            pendingMap.put(adId, true);
            startPreload(ctx, adId, bufferSize, params);
        }
    }

    public void preload(Activity context, String adId, int bufferSize, HashMap<String, List<String>> params, AdMobListener listener) {
        // Returns before storing the Activity or listener if an ad is already buffered for the id.
        if (isAvailable(adId)) return;
        this.activityRef = new WeakReference<>(context);
        if (listener != null) listeners.put(adId, listener);
        // A preload already in flight for the id is not started again; the new listener is still
        // stored.
        if (loadingMap.get(adId) == Boolean.TRUE) return;
        if (AdMobApi.getInstance().isInitialized()) {
            fromPreload = false;
            startPreload(context, adId, bufferSize, params);
        } else {
            fromPreload = false;
            deferRequest(adId, bufferSize, params);
        }
    }

    public final Activity getActivity() {
        if (activityRef == null) return null;
        Activity a = activityRef.get();
        // Returns null if no Activity has been stored, if it has been collected, or if it has been
        // destroyed.
        return a == null || a.isDestroyed() ? null : a;
    }

    public final void attachCallbacks(RewardedAd ad, String adId, String adSourceName, String adSourceId) {
        // Looked up once here, so these callbacks keep reporting to this listener even if another
        // is stored later.
        final AdMobListener listener = listeners.get(adId);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdClicked.  adId = " + adId);
                }
                if (listener != null) {
                    listener.onAdClicked(fromPreload, adId, adSourceName, adSourceId);
                }
            }


            @Override
            public void onAdDismissedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "5-onAdDismissedFullScreenContent.  adId = " + adId);
                }
                // Clears the showing flag first so that isAnyShowing and the next auto-show can
                // proceed.
                setShowing(adId, false);
                if (listener != null) {
                    listener.onAdRevenue(fromPreload, shown, adId, adSourceName, adSourceId, lastRevenue, lastRevenueMicros);
                }
                // Reset after reporting so the next display does not inherit this one's revenue.
                lastRevenue = 0;
                lastRevenueMicros = 0;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "onAdFailedToShowFullScreenContent.  adId = " + adId);
                }
                // Also cleared on failure, otherwise isAnyShowing would block every later
                // auto-show.
                setShowing(adId, false);

                if (listener != null) {
                    listener.onAdFailed(fromPreload, adError.getCode(), adId, adSourceName, adSourceId);
                }
            }

            @Override
            public void onAdImpression() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "2-onAdImpression.  adId = " + adId);
                }
                if (listener != null) {
                    listener.onAdImpression(fromPreload, adId, adSourceName, adSourceId);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "1-onAdShowedFullScreenContent.  adId = " + adId);
                }
                setShowing(adId, true);
                // shown starts false on each display and becomes true on reward; its value is
                // reported when the ad is dismissed.
                shown = false;

                if (listener != null) {
                    listener.onAdOpened(fromPreload, adId, adSourceName, adSourceId);
                }
            }
        });
        ad.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue value) {
                int precisionType = value.getPrecisionType();
                String currencyCode = value.getCurrencyCode();
                long micros = value.getValueMicros();
                // Micros divided by 1000.0, so 2500 micros is stored as 2.5, with the raw micros
                // kept next to it.
                lastRevenue = micros / 1000.0;
                lastRevenueMicros = micros;
                if (listener != null) {
                    listener.onAdReward(fromPreload, ad.getAdUnitId(), micros, adSourceName, adSourceId, precisionType);
                }
                if (AdLog.isDebuggable()) {
                    Log.e(tag, "3-onPaidEvent precisionType = " + precisionType
                            + "   currencyCode = " + currencyCode + "  valueMicros = " + micros + "  adId = " + adId);
                }
            }
        });
    }

    public final void requestAdNow(String adId, int bufferSize, HashMap params) {
        // Called from the initialize callback; does nothing if the Activity has since gone away.
        if (getActivity() == null) return;
        startPreload(getActivity(), adId, bufferSize, params);
    }

    public void setBufferEnabled(boolean enabled) {
        this.bufferEnabled = enabled;
    }

    /**
     * Returns the first id found loading and marks it not loading, or "" if none are loading.
     */
    public String takeLoadingId() {
        for (String k : loadingMap.keySet()) {
            if (loadingMap.get(k) == Boolean.TRUE) {
                loadingMap.put(k, false);
                return k;
            }
        }
        return "";
    }
}
