/*
 * Shows interstitial ads through the Google Mobile Ads preloader, keyed by ad unit id, and reports
 * each request, load and show outcome to a per-id AdListener. showAd records the callback and
 * activity, then takes one of three paths: it waits for SDK initialization through FillStyle, it
 * shows an already buffered ad at once, or it marks a pending show and calls preloadAd. preloadAd
 * builds a request with custom targeting and starts the preloader. Its callback clears the
 * preloading flag and reports the result. When a show is pending and nothing else is on screen,
 * the callback calls showAd again so the freshly buffered ad is shown. The per-id flag maps and
 * the shared fromCache and autoShow fields carry state between these calls, and getInstance lazily
 * creates one shared instance.
 */
package ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ads.applovin.InterstitialAdManager;
import adcore.AdListener;
import com.lib.ads.mob.AdMobApi;
import logging.DebugLog;

public final class InterstitialBuffer {
    /**
     * Set lazily by getInstance; it is public and static, so any code can read or replace it.
     */
    public static InterstitialBuffer instance;
    /**
     * Held weakly so the buffer does not keep a finished activity alive; read through getActivity,
     * which also rejects destroyed activities.
     */
    public WeakReference<Activity> activityRef;
    /**
     * True when the latest showAd found a buffered ad, false when it had to wait or preload. The
     * preload callbacks read it at callback time, so a load finishing after a later showAd reports
     * that later value.
     */
    public boolean fromCache;
    /**
     * One listener per ad id; showAd replaces any earlier entry for the same id, and preloadAd
     * captures the entry present when it starts.
     */
    public final ArrayMap<String, AdListener> adCallbacks = new ArrayMap<>();
    /**
     * isShowing treats any TRUE entry as an ad currently on screen.
     */
    public final ArrayMap<String, Boolean> showingFlags = new ArrayMap<>();
    public final ArrayMap<String, Boolean> loadingFlags = new ArrayMap<>();
    /**
     * Every showAd sets this to true, and the auto-show check in onAdPreloaded requires it.
     */
    public boolean autoShow = true;
    /**
     * TRUE from the start of preloadAd until either preload callback sets it back to FALSE.
     */
    public final ArrayMap<String, Boolean> preloadingFlags = new ArrayMap<>();
    /**
     * TRUE when showAd could not show at once; onAdPreloaded uses it to decide on an auto-show and
     * then resets it to FALSE.
     */
    public final ArrayMap<String, Boolean> pendingShowFlags = new ArrayMap<>();
    public double minEcpm = 0.0d;
    public double maxEcpm = 0.0d;

