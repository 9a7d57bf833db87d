/*
 * Manages MAX interstitial ads per ad id through one shared instance: loadAdCache and preload
 * fetch an ad to keep in a static cache, while playAd shows a ready cached ad at once or loads one
 * and shows it when it arrives. When the SDK is not yet initialized, loadAdCache and playAd
 * initialize it first and load from the initialization callback. Per-id maps hold the listener,
 * show parameters, video flag, show request and revenue-paid state. The callbacks built in
 * createAd read these maps when each event fires, so the latest values stored for an id take
 * effect. SDK events are forwarded to MainAdsListener, with revenue scaled and rounded to two
 * decimals.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

// MAX 插屏广告实现类（单例）
public class InterstitialMob {

    // 单例实例
    public static InterstitialMob instance;

    // 日志标签
    public String logTag = "InterstitialMob   ";

    // =============== 公开工厂方法 ===============
    // 获取单例实例
    public static InterstitialMob getInstance() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (InterstitialMob.class) {
                if (instance == null) {
                    instance = new InterstitialMob();
                }
            }
        }
        return instance;
    }

    // =============== 内部字段 ===============
    // 本地广告缓存：adId -> 插屏广告
    public static ArrayMap<String, MaxInterstitialAd> adCache = new ArrayMap<>();
    // 监听器映射：adId -> 监听器
    public final ArrayMap<String, MainAdsListener> listeners = new ArrayMap<>();
    // 展示标记映射：adId -> 是否直接展示已缓存的广告
    public final ArrayMap<String, Boolean> videoFlags = new ArrayMap<>();
    // 展示参数映射：adId -> showAd 的第一个参数
    public final ArrayMap<String, String> adUnitIds = new ArrayMap<>();
    // 展示参数映射：adId -> showAd 的第二个参数
    public final ArrayMap<String, String> placements = new ArrayMap<>();
    // 当前挂起的show请求（最后一次）：adId
    public String pendingAdId = "";
    // 冷却集合：adId -> 是否冷却中
    public final ArrayMap<String, Boolean> cooldowns = new ArrayMap<>();
    // 展示请求集合：adId -> 是否待展示
    public final ArrayMap<String, Boolean> showRequests = new ArrayMap<>();
    // 收益上报已处理集合：adId -> 是否已处理
    public final ArrayMap<String, Boolean> revenuePaid = new ArrayMap<>();

    // 检查缓存是否可用
    public boolean isCached(String adId) {
        // True only if an ad is stored for adId and the SDK reports it ready; a stored ad that is
        // not ready counts as not cached.
        return adCache != null && adCache.get(adId) != null && isReady(adCache.get(adId));
    }

    // 设置“显示请求”标记
    public void setShowRequested(String adId, boolean requested) {
        // onAdLoaded reads this flag: an ad loaded with showAfterLoad is shown only while the flag
        // is still true for its id, and clearPendingShow sets it back to false.
        showRequests.put(adId, requested);
    }

    // 查询“显示请求”标记
    public boolean isShowRequested(String adId) {
        Boolean requested = showRequests.get(adId);
        // An id with no entry counts as not requested.
        return requested != null && requested;
    }

    // 广告是否已就绪
    public final boolean isReady(MaxInterstitialAd ad) {
        // Same as ad != null && ad.isReady(), so a null ad is treated as not ready.
        return !(ad == null || !ad.isReady());
    }

    // 延迟初始化 SDK 后异步加载插屏广告
    public final void initAndLoad(final Activity activity, final String adId, final boolean showAfterLoad) {
        // Loading waits for the initialization callback, and loadAdIfAlive then skips it if the
        // activity was destroyed in the meantime.
        MaxApi.getInstance().initialize(activity, () -> loadAdIfAlive(activity, adId, showAfterLoad));
    }

    /**
     * Builds a fresh ad for adId with callbacks that capture adId and showAfterLoad; the caller
     * still has to call loadAd. The listener is looked up in the map on each event, so a listener
     * registered after creation still receives them.
     */
    public final MaxInterstitialAd createAd(final String adId, final boolean showAfterLoad) {
        MaxInterstitialAd ad = new MaxInterstitialAd(adId);

        ad.setRevenueListener(new MaxAdRevenueListener() {

            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // Marks revenue as reported so onAdHidden sends the reward callback for this id;
                // loadAdCache and playAd reset the mark to false.
                revenuePaid.put(adId, true);

                // 提前解构字段，提升可读性
                String networkName = null, adUnitId = null, adFormat = null;
                double value = 0;
                if (ad != null) {
                    networkName = ad.getNetworkName();
                    adUnitId = ad.getAdUnitId();
                    adFormat = ad.getRevenuePrecision();
                    // Revenue is multiplied by 1000 and rounded to two decimals: 0.0123456 ×
                    // 100000 = 1234.56, rounded to 1235, then divided by 100 gives 12.35.
                    value = Math.round(ad.getRevenue() * 100000.0) / 100.0;
                }
                // A null or empty precision is passed on as an empty string.
                adFormat = TextUtils.isEmpty(adFormat) ? "" : adFormat;
                // A null ad produces no callback, even though the fields above were already
                // defaulted.
                if (ad == null) return;
                MainAdsListener l = listeners.get(adId);
                if(l != null){
                    // The first argument is true for loads that were not started to show
                    // immediately.
                    l.onMainAdLoaded(!showAfterLoad, networkName, adUnitId, adId, value, adFormat);
                }
            }
        });

        ad.setListener(new MaxAdListener() {

            // 广告加载成功：上报收益/尝试展示/缓存
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdLoaded");
                if (maxAd != null) {
                    // 提前解构字段，提升可读性
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    double value = Math.round(maxAd.getRevenue() * 100000.0) / 100.0;
                    if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdLoaded  " + maxAd.getAdUnitId());
                    MainAdsListener l = listeners.get(adId);
                    if(l != null){
                        // Reports the load-time revenue with the same scaling as the revenue
                        // listener.
                        l.onMainAdRevenue(!showAfterLoad, networkName, adUnitId, adId, value);
                    }
                }
                // 加载完自动展示：
                // 如果加载完就展示，检查是用户点击展示后再执行展示操作

                if (showAfterLoad && Boolean.TRUE.equals(showRequests.get(adId))) {
                    // If the ad is not ready it is neither shown nor cached.
                    if (ad.isReady()) {
                        String adUnitId = adUnitIds.get(adId);
                        String placement = placements.get(adId);
                        // Uses the parameters stored by playAd for this id as the two showAd
                        // arguments.
                        ad.showAd(adUnitId, placement);
                    }
                } else {
                    // 加载完缓存到本地
                    cacheAd(ad, adId);
                }
            }

            // 展示失败：回调失败
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdDisplayFailed");
                // Error code 0 is reported when no error object is given.
                int code = (maxError != null) ? maxError.getCode() : 0;
                if (maxAd != null) {
                    // 提前解构字段，提升可读性
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    MainAdsListener l = listeners.get(adId);
                    if(l != null){
                        // videoFlags is true only when playAd showed an already cached ad
                        // directly.
                        l.onMainAdFailed(Boolean.TRUE.equals(videoFlags.get(adId)), code, networkName, adUnitId, adId);
                    }
                }
            }

            // 展示成功：回调展示
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdDisplayed");
                if (maxAd != null) {
                    // 提前解构字段，提升可读性
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    MainAdsListener l = listeners.get(adId);
                    if(l != null){
                        // A successful display is forwarded to onMainAdDismissed.
                        l.onMainAdDismissed(Boolean.TRUE.equals(videoFlags.get(adId)), networkName, adUnitId, adId);
                    }
                }
            }

            // 加载失败：回调错误码
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdLoadFailed");
                // Same defaulting as display failure: code 0 without an error object.
                int code = (maxError != null) ? maxError.getCode() : 0;
                MainAdsListener l = listeners.get(adId);
                if(l != null){
                    l.onMainAdError(Boolean.TRUE.equals(videoFlags.get(adId)), code, adId);
                }
            }

            // 广告点击：回调点击
            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdClicked");
                if (maxAd != null) {
                    // 提前解构字段，提升可读性
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    MainAdsListener l = listeners.get(adId);
                    if(l != null){
                        l.onMainAdClicked(Boolean.TRUE.equals(videoFlags.get(adId)), networkName, adUnitId, adId);
                    }
                }
            }

            // 广告隐藏/关闭：回调收益与关闭，清理缓存
            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdHidden");
                if (maxAd != null) {
                    // 提前解构字段，提升可读性
                    String networkName = maxAd.getNetworkName();
                    String adUnitId = maxAd.getAdUnitId();
                    double revenue = maxAd.getRevenue();
                    MainAdsListener l = listeners.get(adId);
                    if(l != null){
                        // The reward callback needs the revenue listener to have fired since the
                        // last loadAdCache or playAd; it gets both the scaled and the raw revenue,
                        // while the impression callback below always fires with the raw value.
                        Boolean paid = revenuePaid.get(adId);
                        if (paid != null && paid) {
                            double value = Math.round(maxAd.getRevenue() * 100000.0) / 100.0;
                            l.onMainAdReward(Boolean.TRUE.equals(videoFlags.get(adId)), networkName, adUnitId, adId, value, maxAd.getRevenue());
                        }
                        l.onMainAdImpression(Boolean.TRUE.equals(videoFlags.get(adId)), false, networkName, adUnitId, adId, revenue);
                    }

                }
                // 已展示的广告从缓存移除
                if (adCache != null && adCache.containsValue(ad)) {
                    adCache.remove(adId);
                }
            }
        });

        return ad;
    }

    public void loadAdCache(final Activity activity, String adId,
                          String adUnitId, String placement, MainAdsListener listener) {
        // A null or empty id is logged and ignored; nothing is stored.
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) AdLog.e(logTag + "loadAdCache adId is null");
            return;
        }
        adUnitIds.put(adId, adUnitId);
        placements.put(adId, placement);
        revenuePaid.put(adId, false);
        listeners.put(adId, listener);

        // With a ready cached ad the call ends here, after the parameters, listener and revenue
        // mark have already been updated.
        MaxInterstitialAd ad = getCachedAd(adId);
        if (isReady(ad)) {
            if (AdLog.isDebuggable())
                AdLog.e(logTag + "loadAdCache::: has cache");
            return;
        }
        if (AdLog.isDebuggable()) AdLog.e(logTag + "loadAdCache start");
        // The initialization state is read fresh on every call.
        this.sdkReady = MaxApi.getInstance().isInitialized();
        if (!this.sdkReady) {
            // SDK 尚未初始化：先初始化再加载
            this.videoFlags.put(adId, false);
            // On this path the load-started notification comes later, from loadAdIfAlive.
            initAndLoad(activity, adId, false);
        } else {
            this.videoFlags.put(adId, false);
            MaxInterstitialAd interstitialAd = createAd(adId, false);
            interstitialAd.loadAd();
            // State 0 tells the listener a preload has started.
            notifyLoadStarted(0, adId);
        }
    }

    // 通知监听器开始加载（0=预加载，1=加载后展示）
    public final void notifyLoadStarted(int eventOrdinal, String adId) {
        // The state, 0 for preload or 1 for load-then-show, is delivered through
        // onMainAdLoadError.
        MainAdsListener l = this.listeners.get(adId);
        if (l != null) {
            l.onMainAdLoadError(eventOrdinal, adId);
        }
    }

    public final void loadAdIfAlive(final Activity activity, String adId, final boolean showAfterLoad) {
        // A destroyed activity means no ad is created and no notification is sent.
        if (activity != null && !activity.isDestroyed()) { // 防止Activity生命周期已结束
            MaxInterstitialAd ad = createAd(adId, showAfterLoad);
            ad.loadAd();
            notifyLoadStarted(showAfterLoad ? 1 : 0, adId);

        }
    }

    // 清理 pendingAdId 的展示请求
    public void clearPendingShow() {
        // Only the id last given to setPendingAdId is cleared; an empty id leaves every request
        // untouched.
        if (!TextUtils.isEmpty(pendingAdId)) {
            setShowRequested(pendingAdId, false);
        }
    }

    /**
     * 统一缓存入口：已有就绪的缓存时不覆盖
     */
    public final void cacheAd(MaxInterstitialAd ad, String adId) {
        // The static map is recreated if it has been set to null.
        if (adCache == null) {
            adCache = new ArrayMap<>();
        }
        // Replacement happens only when no ready ad is cached for the id; a newer ad is discarded
        // when a ready one is present.
        if (!isReady(adCache.get(adId))) {
            adCache.put(adId, ad);
        }
    }

    // 设置弹窗广告冷却状态
    public void setCooldown(String adId, boolean status) {
        cooldowns.put(adId, status);
        if (status) {
            // 如果是冷却=true，5秒后恢复为false=允许下次展示弹窗
            new Handler(Looper.getMainLooper()).postDelayed(() -> clearCooldown(adId), 5000);
        }
    }

    public final void clearCooldown(String adId) {
        cooldowns.put(adId, false);
    }

    // 查询冷却状态
    public boolean isCoolingDown(String adId) {
        Boolean flag = cooldowns.get(adId);
        return flag != null && flag;
    }

    // 设置待展示的广告ID
    public void setPendingAdId(String adId) {
        this.pendingAdId = adId;
    }

    // =============== 内部字段（续） ===============
    // SDK 是否已初始化
    public boolean sdkReady;

    // =============== 本地查询与缓存（续） ===============
    // 统一获取缓存
    public final MaxInterstitialAd getCachedAd(String adId) {
        // Returns null when the map is missing or holds nothing for the id, without checking
        // readiness.
        return adCache == null ? null : adCache.get(adId);
    }

    /**
     * 预加载广告（不展示）
     */
    public void preload(String adId) {
        // Unlike loadAdCache, this neither checks SDK initialization nor stores a listener or
        // parameters; events use whatever is already registered for the id.
        MaxInterstitialAd ad = createAd(adId, false);
        ad.loadAd();
        notifyLoadStarted(0, adId);
    }

    /**
     * 播放插屏广告：已缓存则直接展示，否则加载后展示
     */
    public void playAd(final Activity activity, String adId, boolean video, String adUnitId, String placement, MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            if (AdLog.isDebuggable()) AdLog.e(logTag + "loadAdCache adId空");
            return;
        }

        // Replaces any listener previously registered for this id.
        this.listeners.put(adId, listener);
        // 标记需要展示，避免被清理
        setShowRequested(adId, true);
        // 保存展示参数
        adUnitIds.put(adId, adUnitId);
        placements.put(adId, placement);
        // Clears the revenue mark so a reward is reported only for revenue from this show.
        revenuePaid.put(adId, false);

        MaxInterstitialAd ad = getCachedAd(adId);

        this.sdkReady = MaxApi.getInstance().isInitialized();
        if (!this.sdkReady) {
            // SDK 尚未初始化：先初始化再加载
            if (AdLog.isDebuggable()) AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载视频");
            this.videoFlags.put(adId, false);
            // After initialization the ad loads with showAfterLoad true, and onAdLoaded shows it
            // if the request is still pending.
            this.initAndLoad(activity, adId, true);
        } else {
            MaxInterstitialAd interstitialAd = null;
            if (isReady(ad)) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "playAdVideo-已缓存视频，直接打开");
                // The flag marks this show as coming from cache; the cached entry is removed later
                // in onAdHidden.
                this.videoFlags.put(adId, true);
                ad.showAd(adUnitId, placement);
                // Returns without any load-started notification because nothing is loaded.
                return;
            } else if (AdLog.isDebuggable()) {
                AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
            }
            this.videoFlags.put(adId, false);
            // A new ad object is created rather than reusing a cached one that is not ready.
            interstitialAd = createAd(adId, true);
            interstitialAd.loadAd();
            notifyLoadStarted(1, adId);
        }
    }
}
