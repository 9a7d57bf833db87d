package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils
import ads.applovin.AppOpenAdManager
import ads.interstitial.AppOpenBuffer
import callback.PreloadListener
import com.ixtarex.buenovela.max.MaxAdUtils
import com.lib.ads.core.AppOpenMob
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.utils.SpAdmobUtils

/**
 * Singleton that keeps the app-open units of the virtual pool preloaded, shows the best cached
 * app-open ad, and records recent app-open revenue: the app-open counterpart of
 * PreloadMaxInterAdHelper.
 */
class PreloadAppOpenHelper private constructor() : PreloadPoolHelper("AD_PREMIUM_APP_OPEN", "APPOPEN") {
    companion object {
        @get:JvmName("lazyInstance") // its own JVM name, apart from getInstance() below
        private val instance: PreloadAppOpenHelper by lazy { PreloadAppOpenHelper() }

        fun getInstance(): PreloadAppOpenHelper = instance
    }

    // MAX units requested and not yet seen cached.
    private val requested = HashSet<String>()

    /** The live list of the latest MAX app-open estimates, oldest first, at most ten. */
    fun getMaxOpenPreRev(): ArrayList<AgentCpm> = preListMax

    override fun isReady(adUnitId: String, agentCode: Int): Boolean = when {
        TextUtils.isEmpty(adUnitId) -> false
        // AppOpenMob holds one MAX app-open ad, so only the unit it was loaded for is cached.
        agentCode == 1 -> AppOpenMob.getInstance().let { it.isAdReady && TextUtils.equals(it.appOpenAd.adUnitId, adUnitId) }
        else -> AppOpenBuffer.isAdAvailable(adUnitId)
    }

    override fun maxRevenue(adUnitId: String): Double = AppOpenAdManager.getInstance().getRevenue(adUnitId)

    override fun getStoredRev(): String? = SpAdmobUtils.getAppOpenRev()

    override fun setStoredRev(json: String) = SpAdmobUtils.setAppOpenRev(json)

    // A MAX app-open load reports nothing back, so a unit requested earlier and cached now gives
    // its estimate here.
    override fun onUnitReady(adMsg: UnitAdMsg) {
        if (requested.remove(adMsg.adUnitId)) {
            addPreRev(maxRevenue(adMsg.adUnitId), 1)
        }
    }

    override fun preloadAd(activity: Activity, adMsg: UnitAdMsg) {
        if (adMsg.agentCode == 1) {
            requested.add(adMsg.adUnitId)
            MaxAdUtils.loadAppOpenCache(activity, adMsg.adUnitId, location, tracksMapPriority)
        } else {
            AdMobUtils.loadAppOpenCache(
                activity, adMsg.adUnitId, adMsg.admobKeyValues, location, tracksMapPriority, reqBgFg, 1, bufferSize,
                object : PreloadListener {
                    override fun startPreload(adId: String) {
                    }

                    override fun preloadSuccess(adId: String) {
                        resetFailures(adId)
                    }

                    override fun preloadFailed(adId: String) {
                        countFailure(adMsg)
                    }
                })
        }
    }

    fun setOpenRev(rev: Double, agent: Int, originalRev: Double) = recordRev(rev, agent, originalRev)

    fun showAppOpenAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        val pick = pickUnit(adIdNewConfVo) ?: return
        // A unit of the pool plays under the pool's position, custom data and tracks.
        val c = if (pick.fromPool) customDataPriority ?: "" else customData ?: ""
        val tMap = if (pick.fromPool) tracksMapPriority else tracksMap
        val position = if (pick.fromPool) location else "AD_APP_OPEN"
        if (pick.agentCode == 1) {
            MaxAdUtils.playAppOpenAd(mActivity, pick.adUnitId, position, true, placement, c, tMap, "", maxAdListener)
        } else {
            AdMobUtils.playAppOpenAd(
                mActivity, pick.adUnitId, pick.admobKeyValues, bufferSize, position, placement, c, tMap, "",
                false, maxAdListener
            )
        }
    }
}