    /**
     * Returns true as soon as any id maps to TRUE; null and FALSE values count as not showing, and
     * an empty map gives false.
     */
    public final boolean isShowing() {
        ArrayMap<String, Boolean> arrayMap = this.showingFlags;
        Iterator<String> it = arrayMap.keySet().iterator();
        while (it.hasNext()) {
            if (Boolean.TRUE.equals(arrayMap.get(it.next()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no activity was stored, the weak reference was cleared, or the activity is
     * destroyed, so callers must check for null.
     */
    public final Activity getActivity() {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null) {
            return null;
        }
        Activity activity = weakReference.get();
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    /**
     * Null or empty ids return false without querying the preloader.
     */
    public static boolean isAdReady(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return InterstitialAdPreloader.isAdAvailable(adId);
    }

    /**
     * Creates the instance on first use under the class lock and re-checks inside the lock so two
     * racing callers do not both construct one.
     */
    public static InterstitialBuffer getInstance() {
        if (instance == null) {
            synchronized (InterstitialBuffer.class) {
                if (instance == null) {
                    instance = new InterstitialBuffer();
                }
            }
        }
        return instance;
    }

    public final void showAd(Activity activity, final String adId, final int bufferSize, final HashMap<String, List<String>> customTargeting, final AdListener callback) {
        this.activityRef = new WeakReference<>(activity);
        boolean initialized = AdMobApi.getInstance().initialized;
        // The callback is stored before branching so the preload callbacks and the show listeners
        // can find it by id.
        this.adCallbacks.put(adId, callback);
        this.autoShow = true;
        this.loadingFlags.put(adId, Boolean.FALSE);
        // Before the SDK is initialized the show is marked pending and FillStyle receives the id,
        // buffer size and targeting. With no live activity nothing is requested, and the pending
        // flag stays set.
        if (!initialized) {
            this.fromCache = false;
            this.pendingShowFlags.put(adId, Boolean.TRUE);
            if (getActivity() != null) {
                AdMobApi.getInstance().initialize(getActivity(), new FillStyle(this, adId, bufferSize, customTargeting));
                return;
            }
            return;
        }
        if (isAdReady(adId)) {
            this.fromCache = true;
            // pollAd removes the ad from the buffer; a null result ends the call with no callback
            // report.
            InterstitialAd pollAd = InterstitialAdPreloader.pollAd(adId);
            if (pollAd == null) {
                return;
            }
            // Empty strings remain when the response has no loaded adapter info, and they are
            // passed as is to both listeners.
            String adSourceId = "";
            String adSourceName = "";
            AdapterResponseInfo loadedAdapterResponseInfo = pollAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                // Pangle sources are told apart by their ad source id
                if (TextUtils.equals(adSourceName, "Pangle")) {
                    if (TextUtils.equals(adSourceId, "4069896914521993236")) {
                        adSourceName = adSourceName + "-waterfall";
                    } else if (TextUtils.equals(adSourceId, "3525379893916449117")) {
                        adSourceName = adSourceName + "-bidding";
                    }
                }
            }
            if (DebugLog.enabled) {
                DebugLog.log("AdMobInterstitialBuffer - muccc  showAdMob   adSourceName = " + adSourceName);
            }
            // Reads back the callback just stored for this id, so both listeners share the same
            // instance.
            final AdListener storedCallback = this.adCallbacks.get(adId);
            pollAd.setFullScreenContentCallback(new InterstitialCallback(this, adId, adSourceName, storedCallback, adSourceId));
            pollAd.setOnPaidEventListener(new InterstitialPaidListener(this, adId, storedCallback, pollAd, adSourceName, adSourceId));
            // Listeners are attached before show so full-screen and paid events from the start of
            // display are caught.
            pollAd.show(activity);
            return;
        }
        // No buffered ad, so the show is deferred; onAdPreloaded performs it once an ad arrives,
        // if its checks pass.
        this.fromCache = false;
        this.pendingShowFlags.put(adId, Boolean.TRUE);
        preloadAd(activity, adId, bufferSize, customTargeting);
    }

    /**
     * Null or empty ids are ignored; otherwise the preloader's buffer for that id is destroyed.
     */
    public final void destroyAd(@NotNull String adId) {
        if (DebugLog.enabled) {
            DebugLog.log("AdMobInterstitialBuffer - muccc  destroyAd   adId = " + adId);
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        InterstitialAdPreloader.destroy(adId);
    }

    public final void preloadAd(Activity activity, final String adId, final int bufferSize, HashMap<String, List<String>> customTargeting) {
        // Returns early with no live activity or when an ad is already buffered, so no duplicate
        // preload starts and requestAd is not reported.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (isAdReady(adId)) {
            return;
        }
        final AdListener callback = this.adCallbacks.get(adId);

        if (callback != null) {
            // requestAd gets 1 when a show is waiting on this load and 0 for a plain preload.
            callback.requestAd(Boolean.TRUE.equals(this.pendingShowFlags.get(adId)) ? 1 : 0, adId);
            if (DebugLog.enabled) {
                DebugLog.log("AdMobInterstitialBuffer - muccc  requestAd   adId = " + adId + "  bufferSize = " + bufferSize);
            }
        }
        this.preloadingFlags.put(adId, Boolean.TRUE);
        PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(adId);
        AdRequest.Builder builder2 = new AdRequest.Builder();
        // A null targeting map sends a request with no custom targeting.
        if (customTargeting != null) {
            for (Map.Entry<String, List<String>> entry : customTargeting.entrySet()) {
                if (DebugLog.enabled) {
                    DebugLog.log("AdMobInterstitialBuffer - muccc  requestAdKeyValue   adId = " + adId + "  key = " + entry.getKey() + "  value = " + entry.getValue());
                }
                // Null lists are skipped. A one-element list uses the single-value overload, so
                // {"k":["a"]} adds ("k","a"), while ["a","b"] or an empty list goes to the list
                // overload.
                if (entry.getValue() != null) {
                    if (entry.getValue().size() == 1) {
                        builder2.addCustomTargeting(entry.getKey(), entry.getValue().get(0));
                    } else {
                        builder2.addCustomTargeting(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        builder.setAdRequest(builder2.build());
        // bufferSize goes into the preload configuration; the anonymous callback keeps adId,
        // bufferSize and the callback captured at this point.
        InterstitialAdPreloader.start(adId, builder.setBufferSize(bufferSize).build(), new PreloadCallbackV2() {
            @Override
            public final void onAdFailedToPreload(@NonNull String preloadId, @NonNull AdError adError) {
                if (DebugLog.enabled) {
                    DebugLog.log("AdMobInterstitialBuffer - muccc  onAdFailedToPreload preloadId = " + preloadId + "  msg = " + adError.getMessage());
                }
                // Reports the error code and message with the current fromCache value, then clears
                // the preloading flag; the pending-show flag is left as it was.
                String failedAdId = adId;
                if (callback != null) {
                    callback.loadErrorWithCode(InterstitialBuffer.this.fromCache, adError.getCode(), failedAdId, adError.getMessage());
                }
                InterstitialBuffer.this.preloadingFlags.put(failedAdId, Boolean.FALSE);
            }

            @Override
            public final void onAdPreloaded(@NonNull String preloadId, @Nullable ResponseInfo responseInfo) {
                String adSourceName = "";
                String adSourceId = "";
                if (DebugLog.enabled) {
                    DebugLog.log("AdMobInterstitialBuffer - muccc  onAdPreloaded   preloadId = " + preloadId);
                }
                // The preloading flag is cleared before anything is reported or shown.
                InterstitialBuffer.this.preloadingFlags.put(adId, Boolean.FALSE);
                if (responseInfo != null) {
                    AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                    if (loadedAdapterResponseInfo != null) {
                        adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                        adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                        if (TextUtils.equals(adSourceName, "Pangle")) {
                            if (TextUtils.equals(adSourceId, "4069896914521993236")) {
                                adSourceName = adSourceName + "-waterfall";
                            } else if (TextUtils.equals(adSourceId, "3525379893916449117")) {
                                adSourceName = adSourceName + "-bidding";
                            }
                        }
                    }
                    if (DebugLog.enabled) {
                        // Logs the mediation group name taken from the response extras bundle.
                        DebugLog.log("AdMobInterstitialBuffer - muccc  onAdPreloaded   adSourceName = " + adSourceName + "  ResponseExtras = " + responseInfo.getResponseExtras().get("mediation_group_name"));
                    }
                }
                String loadedAdId = adId;
                AdListener loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.loadSuccess(InterstitialBuffer.this.fromCache, loadedAdId, adSourceName, adSourceId);
                }
                // Show right away if a show was requested while the ad was still loading
                if (Boolean.TRUE.equals(InterstitialBuffer.this.pendingShowFlags.get(loadedAdId)) && InterstitialBuffer.this.getActivity() != null && InterstitialBuffer.this.autoShow && !InterstitialBuffer.this.isShowing() && !InterstitialAdManager.getInstance().isAnyDisplayState() && loadCallback != null && !InterstitialAdManager.getInstance().isAnyDisplayState() && !getInstance().isShowing()) {
                    // The nested showAd now finds isAdReady true and takes the poll-and-show path;
                    // passing null targeting matters only if it ends up preloading again.
                    InterstitialBuffer.this.showAd(InterstitialBuffer.this.getActivity(), adId, bufferSize, null, callback);
                }
                // Cleared after the check in every case, so a later load for this id only
                // auto-shows if showAd marks it pending again.
                InterstitialBuffer.this.pendingShowFlags.put(loadedAdId, Boolean.FALSE);
            }

            @Override
            public final void onAdsExhausted(@NonNull String preloadId) {
                if (DebugLog.enabled) {
                    DebugLog.log("AdMobInterstitialBuffer - muccc  onAdsExhausted preloadId = " + preloadId);
                }
            }

        });
    }



}
