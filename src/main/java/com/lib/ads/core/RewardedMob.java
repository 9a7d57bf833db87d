/*
 * Loads, caches, shows and reports rewarded videos for AppLovin MAX ad unit ids through one shared
 * instance. playAdVideo and loadAdCache record the caller's activity, listener and show options,
 * then do one of three things: show a ready cached ad, start a load through createAd, or first
 * initialize the SDK through MaxApi, whose callback runs doLoadAndShow. The listeners attached in
 * createAd update loadedMap, showingMap, adCache and revenueCache and pass each event to the
 * listener registered for that ad id. fromCache, rewardEarned, showPlacement, showExtra and
 * showWhenLoaded are single fields shared by all ad ids, so the latest play or load call decides
 * what later callbacks use and report.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lib.ads.mob.AdMobRewardedBuffer;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告
 */
public class RewardedMob {
    /**
     * Set lazily by getInstance. The constructor is public, so other instances can exist; each has
     * its own listeners and maps, but adCache and revenueCache are static and shared by all of
     * them.
     */
    public static RewardedMob instance;
    public String logTag = "RewardedMob muccc  ";
    /**
     * Holds at most one MaxRewardedAd per ad id. cacheAd fills it and onAdHidden removes the entry
     * of an ad that was shown.
     */
    public static Map<String, MaxRewardedAd> adCache;
    /**
     * Keyed by ad id, and a new registration replaces the old one. Callbacks look the listener up
     * when each event fires, so an ad loaded earlier reports to whichever listener is registered
     * at that moment.
     */
    public final ArrayMap<String, MainAdsListener> listeners;
    /**
     * Weak, so this long-lived object does not keep a finished activity alive; getActivity turns a
     * cleared or destroyed activity into null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * An ad id is true here from the moment it is shown (or onAdDisplayed fires) until onAdHidden
     * or onAdDisplayFailed sets it back to false.
     */
    public final ArrayMap<String, Boolean> showingMap = new ArrayMap<>();

    /** 广告加载完成后的自动展示开关 */
    public boolean autoShowEnabled = true;
    /** 广告是否正在加载 */
    public final ArrayMap<String, Boolean> loadedMap = new ArrayMap<>();
    /** 标记 SDK 是否完成初始化 */
    public boolean sdkInitialized;
    /** 保存广告ID对应的收益（单位：美元），key：广告ID */
    public static final Map<String, Double> revenueCache;
    /** 标记是否为直接展示的缓存广告 */
    public boolean fromCache;
    /** 标记广告关闭后是否重新加载 */
    public boolean showWhenLoaded;
    /** 储存播放位置信息 */
    public String showPlacement;
    /** 储存播放额外信息 */
    public String showExtra;
    /** 标记用户是否触发了激励 */
    public boolean rewardEarned;

    public static RewardedMob getInstance() {
        if (instance == null) {
            synchronized (RewardedMob.class) {
                if (instance == null) {
                    instance = new RewardedMob();
                }
            }
        }
        return instance;
    }

    static {
        adCache = new HashMap<>();
        revenueCache = new HashMap<>();
    }

    public RewardedMob() {
        listeners = new ArrayMap<>();
        sdkInitialized = false;
    }

    // ================= Activity =================
    public final Activity getActivity() {
        if (activityRef == null) return null;
        Activity act = activityRef.get();
        if (act == null) return null;
        // 如果 Activity 已销毁，视为无效
        if (act.isDestroyed()) return null;
        return act;
    }

    /**
     * 标记广告不在加载中
     */
    public void markNotLoaded(String adId) {
        loadedMap.put(adId, false);
    }

    /**
     * 检查是否有任何广告处于显示状态
     */
    public boolean hasShowingAd() {
        // Scans every ad id, so any ad shown through this class blocks auto-showing in onAdLoaded.
        for (String adId : showingMap.keySet()) {
            Boolean s = showingMap.get(adId);
            if (Boolean.TRUE.equals(s)) return true;
        }
        return false;
    }

    /**
     * 返回指定广告ID的广告对象（如果存在）
     * */
    public final MaxRewardedAd getCachedAd(String adId) {
        if (adCache == null) return null;
        return adCache.get(adId);
    }

    /**
     * 查询指定广告ID是否正在加载
     * */
    public boolean isLoaded(String adId) {
        // True only between markLoadingAndNotify and the end of that load (onAdLoaded or
        // onAdLoadFailed), or until markNotLoaded or takeLoadedAdId clears it. An unknown id gives
        // false.
        return Boolean.TRUE.equals(loadedMap.get(adId));
    }

