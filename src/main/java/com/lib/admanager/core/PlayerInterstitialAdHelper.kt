/*
 * Decides episode by episode whether the player interstitial ad should appear, and drives its
 * preload and display through the AdHelper singleton. init must run first: it stores the config,
 * derives customData and tracksMap for the later preload and show calls, and preloads when the
 * config is enabled. The activity calls shouldShowAd for each episode, then showAd when it returns
 * true. showAd records the episode in shownEpisodeSet and hands control back through the callback
 * once the ad closes or fails. The activity is held weakly, so once it is gone preloadAd does
 * nothing and showAd only runs the callback.
 */
package com.lib.admanager.core

import android.app.Activity

import com.lib.ads.utils.AdLog

import com.lib.admanager.AdManager
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.PlayerInterstitialAdConf

import java.lang.ref.WeakReference

/**
 * 播放器插屏广告辅助类
 * 封装插屏广告的配置、加载、展示逻辑，Activity 只需调用简单的方法即可。
 */
class PlayerInterstitialAdHelper(activity: Activity, private val bookId: String) {

    companion object {
        const val TAG = "PlayerInterstitialAd muccc"
        private const val POSITION = "play"
    }

    // ==================== 状态 ====================

    private val activityRef = WeakReference(activity)

    /**
     * Null until init runs, and still null when init receives no config; every gate that reads it
     * then treats the ad as off.
     */
    private var config: PlayerInterstitialAdConf? = null
    private var startEpisodeIndex: Int = 0

    /** 已经展示过广告的章节索引 */
    private val shownEpisodeSet = mutableSetOf<Int>()

    /** 当前是否有广告正在展示 */
    private var isAdShowing = false

    /** 广告请求的自定义数据与埋点参数 */
    private var customData: String? = null
    private var tracksMap: HashMap<String, Any>? = null

    /** 首次加载标记：首次进入章节不播广告 */
    private var isFirstLoad = true

    /**
     * 初始化配置，配置启用时预加载广告
     * @param config 广告配置，null 表示未获取到
     * @param startEpisodeIndex 起始章节索引
     */
    fun init(config: PlayerInterstitialAdConf?, startEpisodeIndex: Int) {
        this.config = config
        this.startEpisodeIndex = startEpisodeIndex

        // The same tracks feed both derived values, and a null config passes null tracks; the
        // results are cached and reused by preloadAd and showAd.
        val maxTracks = config?.tracks
        customData = AdPositionUtil.getMaxCustomData("0", maxTracks, "")
        tracksMap = AdPositionUtil.getTracksData("0", maxTracks)

        if (AdLog.debug) AdLog.e("$TAG init: enabled=${config?.enabled}, showPosition（类型）= ${config?.showPosition}, frequence(间隔) = ${config?.frequence}, freeChapterFirstIndex(开始位置) = ${config?.freeChapterFirstIndex}, startEpisodeIndex=$startEpisodeIndex")

        // 如果配置有效，预加载广告
        if (config != null && config.enabled) {
            // A disabled or missing config skips preloading here, and shouldShowAd rejects a
            // disabled config anyway.
            preloadAd()
        }
    }

    /**
     * 判断广告是否已准备好可展示
     * 遍历远程下发的 agentAdUnitIdList
     */
    fun isAdReady(): Boolean {
        // 优先检查预加载的虚拟广告
        if (AdHelper.getInstance().hasVirtInterReady()) {
            // A ready virtual interstitial counts even when config is null or lists no units.
            return true
        }

        val conf = config ?: return false
        val adIdNewConfVo = conf.adIdNewConfVo
        // When adIdNewConfVo is present, its list decides alone: a null or empty list returns
        // false without falling back to adUnitId, which matches buildOriginAdConf.
        if (adIdNewConfVo != null) {
            val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList
            if (agentAdUnitIdList.isNullOrEmpty()) return false
            // 检查列表中是否有 Agent 准备就绪
            return agentAdUnitIdList.any { unit ->
                AdSdkBridge.isInterstitialReady(unit.agentCode, unit.adUnitId)
            }
        } else {
            // 未下发 adIdNewConfVo 时使用 adUnitId
            val adUnitId = conf.adUnitId
            if (adUnitId.isNullOrEmpty()) return false
            // The same literal 1 is the first AgentAdUnit argument in buildOriginAdConf, where
            // adUnitId is wrapped.
            return AdSdkBridge.isInterstitialReady(1, adUnitId)
        }
    }

    /**
     * 预加载广告
     * 构建广告配置并调用预加载接口
     */
    fun preloadAd() {
        // Returns without loading when the activity has been collected or no ad config can be
        // built.
        val activity = activityRef.get() ?: return
        val originConf = buildOriginAdConf() ?: return

        if (AdLog.debug) AdLog.e("$TAG preloadAd: originConf=$originConf")

        val maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_INTER")
        AdHelper.getInstance().pagePreloadInterAd(
            activity = activity,
            adIdNewConfVo = originConf,
            location = "AD_CHAPTER_INTER",
            placement = maxPlacementInfo!!,
            customData = customData ?: "",
            tracksMap = tracksMap ?: HashMap(),
            bookId = bookId
        )
    }

