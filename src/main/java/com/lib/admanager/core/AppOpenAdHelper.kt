/*
 * Holds one app-open ad configuration with its tracking data, and decides on each call whether to
 * show, preload or skip the ad. setAppOpenData fills adInfoModel, customData, tracksMap and
 * warmBootSec. showAppOpenAd then either preloads through AdHelper when no cached ad is ready, or
 * plays one once the warm-boot interval since preShowMills has passed. Play and preload both do
 * nothing while adInfoModel is null, so setAppOpenData must run first, and clearAppOpenData resets
 * that state. A single shared instance is reached through the lazy companion property.
 */
package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils

import ads.applovin.InterstitialAdManager
import ads.applovin.RewardedAdManager
import ads.interstitial.AppOpenBuffer
import ads.interstitial.InterstitialBuffer
import ads.interstitial.RewardedBuffer

import app.util.ActivityUtils
import app.util.CollectionUtils

import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.TracksBean

import com.lib.ads.core.AppOpenMob
import com.lib.ads.utils.AdLog

import java.util.HashMap

/**
 * AppOpen 前台广告管理器
 */
class AppOpenAdHelper {

    private var adInfoModel: AdIdNewConfVo? = null
    private var customData: String? = null
    private var tracksMap: HashMap<String, Any>? = null

    /**
     * When false, the next showAppOpenAd call only sets it back to true and returns, so exactly
     * one show attempt is skipped.
     */
    var mCanShowAppOpen = true
    /**
     * Compared against System.currentTimeMillis() in showAppOpenAd; nothing in this class assigns
     * it, so callers must set it when an ad is shown.
     */
    var preShowMills: Long = 0L
    /**
     * Minimum gap in seconds between shows; after clearAppOpenData it is 0, so any elapsed time
     * passes the check.
     */
    private var warmBootSec: Int = 0

    /**
     * 播放前台广告
     */
    private fun playAppOpenAd(activity: Activity) {
        val adInfoModel = this.adInfoModel
        if (adInfoModel != null) {
            // Every listener callback is empty, so the result of the show is not observed here.
            AdHelper.getInstance().clickShowAppOpenAd(
                activity, adInfoModel, AdPositionUtil.getMaxPlacementInfo("AD_APP_OPEN"),
                customData, tracksMap, "", 0,
                object : MaxAdUtilListener {
                    override fun loadSuccess() {}
                    override fun loadErrorWithCode(code: Int, adMark: String) {}
                    override fun onAdOpened() {}
                    override fun onAdClose(adPlaySuccess: Boolean, adMark: String) {}
                    override fun onAdRevenuePaid() {}
                    override fun earnedReward(adMark: String, mediation: Int) {}
                    override fun failToShow(adMark: String) {}
                    override fun setWebCallback(callback: String) {}
                }
            )
        }
    }

    /**
     * 清除前台广告数据
     */
    fun clearAppOpenData() {
        customData = null
        tracksMap = null
        this.adInfoModel = null
        warmBootSec = 0
    }

    /**
     * 前台广告预加载
     */
    fun preloadAppOpenAd(activity: Activity) {
        if (ActivityUtils.isActivityDestroyed(activity)) return
        val adInfoModel = this.adInfoModel
        if (adInfoModel != null) {
            AdHelper.getInstance().pagePreloadAppOpenAd(
                activity,
                adInfoModel,
                "AD_APP_OPEN",
                AdPositionUtil.getMaxPlacementInfo("AD_APP_OPEN"),
                customData,
                tracksMap,
                "",
                0
            )
        }
    }

    /**
     * 设置前台广告数据
     */
    fun setAppOpenData(adId: String?, sec: Int, tracks: TracksBean?, confVo: AdIdNewConfVo?) {
        // Returns early and keeps the previous data when there is neither a non-empty adId nor a
        // non-empty unit list.
        if (TextUtils.isEmpty(adId) && (confVo == null || CollectionUtils.isEmpty(confVo.agentAdUnitIdList))) return

        this.customData = AdPositionUtil.getMaxCustomData("0", tracks, "")
        this.tracksMap = AdPositionUtil.getTracksData("0", tracks)
        warmBootSec = sec
        // A config with units wins over adId; adId is used only when the config is null or has no
        // units.
        if (confVo != null && CollectionUtils.isNotEmpty(confVo.agentAdUnitIdList)) {
            adInfoModel = confVo
        } else if (!TextUtils.isEmpty(adId)) {
            // A bare adId becomes a single unit with agentCode 1, which checkHasReadyCacheAd
            // checks against AppOpenMob.
            val unitIdList = arrayListOf(
                AgentAdUnit(
                    1, adId ?: "",
                    0, 0, null, 100
                )
            )
            adInfoModel = AdIdNewConfVo(0, unitIdList)
        } else {
            adInfoModel = null
        }
        AdLog.d("muccc_appOpenId = $adInfoModel")
    }

    /**
     * 展示前台广告（检查 preShowMills 间隔和缓存）
     */
    fun showAppOpenAd(activity: Activity) {
        if (!mCanShowAppOpen) {
            mCanShowAppOpen = true
            return
        }
        // Does nothing while any rewarded, interstitial or app-open ad is displayed or loading, so
        // this ad does not start over another.
        if (ActivityUtils.isActivityDestroyed(activity) ||
            RewardedAdManager.getInstance().isAnyDisplayed() ||
            RewardedBuffer.getInstance().isAnyLoading() ||
            InterstitialAdManager.getInstance().isAnyDisplayState() ||
            InterstitialBuffer.getInstance().isShowing ||
            AppOpenMob.getInstance().isShowing ||
            AppOpenBuffer.getInstance().isAnyRequesting()
        ) return

        // Preloads only when neither this helper nor PreloadAppOpenHelper has a ready ad;
        // otherwise it tries to play.
        if (!checkHasReadyCacheAd() && !PreloadAppOpenHelper.getInstance().checkHasReadyCacheAd()) {
            preloadAppOpenAd(activity)
        } else {
            // Example: with warmBootSec 30, more than 30000 ms must have passed since
            // preShowMills; if preShowMills is still 0, the check passes at once.
            if (System.currentTimeMillis() - preShowMills > warmBootSec * 1000) {
                playAppOpenAd(activity)
            }
        }
    }

    /**
     * 检查是否有已缓存的前台广告
     */
    fun checkHasReadyCacheAd(): Boolean {
        // Returns true for the first unit with a non-empty id whose cache reports ready; units
        // with empty ids are skipped, and a null model or list gives false.
        adInfoModel?.agentAdUnitIdList?.forEachIndexed { _, unit ->
            if (!TextUtils.isEmpty(unit.adUnitId)) {
                // agentCode 1 goes to AppOpenMob, which loads the MAX app-open ad; any other code
                // goes to AppOpenBuffer.
                if (if (unit.agentCode == 1) {
                        AppOpenMob.getInstance().isAdReady
                    } else {
                        AppOpenBuffer.isAdAvailable(unit.adUnitId)
                    }
                ) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        val instance: AppOpenAdHelper by lazy {
            AppOpenAdHelper()
        }
    }
}