    /**
     * 获取正在加载的广告的 adId（返回第一条），并消费标记
     *
     * @return 正在加载的 adId；如果无则返回空字符串
     */
    public String takeLoadedAdId() {
        for (String adId : loadedMap.keySet()) {
            Boolean loaded = loadedMap.get(adId);
            // The reference comparison works because autoboxed true and false are the shared
            // Boolean.TRUE and Boolean.FALSE objects. Which id counts as first follows ArrayMap's
            // key order, not insertion order.
            if (loaded == Boolean.TRUE) {
                // Putting to an existing key only replaces its value, and the loop returns at
                // once, so the iteration is not disturbed.
                loadedMap.put(adId, false);
                return adId;
            }
        }
        return "";
    }

    /**
     * 创建一个激励视频广告对象
     * */
    public final MaxRewardedAd createAd(Activity activity, String adId, final boolean isPlayAd) {
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId);
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                // 上报 MAX 收益
                String platform = null;
                String unitAdId = null;
                String precision = "";
                double usd = 0d;
                if (maxAd != null) {
                    platform = maxAd.getNetworkName();
                    unitAdId = maxAd.getAdUnitId();
                    precision = maxAd.getRevenuePrecision();
                    usd = maxAd.getRevenue();
                    // Scales the revenue by 1000 and keeps two decimals. For example, 0.0123456
                    // becomes 1234.56, rounds to 1235, and is divided by 100 to give 12.35.
                    usd = Math.round(usd * 100000)/(double)100;
                }
                // TextUtils.isEmpty is also true for null, so a missing precision is passed on as
                // "".
                if (TextUtils.isEmpty(precision)) {
                    precision = "";
                }
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    // The first argument is true for cache-only loads (isPlayAd false) and false
                    // for loads started by a play request.
                    listener.onMainAdLoaded(!isPlayAd, platform, unitAdId, adId, usd, precision);
                }
                // 上报数据后清理缓存
                revenueCache.remove(adId);
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "1-onAdRevenuePaid adId = " + adId + " rev = " + usd);
                }
            }
        });
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdLoaded " + adId + " revenue = " + maxAd.getRevenue() * 1000d);
                }
                if (isPlayAd) {
                    // The ad is shown at once only if auto-show is on and no rewarded ad is
                    // showing, either here or in AdMobRewardedBuffer; otherwise it is kept for a
                    // later playAdVideo.
                    if (autoShowEnabled && !hasShowingAd() && !AdMobRewardedBuffer.getInstance().isAnyShowing()) {
                        if (rewardedAd.isReady()) {
                            // The reward flag is cleared when an ad is shown, here or when
                            // playAdVideo shows a cached ad, so a load for another adId while an
                            // ad shows keeps the reward it earned.
                            rewardEarned = false;
                            // Uses the placement and extra saved by the latest playAdVideo;
                            // loadAdCache also overwrites showExtra.
                            rewardedAd.showAd(showPlacement, showExtra);
                        }
                    } else {
                        cacheAd(rewardedAd, adId);
                    }
                } else {
                    cacheAd(rewardedAd, adId);
                }
                // 保存 MAX 收益
                String platform = null;
                String unitAdId = null;
                double usd = 0d;
                if (maxAd != null) {
                    platform = maxAd.getNetworkName();
                    unitAdId = maxAd.getAdUnitId();
                    // revenueCache keeps the raw SDK value, while the listener below receives the
                    // scaled, rounded one.
                    revenueCache.put(adId, maxAd.getRevenue());
                    usd = maxAd.getRevenue();
                    usd = Math.round(usd * 100000)/(double)100;
                }
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.onMainAdRevenue(!isPlayAd, platform, unitAdId, adId, usd);
                }
                // Cleared on every path, so isLoaded(adId) is false once a load has finished,
                // whether the ad was shown or cached.
                loadedMap.put(adId, false);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "2-onAdDisplayed adId = " + adId);
                }
                setShowing(adId, true);
                // 视频播放成功
                String platform = null;
                String unitAdId = null;
                if (maxAd != null) {
                    platform = maxAd.getNetworkName();
                    unitAdId = maxAd.getAdUnitId();
                }
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null && maxAd != null) {
                    // Unlike the other callbacks, this event is only forwarded when maxAd is
                    // non-null.
                    listener.onMainAdDismissed(fromCache, platform, unitAdId, adId);
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "5-onAdHidden adId = " + adId);
                }
                setShowing(adId, false);
                // 视频被关闭，上报收益与激励状态
                String platform = null;
                String unitAdId = null;
                double usd = 0d;
                if (maxAd != null) {
                    platform = maxAd.getNetworkName();
                    unitAdId = maxAd.getAdUnitId();
                    // This value is passed on raw, not scaled like the load and reward revenue.
                    usd = maxAd.getRevenue();
                }
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    // rewardEarned and fromCache are single fields shared by every adId. The
                    // values reported here are whatever the latest show, reward or play call left
                    // in them.
                    listener.onMainAdImpression(fromCache, rewardEarned, platform, unitAdId, adId, usd);
                }
                // 清理已展示广告的缓存引用
                if (adCache != null && adCache.containsValue(rewardedAd)) {
                    adCache.remove(adId);
                }
                // showWhenLoaded comes from playAdVideo's autoLoad. The refill is a cache-only
                // load (isPlayAd false), so the next ad waits for a play call, and it is skipped
                // when no live activity remains.
                if (showWhenLoaded) {
                    Activity currentActivity = getActivity();
                    if (currentActivity != null) {
                        MaxRewardedAd newAd = createAd(currentActivity, adId, false);
                        newAd.loadAd();
                        markLoadingAndNotify(0, adId);
                    }
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdLoadFailed adId = " + adId);
                }
                // Reports 0 when the SDK gives no error object.
                final int errorCode = maxError != null ? maxError.getCode() : 0;
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.onMainAdError(fromCache, errorCode, adId);
                }
                // Clears the loading flag so that the next loadAdCache or playAdVideo can start a
                // new load.
                loadedMap.put(adId, false);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "onAdDisplayFailed adId = " + adId);
                }
                setShowing(adId, false);
                String platform = null;
                String unitAdId = null;
                if (maxAd != null) {
                    platform = maxAd.getNetworkName();
                    unitAdId = maxAd.getAdUnitId();
                }
                final int errorCode = maxError != null ? maxError.getCode() : 0;
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.onMainAdFailed(fromCache, errorCode, platform, unitAdId, adId);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "3-onAdClicked adId = " + adId);
                }
                String platform = null;
                String unitAdId = null;
                if (maxAd != null) {
                    platform = maxAd.getNetworkName();
                    unitAdId = maxAd.getAdUnitId();
                }
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.onMainAdClicked(fromCache, platform, unitAdId, adId);
                }
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (AdLog.isDebuggable()) {
                    AdLog.d(logTag + "3-onUserRewarded adId = " + adId);
                }
                // The flag stays set until the next show resets it, and onAdHidden reports it
                // along with the close.
                rewardEarned = true;
                double rawRevenue = 0d;
                String platform = null;
                String unitAdId = null;
                double rounded = 0d;
                if (maxAd != null) {
                    rawRevenue = maxAd.getRevenue();
                    platform = maxAd.getNetworkName();
                    unitAdId = maxAd.getAdUnitId();
                    // Same scaling as on load: a raw 0.002 becomes round(200) / 100 = 2.0, while
                    // rawRevenue still carries 0.002.
                    rounded = Math.round(rawRevenue * 100000) / (double) 100;
                }
                final MainAdsListener listener = listeners.get(adId);
                if (listener != null) {
                    listener.onMainAdReward(fromCache, platform, unitAdId, adId, rounded, rawRevenue);
                }
            }
        });
        return rewardedAd;
    }

    /**
     * 请先初始化 SDK，再加载视频广告
     * */
    public final void initAndLoad(Activity activity, final String adId, final boolean isPlayAd) {
        // doLoadAndShow reads activityRef rather than this activity, so both callers store
        // activityRef before getting here.
        MaxApi.getInstance().initialize(activity, () -> doLoadAndShow(adId, isPlayAd));
    }

    /**
     * 缓存指定广告ID的广告（若尚未初始化则先初始化再加载）
     */
    public void loadAdCache(Activity activity, String adId, @SuppressWarnings("unused") final String showPlacement, final String showExtra, final MainAdsListener listener) {
        // A null or empty id returns before any listener, activity or option is recorded.
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "loadAdCache adId is null");
            }
            return;
        }
        // The activity, extra and listener are stored even when a ready ad is already cached, so
        // that cached ad's later events reach this listener.
        activityRef = new WeakReference<>(activity);
        this.showExtra = showExtra;
        listeners.put(adId, listener);
        MaxRewardedAd cachedAd = getCachedAd(adId);
        if (isAdReady(cachedAd)) {
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "loadAdCache::: has cache  adId = " + adId);
            }
            return;
        }
        if (AdLog.isDebuggable()) {
            AdLog.e(logTag + "loadAdCache start adId = " + adId);
        }

        // Re-read from MaxApi on every call rather than trusted from an earlier call.
        sdkInitialized = MaxApi.getInstance().isInitialized();
        if (!sdkInitialized) {
            fromCache = false;
            initAndLoad(activity, adId, false);
        } else {
            fromCache = false;
            MaxRewardedAd newAd = createAd(activity, adId, false);
            newAd.loadAd();
            // The code 0 marks a cache-only load; playAdVideo passes 1.
            markLoadingAndNotify(0, adId);
        }
    }

    /**
     * 获取指定广告ID的收益（单位：美元，MAX 原始返回值）
     *
     * @return 收益（美元），未加载或非法 adId 返回 0.0
     */
    public double getRevenue(String adId) {
        // Raw SDK value, not the scaled one given to listeners. It is 0.0 for an id that never
        // loaded, and 0.0 again after its revenue-paid event clears the entry.
        Double r = revenueCache.get(adId);
        return r != null ? r : 0.0;
    }

    /**
     * 缓存视频广告
     * */
    public final void cacheAd(MaxRewardedAd ad, String adId) {
        if (adCache == null) {
            adCache = new HashMap<>();
        }
        // 如果已有可用广告则不再缓存
        MaxRewardedAd reward = adCache.get(adId);
        // A ready ad already cached for the id is kept, and the new one is not stored; a missing
        // or no-longer-ready entry is replaced.
        boolean isReady = isAdReady(reward);
        if (!isReady) {
            adCache.put(adId, ad);
        }
    }

    /**
     * 清理广告资源
     */
    public void destroyAd(String adId) {
        // Destroys only the SDK object for the id; the adCache, showingMap and loadedMap entries
        // are left as they are.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(adId);
        ad.destroy();
    }

    /**
     * 广告是否可用
     * */
    public final boolean isAdReady(MaxRewardedAd ad) {
        return ad != null && ad.isReady();
    }

    /**
     * 播放指定广告ID的视频广告
     */
    public void playAdVideo(Activity activity, String adId, boolean autoLoad, String placement, String extra, final MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) {
                AdLog.e(logTag + "loadAdCache adId空");
            }
            return;
        }
        // Re-enabled on every play, so a ready load that follows can show itself in onAdLoaded.
        setAutoShowEnabled(true);
        this.activityRef = new WeakReference<>(activity);
        this.showWhenLoaded = autoLoad;
        this.showPlacement = placement;
        this.showExtra = extra;
        listeners.put(adId, listener);
        MaxRewardedAd ad = getCachedAd(adId);

        this.sdkInitialized = MaxApi.getInstance().isInitialized();
        if (!sdkInitialized) {
            if (AdLog.isDebuggable()) {
                AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载视频 adId = " + adId);
            }
            fromCache = false;
            initAndLoad(activity, adId, true);
        } else if (isAdReady(ad)) {
            if (AdLog.isDebuggable()) {
                AdLog.d(logTag + "playAdVideo-已缓存视频，直接打开 adId = " + adId);
            }
            // Marked as showing before the SDK's display callback, so hasShowingAd blocks
            // auto-shows from other loads right away.
            setShowing(adId, true);
            fromCache = true;
            // Cleared before this show so that a reward from an earlier show is not reported for
            // this one.
            rewardEarned = false;
            ad.showAd(placement, extra);
        } else {
            if (AdLog.isDebuggable()) {
                AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载视频并打开 adId = " + adId);
            }
            fromCache = false;
            MaxRewardedAd newAd = createAd(activity, adId, true);
            newAd.loadAd();
            // The code 1 tells the listener the load came from a play request.
            markLoadingAndNotify(1, adId);
        }
    }

    public void setAutoShowEnabled(boolean enable) {
        this.autoShowEnabled = enable;
    }

    public boolean isShowing(String adId) {
        Boolean s = showingMap.get(adId);
        return s != null && s;
    }

    public void setShowing(String adId, boolean showing) {
        showingMap.put(adId, showing);
    }

    public final void doLoadAndShow(final String adId, final boolean showAfter) {
        Activity act = getActivity();
        // With no live activity, nothing is loaded and no listener is told, so a pending play or
        // cache request is dropped.
        if (act == null) return;

        MaxRewardedAd ad = createAd(act, adId, showAfter);
        ad.loadAd();
        // Maps showAfter onto the same 1 (play) and 0 (cache) codes that the direct callers pass.
        markLoadingAndNotify(showAfter ? 1 : 0, adId);
    }

    public final void markLoadingAndNotify(int what, String adId) {
        final MainAdsListener listener = listeners.get(adId);
        // The flag is set before the listener runs, so isLoaded(adId) is already true inside its
        // callback.
        loadedMap.put(adId, true);
        if (listener != null) {
            listener.onMainAdLoadError(what, adId);
        }
    }

    /**
     * 判断指定广告ID的广告是否已缓存且可展示
     * @param adId 广告位ID
     */
    public boolean isCached(String adId) {
        if (adCache != null) {
            MaxRewardedAd ad = adCache.get(adId);
            // The same check as isAdReady: a cached ad that is no longer ready counts as not
            // cached.
            return ad != null && ad.isReady();
        }
        return false;
    }
}
