/*
 * Specialises PreloadPoolHelper for rewarded ads at position "AD_PREMIUM_REWARD". The base's
 * cycles call isReady and preloadAd for each pooled unit. preloadAd sends agent code 1 to MAX and
 * any other code to AdMob, and its listeners feed resetFailures and countFailure back into the
 * base's failure bookkeeping. showRewardAd asks pickUnit for a unit and plays it through the SDK
 * that matches its agent code, while setRewardRev stores revenue through the SpAdmobUtils hooks.
 */
package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils
import ads.applovin.RewardedAdManager
import ads.interstitial.RewardedBuffer
import callback.PreloadListener
import com.ixtarex.buenovela.max.MaxAdUtils
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.utils.SpAdmobUtils
import com.lib.ads.utils.PreloadAdsListener

/**
 * Singleton that keeps the rewarded units of the virtual pool preloaded, shows the best cached
 * rewarded ad, and records recent rewarded revenue: the rewarded counterpart of
 * PreloadMaxInterAdHelper.
 */
class PreloadMaxRewardAdHelper private constructor() : PreloadPoolHelper("AD_PREMIUM_REWARD", "REWARD") {
    companion object {
        @get:JvmName("lazyInstance") // its own JVM name, apart from getInstance() below
        private val instance: PreloadMaxRewardAdHelper by lazy { PreloadMaxRewardAdHelper() }

        /**
         * Each call returns the same instance; the lazy delegate builds it on the first call.
         */
        fun getInstance(): PreloadMaxRewardAdHelper = instance
    }

    /** The live list of the latest MAX rewarded estimates, oldest first, at most ten. */
    fun getMaxRewardPreRev(): ArrayList<AgentCpm> = preListMax

    override fun isReady(adUnitId: String, agentCode: Int): Boolean = when {
        // An empty id is never ready, so neither SDK is asked about it.
        TextUtils.isEmpty(adUnitId) -> false
        agentCode == 1 -> RewardedAdManager.isReady(adUnitId)
        else -> RewardedBuffer.isAdAvailable(adUnitId)
    }

    /**
     * The base's score multiplies this by 1,000,000 for a unit with no known price, so a revenue
     * of 0.002 scores 2000 before the discount.
     */
    override fun maxRevenue(adUnitId: String): Double = RewardedAdManager.getRevenue(adUnitId)

    /**
     * This is the JSON list that recordRev reads, trims to ten entries and writes back through
     * setStoredRev.
     */
    override fun getStoredRev(): String? = SpAdmobUtils.getRewardRev()

    override fun setStoredRev(json: String) = SpAdmobUtils.setRewardRev(json)

    override fun preloadAd(activity: Activity, adMsg: UnitAdMsg) {
        // The placement is derived once from the pool's position and is used by both SDK branches.
        val placement = AdPositionUtil.getMaxPlacementInfo(location)
        if (adMsg.agentCode == 1) {
            MaxAdUtils.loadCacheRewardedAd(
                activity, adMsg.adUnitId, location, placement, customDataPriority, tracksMapPriority,
                "", reqBgFg, 1, 0,
                object : PreloadAdsListener {
                    override fun onPreloadStart(adsType: String) {
                    }

                    override fun onPreloadSuccess(adsType: String) {
                        // A successful load clears the unit's run of failures, so counting toward
                        // its fuse starts again at zero.
                        resetFailures(adMsg.adUnitId)
                        // Estimates stop once a rewarded ad has been shown.
                        if (!AdHelper.getInstance().hasShowRewardAd) {
                            // Only MAX loads add an estimate; the AdMob branch records none.
                            addPreRev(RewardedAdManager.getRevenue(adMsg.adUnitId), 1)
                        }
                    }

                    override fun onPreloadFailed(adsType: String) {
                        // Once failures pass the unit's fuseTimes, the base pauses the unit for
                        // fuseTime minutes and reports it.
                        countFailure(adMsg)
                    }
                })
        } else {
            AdMobUtils.loadCacheRewardedAd(
                activity, adMsg.adUnitId, adMsg.admobKeyValues, location, bufferSize, placement,
                customDataPriority, tracksMapPriority, "", reqBgFg, 1, 0,
                object : PreloadListener {
                    override fun startPreload(adId: String) {
                    }

                    override fun preloadSuccess(adId: String) {
                        // This clears the id the AdMob listener reports, not adMsg's id.
                        resetFailures(adId)
                    }

                    override fun preloadFailed(adId: String) {
                        countFailure(adMsg)
                    }
                })
        }
    }

    /**
     * Keeps the newest ten rewarded revenues in storage and reports originalRev to the server.
     */
    fun setRewardRev(rev: Double, agent: Int, originalRev: Double) = recordRev(rev, agent, originalRev)

    fun showRewardAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        // With nothing cached and no page units, there is no pick, so nothing is shown and
        // maxAdListener is not called.
        val pick = pickUnit(adIdNewConfVo) ?: return
        // A unit of the pool plays with the pool's custom data and tracks, not the page's.
        val c = if (pick.fromPool) customDataPriority ?: "" else customData
        val tMap = if (pick.fromPool) tracksMapPriority else tracksMap
        if (pick.agentCode == 1) {
            MaxAdUtils.playRewardedAd(
                mActivity, pick.adUnitId, location, needNext, placement, c, tMap, bookId, adMark,
                ulType, false, maxAdListener
            )
        } else {
            // The AdMob path also passes the pick's key values and the pool's bufferSize.
            AdMobUtils.playRewardedAd(
                mActivity, pick.adUnitId, pick.admobKeyValues, location, bufferSize, placement, c, tMap,
                bookId, adMark, false, ulType, maxAdListener
            )
        }
    }
}
