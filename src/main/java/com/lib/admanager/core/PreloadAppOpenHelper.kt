package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils
import ads.applovin.AdSdkManager
import ads.applovin.AppOpenAdManager
import ads.interstitial.AppOpenBuffer
import app.util.CollectionUtils
import app.util.JsonUtil
import callback.PreloadListener
import collection.KeyValueMap
import com.ixtarex.buenovela.max.MaxAdUtils
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.utils.SpAdmobUtils
import json.TypeReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Singleton that keeps the app-open units of the virtual pool preloaded in repeating cycles,
 * shows the best cached app-open ad, and records recent app-open revenue: the app-open
 * counterpart of PreloadMaxInterAdHelper.
 */
class PreloadAppOpenHelper private constructor() {
    companion object {
        private val instance: PreloadAppOpenHelper by lazy { PreloadAppOpenHelper() }

        fun getInstance(): PreloadAppOpenHelper = instance
    }

    private val location = "AD_PREMIUM_APP_OPEN"
    private val mainScope = MainScope()
    private var activityWeakReference: WeakReference<Activity>? = null
    private var mAdUnitList: List<UnitAdMsg>? = null
    private var mHisPrList: List<HisPrice>? = null
    private val viewSortList = ArrayList<String>()
    private var useSort = true
    private var fuseTime = 100
    private var trainIntervalLimit = 2
    private var requestIntervalTime = 500L
    private var trainIntervalTime = 200L
    private var bufferSize = 2
    private var reqBgFg = 1
    private var mRecycleRunning = 9999
    private var cycleJob: Job? = null
    private var customDataPriority: String? = ""
    private var tracksMapPriority: HashMap<String, Any>? = null
    private val mAdPauseMap = KeyValueMap<String, Long>()
    private val mAdFailedTimesMap = KeyValueMap<String, Int>()
    private val preListMax = arrayListOf<AgentCpm>()
    private val requested = HashSet<String>()

    /** The live list of the latest MAX app-open estimates, oldest first, at most ten. */
    fun getMaxOpenPreRev(): ArrayList<AgentCpm> = preListMax

    fun isInVir(adId: String): Boolean = viewSortList.contains(adId)

    fun setActivity(activity: Activity) {
        activityWeakReference = WeakReference(activity)
    }

    fun setEstimatePr(pr: EstimatePrVo) {
        mHisPrList = pr.hisPrList
    }

    private fun isReady(adUnitId: String, agentCode: Int): Boolean = when {
        TextUtils.isEmpty(adUnitId) -> false
        agentCode == 1 -> AppOpenAdManager.getInstance().hasCachedAd(adUnitId)
        else -> AppOpenBuffer.isAdAvailable(adUnitId)
    }

    fun checkHasReadyCacheAd(): Boolean =
        mAdUnitList?.any { isReady(it.adUnitId, it.agentCode) } ?: false

