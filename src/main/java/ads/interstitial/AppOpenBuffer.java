/*
 * Keeps preloaded app-open ads per ad unit id on top of the SDK's AppOpenAdPreloader. loadAd
 * starts a preload only when no ad is ready for the id. It reports the request and its outcome to
 * the AdListener found in callbacks for that id, and moves the id's preloading flag from TRUE back
 * to FALSE when the preload finishes either way. setRequesting and reset write the requesting
 * flags that isAnyRequesting scans, and reset also destroys the id's preloader.
 */
package ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAdPreloader;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adcore.AdListener;
import com.lib.ads.utils.AdLog;

public final class AppOpenBuffer {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    public static volatile AppOpenBuffer instance;
    public WeakReference<Activity> activityRef;
    /**
     * AdListener per ad id. loadAd reads it once, so its preload callbacks keep that listener even
     * if the entry changes later.
     */
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();
    public final ConcurrentHashMap requestingFlags = new ConcurrentHashMap();
    public final ConcurrentHashMap loadedFlags = new ConcurrentHashMap();
    /**
     * TRUE from the start of a preload until it succeeds or fails; reset also forces it to FALSE.
     */
    public final ConcurrentHashMap preloadingFlags = new ConcurrentHashMap();
    public final ConcurrentHashMap failedFlags = new ConcurrentHashMap();
    public final ConcurrentHashMap shownFlags = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingFlags = new ConcurrentHashMap();