    /**
     * 根据配置判断当前章节是否需要展示广告
     * @param episodeIndex 当前章节（0-based）
     * @param isFreeChapter 当前章节是否是免费章节
     */
    fun shouldShowAd(episodeIndex: Int, isFreeChapter: Boolean): Boolean {
        // 首次进入章节不播广告
        if (isFirstLoad) {
            // The flag is consumed on the very first call, before config is even read, so a call
            // made before init still uses up the skip.
            isFirstLoad = false
            if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: first chapter player")
            return false
        }
        // 第一集不播广告
        if (episodeIndex == 0) {
            if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: episodeIndex == 0")
            return false
        }
        // 已展示过广告的章节不再展示
        if (episodeIndex in shownEpisodeSet) {
            if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: episode already shown, episodeIndex=$episodeIndex")
            return false
        }
        // After init with a null config, every later episode stops here.
        val conf = config ?: return false

        if (!conf.enabled) {
            if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: disabled")
            return false
        }

        // 会员不播广告
        if (AdManager.getConfig().getVipStatus()) {
            if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: member skip")
            return false
        }

        // 广告未就绪不播放
        if (!isAdReady()) {
            if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: ad not ready")
            return false
        }

        // A negative frequence turns the ad off; 0 means every episode from the start position
        // onward.
        val freq = conf.frequence
        if (freq < 0) {
            if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: frequence < 0")
            return false
        }

        // 根据后台的 showPosition 判断是否展示
        when (conf.showPosition) {
            // showPosition 0 allows only free chapters and 1 only paid ones; any other value lets
            // both through.
            0 -> if (!isFreeChapter) {
                if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: showPosition=FREE, but current is paid chapter")
                return false
            }

            1 -> if (isFreeChapter) {
                if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: showPosition=PAID, but current is free chapter")
                return false
            }
        }

        // 仅付费章节展示时不使用开始位置
        val freeFirst = if (conf.showPosition == 1) 0 else conf.freeChapterFirstIndex

        // The start position is 1-based: with freeFirst 4, free episodes at indices 0 to 2 are
        // skipped.
        if (isFreeChapter && freeFirst > 0) {
            if (episodeIndex + 1 < freeFirst) {
                if (AdLog.debug) AdLog.e("$TAG dont shouldShowAd: freeFirst check, episodeIndex=$episodeIndex (1-based=${episodeIndex + 1}), freeChapterFirstIndex=$freeFirst, shouldShow=false")
                return false
            }
        }
        // 以 开始位置 为起点，每隔 freq 章播一次
        val step = freq + 1
        // 未配置开始位置时，以 freq 作为首个广告位置
        val startPos = if (freeFirst != 0) freeFirst - 1 else freq
        // Example: freq 2 and freeFirst 0 give step 3 and startPos 2, so indices 2, 5 and 8 show;
        // freq 2 and freeFirst 4 give startPos 3, so 3, 6 and 9 show. A negative diff means the
        // episode comes before the first ad slot.
        val diff = episodeIndex - startPos

        if (AdLog.debug) AdLog.e("$TAG final check: firstAdIndex = $startPos, step = $step, diff = $diff, isShow = ${diff >= 0 && diff % step == 0}")
        return diff >= 0 && diff % step == 0
    }

    /**
     * 展示广告
     * @param episodeIndex 当前章节索引
     * @param callback 广告关闭或展示失败后的回调
     */
    fun showAd(episodeIndex: Int, callback: () -> Unit) {
        val activity = activityRef.get()
        val originConf = buildOriginAdConf()
        // Even when nothing can be shown, the callback still runs once, so the caller's flow
        // continues.
        if (activity == null || activity.isDestroyed || originConf == null) {
            if (AdLog.debug) AdLog.e("$TAG showAd: invalid state, activity=$activity, originConf=$originConf")
            callback.invoke()
            return
        }

        // The episode is marked before the ad is shown, so even a failed show keeps shouldShowAd
        // from offering this episode again.
        shownEpisodeSet.add(episodeIndex)
        isAdShowing = true

        if (AdLog.debug) AdLog.e("$TAG showAd: episodeIndex=$episodeIndex, originConf=$originConf")

        val maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo("AD_CHAPTER_INTER")

        AdHelper.getInstance().clickShowInterAd(
            mActivity = activity,
            adIdNewConfVo = originConf,
            location = "AD_CHAPTER_INTER",
            needNext = true,
            placement = maxPlacementInfo!!,
            customData = customData ?: "",
            tracksMap = tracksMap,
            bookId = bookId,
            adMark = "",
            isWeb = false,
            ulType = 0,
            maxAdListener = object : MaxAdUtilListener {
                // Close, failToShow and loadErrorWithCode each clear isAdShowing and run the
                // callback; the other listener events do nothing.
                override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {
                    isAdShowing = false
                    callback.invoke()
                }

                override fun setWebCallback(callback: String?) {}

                override fun onAdOpened() {}

                override fun onAdRevenuePaid() {}

                override fun earnedReward(adMark: String?, mediation: Int) {}

                override fun failToShow(adMark: String?) {
                    isAdShowing = false
                    callback.invoke()
                }

                override fun loadErrorWithCode(code: Int, adMark: String?) {
                    isAdShowing = false
                    callback.invoke()
                }

                override fun loadSuccess() {}
            }
        )
    }

    /**
     * 清理资源，可在 Activity onDestroy 中调用
     */
    fun destroy() {
        // Only the shown set is cleared; config, customData and the first-load flag stay, so
        // earlier episodes become eligible again if the helper is reused.
        shownEpisodeSet.clear()
    }

    /**
     * 构建广告配置：优先使用 adIdNewConfVo，否则由 adUnitId 生成
     */
    private fun buildOriginAdConf(): AdIdNewConfVo? {
        val conf = config ?: return null
        if (conf.adIdNewConfVo != null) return conf.adIdNewConfVo
        val adUnitId = conf.adUnitId ?: return null
        // Wraps adUnitId as the only entry so that preload and show receive the same type as a
        // remote config; a missing adUnitId yields null, so preloadAd skips and showAd calls back
        // at once.
        return AdIdNewConfVo(500, listOf(AgentAdUnit(1, adUnitId, 0, 0, null, 100)))
    }
}