    /** Takes the pool's configuration once and starts the preload cycles when the SDK is up. */
    fun firstPreloadAd(adUnitVo: AdUnitVo) {
        if (mAdUnitList != null) {
            return
        }
        mAdUnitList = adUnitVo.adUnitList
        if (CollectionUtils.isEmpty(mAdUnitList)) {
            return
        }
        customDataPriority = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks, "")
        tracksMapPriority = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        trainIntervalLimit = adUnitVo.trainIntervalLimit
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        bufferSize = adUnitVo.admobPreload ?: 2
        useSort = adUnitVo.viewSortFlag == 1
        viewSortList.addAll(adUnitVo.viewSortList)
        startCycleWork()
    }

    fun setRecycleRunning() {
        mAdUnitList ?: return
        reqBgFg = 1
        val stopped = mRecycleRunning <= 0
        mRecycleRunning = 9999
        if (stopped) {
            startCycleWork()
        }
    }

    fun setRecycleRunningPause() {
        mAdUnitList ?: return
        reqBgFg = 2
        mRecycleRunning = trainIntervalLimit
    }

    // One cycle requests every unit that is not cached, requestIntervalTime apart, then waits
    // trainIntervalTime seconds; mRecycleRunning counts the cycles still allowed.
    private fun startCycleWork() {
        if (cycleJob?.isActive == true) {
            return
        }
        cycleJob = mainScope.launch {
            while (!AdSdkManager.getInstance().isInitialized) {
                delay(2000)
            }
            while (mRecycleRunning > 0) {
                mRecycleRunning--
                mAdUnitList?.forEach {
                    if (isReady(it.adUnitId, it.agentCode)) {
                        // A MAX unit requested in an earlier pass and cached now gives an estimate.
                        if (requested.remove(it.adUnitId)) {
                            setMaxOpenPreRev(AppOpenAdManager.getInstance().getRevenue(it.adUnitId), 1)
                        }
                    } else if (!isPaused(it.adUnitId)) {
                        preloadAd(it)
                        if (it.agentCode == 1) {
                            requested.add(it.adUnitId)
                        }
                        delay(requestIntervalTime)
                    }
                }
                delay(trainIntervalTime * 1000)
            }
        }
    }

    // A unit that failed more than its fuseTimes in a row rests for fuseTime minutes.
    private fun isPaused(adUnitId: String): Boolean {
        val pauseStart = mAdPauseMap[adUnitId] ?: return false
        if (System.currentTimeMillis() - pauseStart <= fuseTime * 60000L) {
            return true
        }
        mAdPauseMap.remove(adUnitId)
        return false
    }

    private fun onPreloadFailed(adMsg: UnitAdMsg) {
        if (adMsg.fuseTimes == -1) {
            return
        }
        val failed = (mAdFailedTimesMap[adMsg.adUnitId] ?: 0) + 1
        if (failed > adMsg.fuseTimes) {
            mAdFailedTimesMap.remove(adMsg.adUnitId)
            mAdPauseMap.put(adMsg.adUnitId, System.currentTimeMillis())
            AdManager.getTracker().adVirtSpot(2, adMsg.adUnitId, "APPOPEN")
        } else {
            mAdFailedTimesMap.put(adMsg.adUnitId, failed)
        }
    }

    private fun preloadAd(adMsg: UnitAdMsg) {
        val activity: Activity = activityWeakReference?.get() ?: return
        if (adMsg.agentCode == 1) {
            MaxAdUtils.loadAppOpenCache(activity, adMsg.adUnitId, location, tracksMapPriority)
        } else {
            AdMobUtils.loadAppOpenCache(
                activity, adMsg.adUnitId, adMsg.admobKeyValues, location, tracksMapPriority, reqBgFg, 1, bufferSize,
                object : PreloadListener {
                    override fun startPreload(adId: String) {
                    }

                    override fun preloadSuccess(adId: String) {
                        mAdFailedTimesMap.remove(adId)
                    }

                    override fun preloadFailed(adId: String) {
                        onPreloadFailed(adMsg)
                    }
                })
        }
    }

    private fun setMaxOpenPreRev(rev: Double, agent: Int) {
        while (preListMax.size >= 10) {
            preListMax.removeAt(0)
        }
        preListMax.add(AgentCpm(agent, rev, System.currentTimeMillis()))
    }

    /** Keeps the newest ten app-open revenues and reports this one to fetch the pool again. */
    fun setOpenRev(rev: Double, agent: Int, originalRev: Double) {
        val stored = SpAdmobUtils.getAppOpenRev()
        val revList: MutableList<AgentCpm> = if (!TextUtils.isEmpty(stored)) {
            JsonUtil.gson.fromJson<MutableList<AgentCpm>>(stored, object : TypeReference<List<AgentCpm>>() {}.getType())
                ?: mutableListOf()
        } else {
            mutableListOf()
        }
        while (revList.size >= 10) {
            revList.removeAt(0)
        }
        revList.add(AgentCpm(agent, rev, System.currentTimeMillis()))
        SpAdmobUtils.setAppOpenRev(JsonUtil.toJson(revList))
        AdManager.getApiService().appVirAdUnit(agent, originalRev, "APPOPEN", object : AdApiCallback {
            override fun onError(code: Int, msg: String) {
            }

            override fun onSuccess(result: String) {
            }
        })
    }

    // The score of a cached unit: its known price x 1000 when it has one, else the MAX revenue
    // x 1,000,000 or the AdMob stored value, times the unit's discount.
    private fun score(adUnitId: String, agentCode: Int, price: Double, discount: Double): Double {
        val value = when {
            price > 0.0 -> price * 1000
            agentCode == 1 -> AppOpenAdManager.getInstance().getRevenue(adUnitId) * 1_000_000
            else -> SpAdmobUtils.getInstance().getAdmobInterValue(adUnitId)
        }
        return value * discount
    }

    fun showAppOpenAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        // With sorting on, the first cached unit of the pool in the sort list's order goes first;
        // else the cached unit with the best score, of the page's units and the pool's.
        val sortedPick = if (useSort) {
            viewSortList.firstNotNullOfOrNull { id ->
                mAdUnitList?.firstOrNull { TextUtils.equals(it.adUnitId, id) && isReady(it.adUnitId, it.agentCode) }
            }
        } else null
        var best: Pair<String, Int>? = sortedPick?.let { Pair(it.adUnitId, it.agentCode) }
        var bestScore = -1.0
        var fromPool = sortedPick != null
        if (sortedPick == null) {
            adIdNewConfVo.agentAdUnitIdList?.forEach {
                if (isReady(it.adUnitId, it.agentCode)) {
                    val price = mHisPrList?.firstOrNull { item -> TextUtils.equals(item.adUnitId, it.adUnitId) }
                        ?.price?.toDoubleOrNull() ?: 0.0
                    val s = score(it.adUnitId, it.agentCode, if (it.historicalPricePriority == 1) price else 0.0, it.agentDiscount)
                    if (s > bestScore) {
                        best = Pair(it.adUnitId, it.agentCode)
                        bestScore = s
                    }
                }
            }
            mAdUnitList?.forEach {
                if (isReady(it.adUnitId, it.agentCode)) {
                    val s = score(it.adUnitId, it.agentCode, it.sortPrice?.toDoubleOrNull() ?: 0.0, it.agentDiscount)
                    if (s > bestScore) {
                        best = Pair(it.adUnitId, it.agentCode)
                        bestScore = s
                        fromPool = true
                    }
                }
            }
        }
        // Nothing cached: the first configured unit loads and shows.
        val pick = best ?: adIdNewConfVo.agentAdUnitIdList?.firstOrNull()?.let { Pair(it.adUnitId, it.agentCode) } ?: return
        val c = if (fromPool) customDataPriority ?: "" else customData ?: ""
        val position = if (fromPool) location else "AD_APP_OPEN"
        val tMap = if (fromPool) tracksMapPriority else tracksMap
        if (pick.second == 1) {
            MaxAdUtils.playAppOpenAd(mActivity, pick.first, position, true, placement, c, tMap, "", maxAdListener)
        } else {
            val kv = adIdNewConfVo.agentAdUnitIdList?.firstOrNull { TextUtils.equals(it.adUnitId, pick.first) }?.admobKeyValues
                ?: mAdUnitList?.firstOrNull { TextUtils.equals(it.adUnitId, pick.first) }?.admobKeyValues
            AdMobUtils.playAppOpenAd(mActivity, pick.first, kv, bufferSize, position, placement, c, tMap, "", false, maxAdListener)
        }
    }
}
