package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils
import ads.applovin.AdSdkManager
import app.util.CollectionUtils
import app.util.JsonUtil
import collection.KeyValueMap
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AdmobKV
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
 * What PreloadMaxRewardAdHelper and PreloadAppOpenHelper share: one virtual pool of units of one
 * ad style, kept preloaded in repeating cycles, the choice of the best cached unit to show, and
 * the lists of recent revenue.
 */
abstract class PreloadPoolHelper(
    /** The pool's position, e.g. "AD_PREMIUM_REWARD". */
    protected val location: String,
    /** The ad style reported to the server, e.g. "REWARD". */
    private val adStyle: String
) {
    private val mainScope = MainScope()
    private var activityWeakReference: WeakReference<Activity>? = null
    protected var mAdUnitList: List<UnitAdMsg>? = null
    private var mHisPrList: List<HisPrice>? = null
    private val viewSortList = ArrayList<String>()
    private var useSort = true
    private var fuseTime = 100
    private var trainIntervalLimit = 2
    private var requestIntervalTime = 500L
    private var trainIntervalTime = 200L
    protected var bufferSize = 2
    protected var reqBgFg = 1
    private var mRecycleRunning = 9999
    private var cycleJob: Job? = null
    protected var customDataPriority: String? = ""
    protected var tracksMapPriority: HashMap<String, Any>? = null
    private val mAdPauseMap = KeyValueMap<String, Long>()
    private val mAdFailedTimesMap = KeyValueMap<String, Int>()
    protected val preListMax = arrayListOf<AgentCpm>()

    /** Whether the unit's ad is cached: agentCode 1 is MAX, any other AdMob. */
    protected abstract fun isReady(adUnitId: String, agentCode: Int): Boolean

    /** The revenue MAX reports for the unit's cached ad. */
    protected abstract fun maxRevenue(adUnitId: String): Double

    /** Requests one unit; a loaded one goes to resetFailures, a failed one to countFailure. */
    protected abstract fun preloadAd(activity: Activity, adMsg: UnitAdMsg)

    /** Called after each cycle's pass over a unit that is cached. */
    protected open fun onUnitReady(adMsg: UnitAdMsg) {
    }

    protected abstract fun getStoredRev(): String?

    protected abstract fun setStoredRev(json: String)

    fun isInVir(adId: String): Boolean = viewSortList.contains(adId)

    fun setActivity(activity: Activity) {
        activityWeakReference = WeakReference(activity)
    }

    fun setEstimatePr(pr: EstimatePrVo) {
        mHisPrList = pr.hisPrList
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
                        onUnitReady(it)
                    } else if (!isPaused(it.adUnitId)) {
                        val activity = activityWeakReference?.get()
                        if (activity != null) {
                            preloadAd(activity, it)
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

    protected fun resetFailures(adUnitId: String) {
        mAdFailedTimesMap.remove(adUnitId)
    }

    protected fun countFailure(adMsg: UnitAdMsg) {
        if (adMsg.fuseTimes == -1) {
            return
        }
        val failed = (mAdFailedTimesMap[adMsg.adUnitId] ?: 0) + 1
        if (failed > adMsg.fuseTimes) {
            mAdFailedTimesMap.remove(adMsg.adUnitId)
            mAdPauseMap.put(adMsg.adUnitId, System.currentTimeMillis())
            AdManager.getTracker().adVirtSpot(2, adMsg.adUnitId, adStyle)
        } else {
            mAdFailedTimesMap.put(adMsg.adUnitId, failed)
        }
    }

    /** Adds one MAX estimate; the list keeps the newest ten. */
    protected fun addPreRev(rev: Double, agent: Int) {
        while (preListMax.size >= 10) {
            preListMax.removeAt(0)
        }
        preListMax.add(AgentCpm(agent, rev, System.currentTimeMillis()))
    }

    /** Keeps the newest ten revenues of the style and reports this one to fetch the pools again. */
    protected fun recordRev(rev: Double, agent: Int, originalRev: Double) {
        val stored = getStoredRev()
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
        setStoredRev(JsonUtil.toJson(revList))
        AdManager.getApiService().appVirAdUnit(agent, originalRev, adStyle, object : AdApiCallback {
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
            agentCode == 1 -> maxRevenue(adUnitId) * 1_000_000
            else -> SpAdmobUtils.getInstance().getAdmobInterValue(adUnitId)
        }
        return value * discount
    }

    /** A chosen unit: its id, agent code, AdMob key values and whether it is the pool's. */
    protected class Pick(val adUnitId: String, val agentCode: Int, val admobKeyValues: List<AdmobKV>?, val fromPool: Boolean)

    /**
     * With sorting on, the first cached unit of the pool in the sort list's order; else the cached
     * unit with the best score, of the page's units and the pool's; with nothing cached, the
     * page's first unit, which then loads and shows.
     */
    protected fun pickUnit(adIdNewConfVo: AdIdNewConfVo): Pick? {
        if (useSort) {
            viewSortList.firstNotNullOfOrNull { id ->
                mAdUnitList?.firstOrNull { TextUtils.equals(it.adUnitId, id) && isReady(it.adUnitId, it.agentCode) }
            }?.let { return Pick(it.adUnitId, it.agentCode, it.admobKeyValues, true) }
        }
        var best: Pick? = null
        var bestScore = -1.0
        adIdNewConfVo.agentAdUnitIdList?.forEach {
            if (isReady(it.adUnitId, it.agentCode)) {
                val price = mHisPrList?.firstOrNull { item -> TextUtils.equals(item.adUnitId, it.adUnitId) }
                    ?.price?.toDoubleOrNull() ?: 0.0
                val s = score(it.adUnitId, it.agentCode, if (it.historicalPricePriority == 1) price else 0.0, it.agentDiscount)
                if (s > bestScore) {
                    best = Pick(it.adUnitId, it.agentCode, it.admobKeyValues, false)
                    bestScore = s
                }
            }
        }
        mAdUnitList?.forEach {
            if (isReady(it.adUnitId, it.agentCode)) {
                val s = score(it.adUnitId, it.agentCode, it.sortPrice?.toDoubleOrNull() ?: 0.0, it.agentDiscount)
                if (s > bestScore) {
                    best = Pick(it.adUnitId, it.agentCode, it.admobKeyValues, true)
                    bestScore = s
                }
            }
        }
        return best ?: adIdNewConfVo.agentAdUnitIdList?.firstOrNull()?.let {
            Pick(it.adUnitId, it.agentCode, it.admobKeyValues, false)
        }
    }
}
