/*
 * Shows rewarded ads from the SDK's RewardedAdPreloader buffer, keyed by ad unit id. showAd takes
 * one of three paths. Before the SDK is initialized it records the request as pending and
 * initializes with a DeferredRewardedLoad that carries it; with an ad ready it polls the ad,
 * attaches the content, paid-event and reward callbacks and shows it; otherwise it marks the
 * request pending and calls loadAd. A successful preload of a pending id calls showAd again to
 * show the new ad, as long as no other ad is on screen. The maps, the weak activity and the
 * fromPreload, autoLoad and reward fields are shared with the callback classes that receive this
 * buffer.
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
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdPreloader;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import ads.applovin.InterstitialAdManager;
import ads.applovin.RewardedAdManager;
import adcore.AdListener;
import com.lib.ads.utils.AdLog;
import com.lib.ads.mob.AdMobApi;

public final class RewardedBuffer {

    public static RewardedBuffer instance;
    /**
     * True when the last showAd served a ready ad, false when it had to defer or load. Preload
     * callbacks read it when they fire, so they report the latest showAd's value.
     */
    public boolean fromPreload;
    /**
     * Replaced on every showAd and held weakly so the buffer does not keep a finished activity
     * alive; read through getActivity.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Set by RewardEarnedListener when the user earns the reward.
     */
    public boolean earnedFlag;

    /**
     * Listener per ad id, overwritten by each showAd; loadAd and RewardEarnedListener look it up
     * here.
     */
    public final ArrayMap<String, AdListener> listeners = new ArrayMap<>();
    public final ArrayMap<String, Boolean> loadingFlags = new ArrayMap<>();
    /**
     * Set true by every showAd; the auto-show after a preload runs only while it is true.
     */
    public boolean autoLoad = true;
    public final ArrayMap<String, Boolean> preloadingFlags = new ArrayMap<>();
    /**
     * TRUE while a showAd request waits for an ad. It makes loadAd send request code 1 and lets
     * the next successful preload show the ad, after which it is reset to FALSE.
     */
    public final ArrayMap<String, Boolean> pendingFlags = new ArrayMap<>();
    /**
     * Reported by RewardEarnedListener and then reset to 0.0 there.
     */
    public double rewardAmount = 0.0;
    public double rewardValue = 0.0;

    /**
     * Null and empty ids return false without asking the preloader.
     */
    public static boolean isAdAvailable(String adId) {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        return RewardedAdPreloader.isAdAvailable(adId);
    }

    /**
     * Double-checked locking around lazy creation: the second check inside the lock stops two
     * threads that both saw null from making two buffers.
     */
    public static RewardedBuffer getInstance() {
        if (instance == null) {
            synchronized (RewardedBuffer.class) {
                if (instance == null) {
                    instance = new RewardedBuffer();
                }
            }
        }
        return instance;
    }

    /**
     * True if any adId's ad is on screen (a TRUE flag in loadingFlags, which RewardedCallback
     * keeps). Missing or FALSE entries do not count.
     */
    public final boolean isAnyLoading() {
        Set<String> keySet = loadingFlags.keySet();
        for (String status : keySet) {
            if (Boolean.TRUE.equals(loadingFlags.get(status))) {
                return true;
            }
        }
        return false;
    }

    public final void showAd(Activity activity, final String adId, int bufferSize, HashMap<String, List<String>> keyValues, AdListener adListener) {
        // Stored on every path, including the deferred one, so the deferred load and a later
        // auto-show can reach this activity.
        activityRef = new WeakReference<>(activity);
        // Before the SDK is ready the request is only recorded. If the activity is already gone,
        // initialize is not called and the id stays pending with no load started.
        if (!AdMobApi.getInstance().initialized) {
            fromPreload = false;
            listeners.put(adId, adListener);
            pendingFlags.put(adId, Boolean.TRUE);
            autoLoad = true;
            if (getActivity() != null) {
                AdMobApi.getInstance().initialize(getActivity(), new DeferredRewardedLoad(this, adId, bufferSize, keyValues));
            }
            return;
        }
        listeners.put(adId, adListener);
        autoLoad = true;
        if (isAdAvailable(adId)) {
            fromPreload = true;
            // pollAd can still return null here, and then showAd returns without telling the
            // listener.
            RewardedAd rewardedAd = RewardedAdPreloader.pollAd(adId);
            if (rewardedAd == null) {
                return;
            }
            String adSourceName = "";
            String adSourceId = "";

            AdapterResponseInfo adapterResponseInfo = rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (adapterResponseInfo != null) {
                adSourceName = adapterResponseInfo.getAdSourceName();
                adSourceId = adapterResponseInfo.getAdSourceId();

                // tag Pangle sources as waterfall or bidding by their ad source id
                if (TextUtils.equals(adSourceName, "Pangle")) {
                    if (TextUtils.equals(adSourceId, "4069896914521993236")) {
                        adSourceName = adSourceName + "-waterfall";
                    } else if (TextUtils.equals(adSourceId, "3525379893916449117")) {
                        adSourceName = adSourceName + "-bidding";
                    }
                }
            }
            final AdListener listener = listeners.get(adId);
            // All three callbacks are attached before show so they are in place for the first
            // events of this ad.
            rewardedAd.setFullScreenContentCallback(new RewardedCallback(this, adId, adSourceName, listener, adSourceId));
            rewardedAd.setOnPaidEventListener(new ColorValue(this, listener, rewardedAd, adSourceName, adSourceId, adId));
            rewardedAd.show(activity, new RewardEarnedListener(this, adId, adSourceName, adSourceId));
        } else {
            fromPreload = false;
            // Marked pending before loadAd so its request code is 1 and the preload success path
            // shows the ad.
            pendingFlags.put(adId, Boolean.TRUE);
            loadAd(activity, adId, bufferSize, keyValues);
        }
    }

    /**
     * Stops the preloader for the id. Null or empty ids are ignored, and the listener and flag
     * maps are left as they are.
     */
    public final void destroyAd(@NotNull final String adId) {
        if (AdLog.debug) {
            AdLog.d("AdMobRewardedBuffer - zenq  destroyAd   adId = " + adId);
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        RewardedAdPreloader.destroy(adId);
    }

    /**
     * Preloads only when no ad is available and the activity is alive. The listener is read once
     * here, so the callbacks keep it even if showAd registers another one later.
     */
    public final void loadAd(Activity activity, final String adId, final int bufferSize, HashMap<String, List<String>> keyValues) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (!isAdAvailable(adId)) {
            final AdListener listener = listeners.get(adId);
            if (listener != null) {
                // Example: showAd with no ad ready sets pending to TRUE, so the code is 1; a
                // direct loadAd call for an id without a pending request sends 0.
                int requestCode = Boolean.TRUE.equals(pendingFlags.get(adId)) ? 1 : 0;
                listener.requestAd(requestCode, adId);
                if (AdLog.debug) {
                    AdLog.d("AdMobRewardedBuffer - zenq  requestAd   adId = " + adId + "  bufferSize = " + bufferSize);
                }
            }
            preloadingFlags.put(adId, Boolean.TRUE);
            PreloadConfiguration.Builder builder = new PreloadConfiguration.Builder(adId);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            if (keyValues != null) {
                Set<Map.Entry<String, List<String>>> entrySet = keyValues.entrySet();
                for (Map.Entry<String, List<String>> entry : entrySet) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobRewardedBuffer - zenq  requestAdKeyValue   adId = " + adId + "  key = " + entry.getKey() + "  value = " + entry.getValue());
                    }
                    // Null lists are skipped; one value uses the single-value overload, and any
                    // other size is passed as a list.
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
            RewardedAdPreloader.start(adId, preloadConfiguration, new PreloadCallbackV2() {
                @Override
                public final void onAdFailedToPreload(@NonNull String preloadId, @NonNull AdError adError) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobRewardedBuffer - zenq  onAdFailedToPreload preloadId = " + preloadId + "  msg = " + adError.getMessage());
                    }
                    AdListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.loadErrorWithCode(fromPreload, adError.getCode(), adId, adError.getMessage());
                    }
                    // pendingFlags is left unchanged on failure, so a waiting request stays
                    // pending until a later preload for this id succeeds.
                    preloadingFlags.put(adId, Boolean.FALSE);
                }

                @Override
                public final void onAdPreloaded(@NonNull String preloadId, @Nullable ResponseInfo responseInfo) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobRewardedBuffer - zenq  onAdPreloaded   preloadId = " + preloadId);
                    }
                    preloadingFlags.put(adId, Boolean.FALSE);
                    String adSourceName = "";
                    String adSourceId = "";
                    if (responseInfo != null) {
                        AdapterResponseInfo adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                        if (adapterResponseInfo != null) {
                            adSourceName = adapterResponseInfo.getAdSourceName();
                            adSourceId = adapterResponseInfo.getAdSourceId();

                            // tag Pangle sources as waterfall or bidding by their ad source id
                            if (TextUtils.equals(adSourceName, "Pangle")) {
                                if (TextUtils.equals(adSourceId, "4069896914521993236")) {
                                    adSourceName = adSourceName + "-waterfall";
                                } else if (TextUtils.equals(adSourceId, "3525379893916449117")) {
                                    adSourceName = adSourceName + "-bidding";
                                }
                            }
                        }

                        if (AdLog.debug) {
                            AdLog.d("AdMobRewardedBuffer - zenq  onAdPreloaded   adSourceName = " + adSourceName + "  ResponseExtras = " + responseInfo.getResponseExtras().get("mediation_group_name"));
                        }
                    }
                    AdListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.loadSuccess(fromPreload, adId, adSourceName, adSourceId);
                    }

                    // a pending request shows the ad right away once no other ad is on screen
                    if (Boolean.TRUE.equals(pendingFlags.get(adId))) {
                        // The auto-show also requires a live activity, autoLoad and a listener,
                        // and no ad may be on screen here or in the other ad managers.
                        // showAd is called again with null key values.
                        if (getActivity() != null && autoLoad && !isAnyLoading()) {
                            if (!RewardedAdManager.getInstance().isAnyDisplayed()) {
                                if (currentListener != null) {
                                    if (!InterstitialAdManager.getInstance().isAnyDisplayState() && !InterstitialBuffer.getInstance().isShowing()) {
                                        // The new ad is normally available now, so this nested
                                        // showAd takes the poll-and-show path with fromPreload
                                        // true.
                                        showAd(getActivity(), adId, bufferSize, null, listener);
                                    }
                                }
                            }
                        }
                    }
                    // Cleared after every success, whether shown or not, so further preload
                    // successes for this id show nothing unless the flag is set TRUE again.
                    pendingFlags.put(adId, Boolean.FALSE);
                }

                @Override
                public final void onAdsExhausted(@NonNull String preloadId) {
                    if (AdLog.debug) {
                        AdLog.d("AdMobRewardedBuffer - zenq  onAdsExhausted preloadId = " + preloadId);
                    }
                }
            });
        }
    }

    /**
     * Null when no activity was stored, the reference was collected, or the activity is destroyed.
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
