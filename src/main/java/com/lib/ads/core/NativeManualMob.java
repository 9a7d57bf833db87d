/*
 * Loads one MAX native ad at a time through a single shared loader and renders it into a
 * NativeAdView. preload fetches an ad into a static cache that cacheAd keeps to at most one entry,
 * and loadAndShow renders a cached unexpired ad or loads one and renders it on arrival when both
 * autoShow and showPending are set. The loader, cache and displayed ad are static, while the
 * current unit id, view, listener and flags sit on the singleton and are read by the listener
 * callbacks when events fire. Asking for a different unit id destroys the loader and builds a new
 * one; release destroys it and drops the view.
 */
package com.lib.ads.core;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;
import com.lib.ads.view.NativeAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * 原生广告手动管理类 —— 处理「手动触发展示」场景
 *
 * <p>常用流程：
 * 1. 调用 {@link #preload} 提前加载
 * 2. 调用 {@link #loadAndShow} 渲染到指定容器
 * 3. 调用 {@link #release} 释放
 */
public class NativeManualMob implements MaxAdRevenueListener {

    public final String logTag = "NativeManualMob:  ";
    public boolean sdkReady;

    // =============== 单例 ===============
    public static NativeManualMob instance;
    // =============== 本地缓存 ===============
    public static Map<String, MaxAd> adCache = new HashMap<>();
    // =============== MAX 加载器（重复loadAd） ===============
    public static MaxNativeAdLoader nativeLoader = null;
    // 当前正在展示的广告（用于销毁前释放）
    public static MaxAd displayedAd;

    // =============== 内部状态 ===============
    public String adUnitId;
    public NativeAdView adView;
    public MainAdsListener listener;
    public boolean autoShow = false;   // 预加载回调标识：true=加载完成后自动展示，false=仅缓存
    public boolean fromCache;           // 当前广告是否来源于缓存
    public boolean autoReload;
    public String placement;            // AppLovin 广告位标识
    public String customData;           // 自定义数据透传
    public boolean showPending;         // 标记：是否有待展示的广告（loadAndShow 回调中使用）

    public NativeManualMob() {
    }

    /**
     * Double-checked creation: the inner null test inside the lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static NativeManualMob getInstance() {
        if (instance == null) {
            synchronized (NativeManualMob.class) {
                if (instance == null) {
                    instance = new NativeManualMob();
                }
            }
        }
        return instance;
    }

    public final boolean isExpired(MaxAd ad) {
        // A null ad or an ad without a native ad object counts as expired, as does one the SDK
        // reports expired.
        return ad == null || ad.getNativeAd() == null || ad.getNativeAd().isExpired();
    }

    // ─────────────────────────────────────────────────────────────
    // 释放
    // ─────────────────────────────────────────────────────────────

    public void release() {
        // Without a view, later showAd calls do nothing; the cache and displayedAd are left as
        // they are.
        adView = null;
        setShowPending(false);
        if (nativeLoader != null) {
            nativeLoader.destroy();
            nativeLoader = null;
        }
    }

    // ─────────────────────────────────────────────────────────────
    // 核心流程
    // ─────────────────────────────────────────────────────────────

    /**
     * 开始加载流程：SDK是否初始化 ──（未初始化）──▶ 初始化SDK ──▶ 加载广告
     * ──（已初始化）──▶ 缓存检查 ──▶ 已缓存 ──▶ 展示
     * ──▶ 未缓存 ──▶ 加载 ──▶ 渲染
     */
    public void loadAndShow(Activity activity, String adUnitId, boolean autoReload,
                            String placement, String customData, NativeAdView adView, MainAdsListener listener) {
        // A null or empty unit id is logged and ignored before any state changes.
        if (TextUtils.isEmpty(adUnitId)) {
            if (AdLog.isDebuggable()) AdLog.e(logTag + "loadAdCache adId空");
            return;
        }
        if (this.listener != null) this.listener = null;
        // Set before loading so an ad arriving for this call is rendered instead of cached.
        setShowPending(true);
        this.autoReload = autoReload;
        this.placement = placement;
        this.customData = customData;
        this.adView = adView;
        this.listener = listener;

        // This lookup clears the whole cache when the entry is missing or expired.
        MaxAd ad = getCachedAd(adUnitId);
        this.sdkReady = MaxApi.getInstance().isInitialized();
        if (!this.sdkReady) {
            if (AdLog.isDebuggable()) AdLog.d(logTag + "playAdVideo-尚未初始化，执行初始化并加载  " + adUnitId);
            this.fromCache = false; // 标记非缓存来源
            // loadNow runs after initialization and creates the loader with autoShow true, so the
            // loaded ad is rendered.
            initAndLoad(activity, adUnitId, true);
        } else {
            if (ad != null) {
                if (AdLog.isDebuggable()) AdLog.d(logTag + "playAdVideo-已缓存，直接打开  " + adUnitId);
                this.fromCache = true; // 标记缓存来源
                // Taken out of the cache so a later call does not return the same ad again.
                adCache.remove(adUnitId);
                // Rendering needs a loader for this unit, so an existing one is reused or a new
                // one is created first.
                if (TextUtils.equals(adUnitId, this.adUnitId)) { // 比对当前加载器的广告ID
                    if (nativeLoader != null) {
                        showAd(ad, adUnitId);
                    } else {
                        createLoader(activity, adUnitId, true);
                        showAd(ad, adUnitId);
                    }
                } else {
                    // For a different unit the cached ad is discarded; the new loader was created
                    // with autoShow true, so onNativeAdLoaded renders the fresh ad.
                    if (nativeLoader != null) nativeLoader.destroy();
                    nativeLoader = null;
                    adCache.clear();
                    createLoader(activity, adUnitId, true);
                    nativeLoader.loadAd(); // 触发加载，onNativeAdLoaded 中展示或更新缓存
                }
            } else {
                if (AdLog.isDebuggable())
                    AdLog.d(logTag + "playAdVideo-尚未缓存完毕，直接加载并打开  " + adUnitId);
                this.fromCache = false;
                if (TextUtils.equals(adUnitId, this.adUnitId)) {
                    // Set explicitly because a loader reused from preload may still have autoShow
                    // false.
                    this.autoShow = true;
                    if (nativeLoader != null) {
                        nativeLoader.loadAd();
                    } else {
                        createLoader(activity, adUnitId, true);
                        nativeLoader.loadAd();
                    }
                } else {
                    if (nativeLoader != null) nativeLoader.destroy();
                    nativeLoader = null;
                    adCache.clear();
                    createLoader(activity, adUnitId, true);
                    nativeLoader.loadAd(); // 触发加载，onNativeAdLoaded 中展示或更新缓存
                }

                // State 1 is reported only for the load paths; showing a cached ad sends no load
                // notification.
                notifyLoadState(1, adUnitId);

            }
        }
    }

    public void preload(Activity activity, String adUnitId, String placement, String customData, MainAdsListener listener) {
        if (TextUtils.isEmpty(adUnitId)) {
            if (AdLog.isDebuggable()) AdLog.e(logTag + "loadAdCache adId is null");
            return;
        }
        if (this.listener != null) this.listener = null;
        this.placement = placement;
        this.customData = customData;

        this.listener = listener;

        // An unexpired cached ad ends the call here, after placement, customData and listener were
        // already replaced.
        MaxAd ad = getCachedAd(adUnitId);
        if (ad != null) {
            if (AdLog.isDebuggable()) AdLog.e(logTag + "loadAdCache::: has cache  " + adUnitId);
            return;
        }
        if (AdLog.isDebuggable()) AdLog.e(logTag + "loadAdCache start  " + adUnitId);
        this.sdkReady = MaxApi.getInstance().isInitialized();
        if (!this.sdkReady) {
            // SDK 尚未初始化：先初始化再加载
            this.fromCache = false;
            this.initAndLoad(activity, adUnitId, false);
        } else {
            this.fromCache = false; // 标记非缓存来源
            // Reusing the loader leaves autoShow at its current value; only a newly created loader
            // sets it false.
            if (TextUtils.equals(adUnitId, this.adUnitId)) {
                if (nativeLoader != null) {
                    nativeLoader.loadAd();
                } else {
                    createLoader(activity, adUnitId, false);
                    nativeLoader.loadAd();
                }
            } else {
                // The old cache entry stays until cacheAd clears it when the new ad arrives.
                if (nativeLoader != null) nativeLoader.destroy();
                nativeLoader = null;
                createLoader(activity, adUnitId, false);
                nativeLoader.loadAd(); // 触发加载，onNativeAdLoaded 中自动更新缓存
            }
            // State 0 tells the listener a preload has started.
            notifyLoadState(0, adUnitId);

        }
    }

    // ─────────────────────────────────────────────────────────────
    // 展示（渲染到广告容器）
    // ─────────────────────────────────────────────────────────────

    public final void showAd(MaxAd ad, String adUnitId) {
        // Without a view the ad is neither rendered nor cached.
        if (adView != null) {
            // A different previously displayed ad is destroyed through the loader before the new
            // one is rendered; rendering the same ad again keeps it.
            if (displayedAd != null && !displayedAd.equals(ad)) {
                nativeLoader.destroy(displayedAd);
            }
            adView.render(nativeLoader, ad);
            // Rendering is reported through onMainAdDismissed, with fromCache telling whether the
            // ad came from the cache.
            listener.onMainAdDismissed(fromCache, ad.getNetworkName(), ad.getAdUnitId(), adUnitId);
            displayedAd = ad;
            // 重置自动展示标记（当前广告已展示，后续加载不再自动展示）
            autoShow = false;
            // With autoReload the next ad loads at once; autoShow is now false, so it will be
            // cached, and state 0 is reported.
            if (autoReload) {
                nativeLoader.loadAd();
                notifyLoadState(0, adUnitId);
            }
        }
    }

    public final void initAndLoad(final Activity activity, final String adUnitId, final boolean autoShow) {
        // Loading waits for the SDK initialization callback.
        MaxApi.getInstance().initialize(activity, () -> loadNow(activity, adUnitId, autoShow));
    }

    // ─────────────────────────────────────────────────────────────
    // 缓存
    // ─────────────────────────────────────────────────────────────

    /**
     * 统一获取缓存，过期则清空缓存
     */
    public final MaxAd getCachedAd(String adUnitId) {
        // An empty unit id or a missing map gives null.
        if (!TextUtils.isEmpty(adUnitId) && adCache != null) {
            MaxAd ad = adCache.get(adUnitId);
            if (isExpired(ad)) {
                // Because isExpired treats null as expired, a lookup for a unit that is not cached
                // also clears the map: with unit A cached, getCachedAd("B") empties it.
                adCache.clear();
                return null;
            }
            return ad;
        }
        return null;
    }

    /**
     * 设置待展示标记
     */
    public void setShowPending(boolean pending) {
        this.showPending = pending;
    }

    public final void cacheAd(MaxAd ad, String adUnitId) {
        // ad is dereferenced here for logging before any null check.
        if (AdLog.isDebuggable()) AdLog.e(logTag + "CreativeId=" + ad.getCreativeId() + "   " + adUnitId);
        if (adCache == null) {
            adCache = new HashMap<>();
        }
        // Only unexpired ads are stored, and clearing first keeps at most one entry.
        if (!isExpired(ad)) {
            adCache.clear();
            adCache.put(adUnitId, ad);
        }
    }

    // ─────────────────────────────────────────────────────────────
    // 工具方法
    // ─────────────────────────────────────────────────────────────

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        if (AdLog.isDebuggable()) AdLog.d(logTag + "onAdRevenuePaid CreativeId=" + ad.getCreativeId() + "    " + adUnitId);
        // 提前解构字段，提升可读性
        String networkName = null, unitIdLocal = null, precision = null;
        double value = 0;
        if (ad != null) {
            networkName = ad.getNetworkName();
            unitIdLocal = ad.getAdUnitId();
            precision = ad.getRevenuePrecision();
            value = Math.round(ad.getRevenue() * 100000.0) / 100.0;
        }
        // A null or empty precision is passed on as an empty string.
        precision = TextUtils.isEmpty(precision) ? "" : precision;
        if (listener != null) {
            // Revenue is scaled as in onNativeAdLoaded: 0.0123456 becomes 12.35, and the first
            // argument is true when the current loader is not set to auto-show.
            listener.onMainAdLoaded(!autoShow, networkName, unitIdLocal, adUnitId, value, precision);
        }
    }

    public final void createLoader(Activity activity, String adUnitId, boolean autoShow) {
        // These instance fields are what the callbacks later read as autoShow and adUnitId.
        this.autoShow = autoShow;
        this.adUnitId = adUnitId;
        nativeLoader = new MaxNativeAdLoader(adUnitId, activity);
        // placement and customData are copied onto the loader now, so callers set them before
        // creating it.
        nativeLoader.setPlacement(placement);
        nativeLoader.setCustomData(customData);
        // Revenue from every ad this loader produces goes to the singleton's onAdRevenuePaid.
        nativeLoader.setRevenueListener(this);
        nativeLoader.setNativeAdListener(new ManualNativeListener());
    }

    public final void notifyLoadState(int state, String adUnitId) {
        if (this.listener != null) {
            // State 0 means preload and 1 means load-then-show, delivered through
            // onMainAdLoadError.
            this.listener.onMainAdLoadError(state, adUnitId);
        }
    }

    public final void loadNow(final Activity activity, String adUnitId, final boolean autoShow) {
        // Always builds a new loader, then loads and reports state 1 or 0 according to autoShow.
        createLoader(activity, adUnitId, autoShow);
        nativeLoader.loadAd();
        notifyLoadState(autoShow ? 1 : 0, adUnitId);
    }

    // ─────────────────────────────────────────────────────────────
    // MaxNativeAdListener 实现
    // ─────────────────────────────────────────────────────────────

    public class ManualNativeListener extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            if (AdLog.isDebuggable())
                AdLog.d(logTag + "onNativeAdLoaded CreativeId=" + ad.getCreativeId() + "   " + adUnitId);
            // Renders only when the loader was set to auto-show and a show is still pending; an
            // expired ad on this path is dropped rather than cached.
            if (autoShow && showPending) {
                if (!isExpired(ad)) {
                    showAd(ad, adUnitId);
                }
            } else {
                // Ads loaded by preload, by autoReload or after release go to the cache.
                cacheAd(ad, adUnitId);
            }
            // 提前解构字段，提升可读性
            String networkName = null, unitIdLocal = null;
            double value = 0;
            if (ad != null) {
                networkName = ad.getNetworkName();
                unitIdLocal = ad.getAdUnitId();
                // Revenue is multiplied by 1000 and rounded to two decimals: 0.0123456 gives
                // 1234.56, then 1235, then 12.35.
                value = Math.round(ad.getRevenue() * 100000.0) / 100.0;
            }
            if (listener != null) {
                // showAd resets autoShow before this call, so an ad that was just rendered reports
                // true as the first argument.
                listener.onMainAdRevenue(!autoShow, networkName, unitIdLocal, adUnitId, value);
            }
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            if (AdLog.isDebuggable())
                AdLog.d(logTag + "onNativeAdClicked CreativeId=" + ad.getCreativeId() + "   " + adUnitId);
            String networkNameLocal = null, unitIdLocal = null;
            if (ad != null) {
                networkNameLocal = ad.getNetworkName();
                unitIdLocal = ad.getAdUnitId();
            }
            if (listener != null) {
                // fromCache reflects the most recent loadAndShow or preload call, not necessarily
                // this ad's origin.
                listener.onMainAdClicked(fromCache, networkNameLocal, unitIdLocal, adUnitId);
            }
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitIdLocal, MaxError error) {
            if (AdLog.isDebuggable())
                AdLog.d(logTag + "onNativeAdLoadFailed  " + error.getMessage() + "   " + adUnitId);
            // Error code 0 is reported when no error object is given.
            int code = error != null ? error.getCode() : 0;
            if (listener != null) {
                listener.onMainAdError(fromCache, code, adUnitId);
            }
        }

        @Override
        public void onNativeAdExpired(MaxAd ad) {
            if (AdLog.isDebuggable())
                AdLog.d(logTag + "onNativeAdExpired CreativeId=" + ad.getCreativeId() + "  " + adUnitId);
            String name = null, unitId = null;
            if (ad != null) {
                name = ad.getNetworkName();
                unitId = ad.getAdUnitId();
            }
            if (listener != null) {
                // Expiry is forwarded to onMainAdOpened with the network name and unit id when
                // available.
                listener.onMainAdOpened(fromCache, name, unitId, adUnitId);
            }
        }
    }


}