    /**
     * True as soon as one id holds TRUE; an empty map or one holding only FALSE gives false.
     */
    public final boolean isAnyRequesting() {
        Collection<Boolean> values = requestingFlags.values();
        for (Boolean bool : values) {
            if (bool.equals(Boolean.TRUE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null and empty ids return false without asking the preloader.
     */
    public static boolean isAdAvailable(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return AppOpenAdPreloader.isAdAvailable(adId);
    }

    /**
     * The unlocked check skips the lock once the instance exists; the second check inside the lock
     * stops two threads that both saw null from creating two buffers.
     */
    public static AppOpenBuffer getInstance() {
        if (instance == null) {
            synchronized (AppOpenBuffer.class) {
                if (instance == null) {
                    instance = new AppOpenBuffer();
                }
            }
        }
        return instance;
    }

    public final void setRequesting(String adId, boolean isRequesting) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        requestingFlags.put(adId, isRequesting);
    }

    /**
     * Null or empty ids do nothing; otherwise the preloader is destroyed and three flags for the
     * id go back to FALSE.
     */
    public final void reset(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        AppOpenAdPreloader.destroy(adId);
        preloadingFlags.put(adId, Boolean.FALSE);
        failedFlags.put(adId, Boolean.FALSE);
        requestingFlags.put(adId, Boolean.FALSE);
    }

    /**
     * Returns without doing anything when the activity is missing or destroyed, or when an ad is
     * already available. bufferSize goes to PreloadConfiguration unchanged.
     */
    public final void loadAd(Activity activity, final String adId, final boolean isIntro, int bufferSize, HashMap<String, List<String>> keyValues) {
        Activity currentActivity = activity;
        if (currentActivity == null || currentActivity.isDestroyed()) {
            return;
        }
        if (!isAdAvailable(adId)) {
            final AdListener adListener = (AdListener) callbacks.get(adId);
            if (adListener != null) {
                // Request code 1 marks an intro request and 0 any other.
                adListener.requestAd(isIntro ? 1 : 0, adId);
                if (AdLog.debug) {
                    AdLog.d("AdMobAppOpenBuffer - zenq  requestAd   adId = " + adId + "  requestCode = " + (isIntro ? 1 : 0));
                }
            }

            // Set before start so it is already TRUE when either callback sets it back to FALSE.
            preloadingFlags.put(adId, Boolean.TRUE);
            PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(adId);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            if (keyValues != null) {
                Set<Map.Entry<String, List<String>>> entrySet = keyValues.entrySet();
                for (Map.Entry<String, List<String>> entry : entrySet) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobAppOpenBuffer - zenq  requestAdKeyValue   adId = " + adId + "  key = " + entry.getKey() + "  value = " + entry.getValue());
                    }
                    // Null lists are skipped. A one-element list uses the single-value overload
                    // and any other size is passed as a list, e.g. k=[a] adds k=a while k=[a,b]
                    // adds k with both values.
                    if (entry.getValue() != null) {
                        if (entry.getValue().size() == 1) {
                            requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue().get(0));
                        } else {
                            requestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            builder.setAdRequest(requestBuilder.build());
            PreloadConfiguration preloadConfiguration = builder.setBufferSize(bufferSize).build();
            // start request
            AppOpenAdPreloader.start(adId, preloadConfiguration, new PreloadCallbackV2() {
                @Override
                public final void onAdFailedToPreload(@NonNull String preloadId, @NonNull AdError adError) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobAppOpenBuffer - zenq  onAdFailedToPreload preloadId = " + preloadId + "  msg = " + adError.getMessage());
                    }
                    // Both callbacks pass false as the first listener argument; the flag returns
                    // to FALSE after the listener is told.
                    AdListener listener = adListener;
                    if (listener != null) {
                        listener.loadErrorWithCode(false, adError.getCode(), adId, adError.getMessage());
                    }
                    preloadingFlags.put(adId, Boolean.FALSE);
                }

                @Override
                public final void onAdPreloaded(@NonNull String preloadId, @Nullable ResponseInfo responseInfo) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobAppOpenBuffer - zenq  onAdPreloaded   preloadId = " + preloadId);
                    }
                    preloadingFlags.put(adId, Boolean.FALSE);
                    // Empty strings are reported when the response or its loaded adapter info is
                    // missing.
                    String adSourceName = "";
                    String adSourceId = "";
                    if (responseInfo != null) {
                        AdapterResponseInfo adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                        if (adapterResponseInfo != null) {
                            adSourceName = adapterResponseInfo.getAdSourceName();
                            adSourceId = adapterResponseInfo.getAdSourceId();

                            // tag Pangle sources as waterfall or bidding by their ad source id
                            if (TextUtils.equals(adSourceName, "Pangle")) {
                                // Only these two source ids get a suffix; any other id under that
                                // source name keeps the bare name.
                                if (TextUtils.equals(adSourceId, "4069896914521993236")) {
                                    adSourceName = adSourceName + "-waterfall";
                                } else if (TextUtils.equals(adSourceId, "3525379893916449117")) {
                                    adSourceName = adSourceName + "-bidding";
                                }
                            }
                        }

                        if (AdLog.debug) {
                            AdLog.d("AdMobAppOpenBuffer - zenq  onAdPreloaded   adSourceName = " + adSourceName + "  ResponseExtras = " + responseInfo.getResponseExtras().get("mediation_group_name"));
                        }
                    }
                    AdListener listener = adListener;
                    if (listener != null) {
                        listener.loadSuccess(false, adId, adSourceName, adSourceId);
                    }
                    // The failure callback leaves failedFlags unchanged; a success sets it to
                    // FALSE.
                    failedFlags.put(adId, Boolean.FALSE);
                }

                @Override
                public final void onAdsExhausted(@NonNull String preloadId) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobAppOpenBuffer - zenq  onAdsExhausted preloadId = " + preloadId);
                    }
                }
            });
        }
    }

    /**
     * Null when no activity was stored, the reference was cleared, or the activity is destroyed.
     */
    public final Activity getActivity() {
        WeakReference<Activity> weakReference = activityRef;
        if (weakReference == null) return null;
        Activity currentActivity = weakReference.get();

        if (currentActivity == null) return null;
        if (currentActivity.isDestroyed()) return null;

        return currentActivity;
    }
}
