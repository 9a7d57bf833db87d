/*
 * Keeps rewarded ads from two sources cached in the background and decides which cached one to
 * show. initConfig stores the unit list from an AdUnitVo and, once the SDKs report ready,
 * runPreloadCycle calls startPreloadAd and reposts itself through the main-looper handler every
 * trainIntervalTime seconds while cycleCountLeft lasts. startPreloadAd splits the units into
 * loadedAds and pendingAds, and preloadAdSecond with preloadAds then loads pendingAds one at a
 * time; their listener callbacks advance the index, count retries in retryCountMap and block a
 * unit for fuseTime minutes through failTimeMap. showRewardAd plays the first loaded view-sort
 * unit, or else the unit that choosePriorityAd prices highest. Revenue reports go through
 * fetchAdUnits, and the server reply can replace the config through updateConfig and checkLimitAd,
 * with coroutines and handler both on the main thread where the shared lists are changed.
 */
package com.ixtarex.buenovela.admob

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.applovin.mediation.ads.MaxRewardedAd
import com.ixtarex.buenovela.log.NRTrackLog
import com.ixtarex.buenovela.max.AdPositionUtil
import com.ixtarex.buenovela.max.MaxAdUtilListener
import com.ixtarex.buenovela.max.MaxAdUtils
import com.ixtarex.buenovela.model.AdIdNewConfVo
import com.ixtarex.buenovela.model.AdUnitVo
import com.ixtarex.buenovela.model.AgentAdUnit
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.model.HisPrice
import com.ixtarex.buenovela.model.UnitAdMsg
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.JsonUtils
import app.util4.ListUtils
import com.ixtarex.buenovela.utils.LogUtils
import com.ixtarex.buenovela.utils.SpAdmobUtils
import com.ixtarex.buenovela.utils.SpData
import com.lib.ads.core.MaxApi
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobApi
import com.lib.ads.mob.AdMobRewardedBuffer
import com.lib.ads.utils.PreloadAdsListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 激励广告预加载管理类
 */

class PreloadRewardHelper {

    /**
     * The lazy delegate builds the helper on first access, and it is synchronized by default, so
     * concurrent first calls still get the same object.
     */
    companion object {
        @get:JvmName("lazyInstance") // its own JVM name, apart from getInstance() below
        private val instance by lazy { PreloadRewardHelper() }

        fun getInstance(): PreloadRewardHelper = instance
    }

    /**
     * True while a pendingAds pass is running. startPreloadAd sets it before the first
     * preloadAdSecond, and preloadAdSecond clears it once the index passes the end. The Max
     * listener callbacks ignore events while it is false, and refreshLoadedAds leaves pendingAds
     * alone while it is true.
     */
    var isPreloading=false

    /**
     * Held weakly so the long-lived helper doesn't keep an Activity alive. preloadAdmob and
     * preloadAds return without loading once it has been cleared.
     */
    private var activityRef: WeakReference<Activity>? = null

    //硬控次数
    private var cycleCountLeft = 9999

    /**
     * Message code for the cycle. The delayed reschedule and updateConfig's immediate post both
     * use it, and checkLimitAd removes every queued message with this code to stop the loop.
     */
    val preloadMsgWhat = 2001

    /**
     * Set by setHisPriceList. choosePriorityAd looks up a candidate's price string here and treats
     * a missing entry as "0.0".
     */
    var hisPriceList: List<HisPrice>? = null

    /**
     * Max units from a replaced config whose ads were still cached. checkLimitAd fills it and
     * keeps at most two, and showRewardAd may play one and remove it. Ads listed here are reported
     * with the helper's own tracks data.
     */
    private val readyAds = ArrayList<UnitAdMsg>()

    /**
     * Null until initConfig receives a non-null list. It is set back to null when the server
     * returns an empty list. setInterMode and restartCycle do nothing while it is null, and
     * initConfig does nothing once it is set.
     */
    var adUnitList: List<UnitAdMsg>? = null
    /**
     * Ordered unit ids that take precedence at show time when viewSortFlag is on, and
     * playViewSortAd tries them in this order. initConfig appends to it, updateConfig replaces it,
     * and an empty server reply clears it.
     */
    val viewSortList: MutableList<String> = mutableListOf()

    /**
     * Scales RewardedMob.getRevenue values before comparison, e.g. 0.0004 × 1_000_000 = 400. The
     * same value is also compared with the long stored in SpAdmobUtils for a unit, and that
     * comparison sends the unit into separate branches.
     */
    private val mobPriceUnit = 1_000_000L
    /**
     * Scales historical and sortPrice strings, e.g. "0.5" becomes 500, so they can be compared
     * with scaled Max revenue. logCompareResult divides by 1000 when reporting.
     */
    private val priceMultiplier = 1_000L

    private val scope = MainScope()

    /**
     * Minutes a unit stays skipped after it runs out of retries. preloadAdSecond compares elapsed
     * milliseconds with fuseTime * 60_000, so 100 gives 6,000,000 ms.
     */
    var fuseTime = 100
    /**
     * Milliseconds passed straight to delay() after a successful load, before the walk moves on to
     * the next pending unit.
     */
    private var requestIntervalTime: Long = 500
    /**
     * runPreloadCycle multiplies this by 1000, so a value of 200 reschedules the cycle after
     * 200,000 ms.
     */
    private var trainIntervalTime: Long = 200  // 加载周期（秒）
    /**
     * setInterMode copies this into cycleCountLeft, so after that call only this many further
     * cycles run before the loop pauses.
     */
    private var trainIntervalLimit = 2  // 自动加载批次
    /**
     * Passed through to the AdMobUtils load and play calls. A null admobPreload in the config
     * falls back to 2.
     */
    public var adMobPreload = 2

    /**
     * maxCustomData and tracksData are built by AdPositionUtil from the config tracks with the key
     * "0". They are used for preloads, and also when a view-sort or carried-over unit is shown, in
     * place of the caller's customData and tracksMap.
     */
    var maxCustomData: String? = ""
    var tracksData: HashMap<String, Any>? = null

    /**
     * Comes from the config's viewSortFlag == 1. While it is false, refreshLoadedAds never reports
     * a view-sort hit, and showing goes straight to the price comparison.
     */
    private var viewSortFlag = true
    /**
     * Max units that are not cached yet, walked by index in preloadAdSecond. Clearing or
     * rebuilding it during a pass would shift which unit a pending index points to, and that is
     * why refreshLoadedAds keeps it while isPreloading is true.
     */
    private val pendingAds: MutableList<UnitAdMsg> = mutableListOf()
    /**
     * Units whose ad is currently cached, rebuilt on each preload pass and on each show.
     * choosePriorityAd scores them and playViewSortAd picks from them.
     */
    private val loadedAds: MutableList<UnitAdMsg> = mutableListOf()
    /**
     * Stores, per unit, the time it ran out of retries. preloadAdSecond skips the unit until
     * fuseTime minutes have passed. A stored 0 does not count as a block, so that unit is tried
     * again.
     */
    private val failTimeMap = ArrayMap<String, Long>()
    /**
     * Retry state per unit. A missing entry means the unit was never tried, and 0 or more counts
     * retries against its fuseTimes. -1 is written on success, when the unit gives up, and when
     * fuseTimes is -1.
     */
    private val retryCountMap = ArrayMap<String, Int>()

    /**
     * Passed to every load call. setInterMode sets it to 2 and restartCycle sets it back to 1.
     */
    private var preloadType = 1 // 1-初始化常规加载，2-训练加载

    private var retryEnabled = true

    /**
     * Each list is a ring of the ten newest AgentCpm entries, with the oldest dropped first, and
     * is exposed by the getters below.
     */
    private val rewardPreRevList = ArrayList<AgentCpm>()
    private val interPreRevList = ArrayList<AgentCpm>()

    fun getRewardPreRevList(): ArrayList<AgentCpm> = rewardPreRevList

    fun getInterPreRevList(): ArrayList<AgentCpm> = interPreRevList

    /**
     * Drives the loop: each preloadMsgWhat message runs one cycle, and that cycle posts the next,
     * so removing queued messages stops the loop.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == preloadMsgWhat) {
                runPreloadCycle()
            }
        }
    }

    /**
     * Switches to mode 2 and caps the remaining cycles at trainIntervalLimit. It schedules nothing
     * itself, so a loop that has already paused stays paused until restartCycle runs.
     */
    fun setInterMode() {
        if (adUnitList == null) {
            return
        }
        preloadType = 2
        cycleCountLeft = trainIntervalLimit
    }

    /**
     * Loads can start only after this call, because preloadAdmob and preloadAds return while no
     * Activity is held.
     */
    fun setActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    /**
     * After a call that stores a non-null list, later calls return at once, so later config
     * changes go through updateConfig. It copies the timing and sort settings and then waits for
     * the SDKs through preLoadDelay.
     */
    fun initConfig(adUnitVo: AdUnitVo) {
        if (adUnitList != null) return
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_ advir = $adUnitVo")
        }
        adUnitList = adUnitVo.adUnitList
        if (adUnitList == null) {
            return
        }
        maxCustomData = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks)
        tracksData = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        trainIntervalLimit = adUnitVo.trainIntervalLimit
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        adMobPreload = adUnitVo.admobPreload ?: 2
        viewSortFlag = adUnitVo.viewSortFlag == 1
        viewSortList.addAll(adUnitVo.viewSortList)

        // A maxReqRetryFlag of 1 becomes the string "true" in each agentCode 1 unit's
        // disable_auto_retries extra parameter.
        setDisableAutoRetries(adUnitVo.maxReqRetryFlag == 1)

        preLoadDelay()
    }

    /**
     * Only agentCode 1 units are changed. Each one gets the MaxRewardedAd instance for its id and
     * the flag as a string.
     */
    private fun setDisableAutoRetries(maxAutoRetry: Boolean) {
        if (adUnitList.isNullOrEmpty()) return

        for (adUnit in adUnitList.orEmpty()) {
            if (adUnit.agentCode == 1) {
                MaxRewardedAd.getInstance(adUnit.adUnitId)
                    .setExtraParameter("disable_auto_retries", maxAutoRetry.toString())
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("muccc_ disable_auto_retries adId = ${adUnit.adUnitId}  value =  $maxAutoRetry")
                }

            }
        }
    }

    // 等待广告 SDK 初始化完成后再开始加载周期
    private fun preLoadDelay() {
        // Polls every 2 s by launching a new coroutine each time. It waits for AdMob only when
        // AdHelper reports that AdMob was requested, and it keeps polling for as long as the
        // required SDK has not initialised.
        scope.launch {
            if (!MaxApi.getInstance().isInitialized()) {
                delay(2000)
                preLoadDelay()
            } else {
                if (!AdHelper.instance.adMobRequested) {
                    runPreloadCycle()
                } else {
                    if (AdMobApi.getInstance().isInitialized()) {
                        runPreloadCycle()
                    } else {
                        delay(2000)
                        preLoadDelay()
                    }
                }
            }
        }
    }


    /**
     * Runs one pass and schedules the next one trainIntervalTime seconds later. When
     * cycleCountLeft is 0 it only logs and schedules nothing, so the loop stays stopped until
     * restartCycle calls it again.
     */
    private fun runPreloadCycle() {
        if (cycleCountLeft > 0) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_ cycle_start")
            }
            startPreloadAd()
            cycleCountLeft--
            handler.sendEmptyMessageDelayed(preloadMsgWhat, trainIntervalTime * 1000)
        } else {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_ cycle_pause")
            }
        }
    }

    /**
     * Returns to mode 1 and refills the cycle budget. It calls runPreloadCycle only when the loop
     * had stopped at zero and the list is non-empty; otherwise only the count changes, and any
     * cycle already scheduled picks it up.
     */
    fun restartCycle() {
        val adUnitList = adUnitList ?: return
        preloadType = 1
        if (cycleCountLeft <= 0 && ListUtils.isNotEmpty(adUnitList)) {
            cycleCountLeft = 9999
            runPreloadCycle()
        } else {
            cycleCountLeft = 9999
        }
    }

    /**
     * Skips a unit whose AdMob buffer already holds an ad, and skips all loads when no Activity is
     * held. The listener is empty, so AdMob loads play no part in the pendingAds walk or the retry
     * bookkeeping.
     */
    private fun preloadAdmob(adMsg: UnitAdMsg) {
        if (AdMobRewardedBuffer.getInstance().isAvailable(adMsg.adUnitId)) {
            return
        }

        val activity = activityRef?.get() ?: return

        AdMobUtils.loadCacheRewardedAd(
            activity,
            adMsg.adUnitId,
            adMsg.admobKeyValues,
            "AD_PREMIUM_REWARD",
            adMobPreload,
            AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_REWARD"),
            maxCustomData,
            tracksData,
            "",
            preloadType,
            1,
            0,
            object : PreloadAdsListener {
                override fun onPreloadStart(adId: String) {
                }

                override fun onPreloadSuccess(adId: String) {
                }

                override fun onPreloadFailed(adId: String) {
                }
            })
    }


    /**
     * Starts a new pass. It first takes one id from RewardedMob, or failing that from
     * AdMobRewardedBuffer, and waits 10 s. If that unit is in the view-sort list and still has
     * nothing cached, it counts a retry or blocks the unit. It then sorts every unit and starts
     * walking pendingAds.
     */
    private fun startPreloadAd() {
        pendingAds.clear()
        loadedAds.clear()
        scope.launch {
            val adId1 = RewardedMob.getInstance().takeLoadedAdId()
            val adId2 = AdMobRewardedBuffer.getInstance().takeLoadingId()
            // isLoaded selects the cache to recheck: true means the id came from RewardedMob and
            // is checked with isCached, and false means it came from the AdMob buffer. When both
            // ids are empty it is true but adLoadedId is empty, so the recheck is skipped.
            val isLoaded: Boolean
            var adLoadedId = if (TextUtils.isEmpty(adId1)) {
                if (!TextUtils.isEmpty(adId2)) {
                    isLoaded = false
                    adId2
                } else {
                    isLoaded = true
                    ""
                }
            } else {
                isLoaded = true
                adId1
            }
            if (!TextUtils.isEmpty(adLoadedId)) {
                // This wait comes before the unit loop, so every pass that found an id starts its
                // loads 10 s late.
                delay(10 * 1000L)

                val adLoading = if (isLoaded) {
                    RewardedMob.getInstance().isCached(adLoadedId)
                } else {
                    AdMobRewardedBuffer.getInstance().isAvailable(adLoadedId)
                }

                // Example with fuseTimes 2: the first miss stores 0, the next 1, then 2. The miss
                // after that stamps failTimeMap, marks the unit -1 and logs the virtual spot
                // event.
                if (!adLoading && viewSortList.contains(adLoadedId)) {
                    var retryCount = retryCountMap[adLoadedId]
                    if (retryCount != null) {
                        val adMsg = adUnitList!!.find { TextUtils.equals(it.adUnitId, adLoadedId) }
                        if (adMsg != null) {
                            if (adMsg.fuseTimes == -1) {
                                retryCountMap[adLoadedId] = -1
                            } else {
                                if (retryCount + 1 <= adMsg.fuseTimes) {
                                    retryCount++
                                    retryCountMap[adLoadedId] = retryCount
                                } else {
                                    failTimeMap[adLoadedId] = System.currentTimeMillis()
                                    retryCountMap[adLoadedId] = -1
                                    NRTrackLog.adVirtSpot(2, adLoadedId)
                                }
                            }
                        }
                    } else {
                        retryCountMap[adLoadedId] = 0
                    }
                }
            }

            // Uncached agentCode 1 units go to pendingAds for the sequential walk. Uncached units
            // with any other code are requested at once through preloadAdmob.
            adUnitList?.let { list ->
                for (adMsg in list) {
                    if (!TextUtils.isEmpty(adMsg.adUnitId)) {
                        val adLoading = if (adMsg.agentCode == 1) {
                            RewardedMob.getInstance().isCached(adMsg.adUnitId)
                        } else {
                            AdMobRewardedBuffer.getInstance().isAvailable(adMsg.adUnitId)
                        }

                        if (adLoading) {
                            loadedAds.add(adMsg)
                        } else {
                            if (adMsg.agentCode == 1) {
                                pendingAds.add(adMsg)
                            } else {
                                preloadAdmob(adMsg)
                            }
                        }
                    }
                }

                // isPreloading gates the listener callbacks, and retryEnabled lets onPreloadFailed
                // report only once per pass.
                if (pendingAds.size > 0) {
                    isPreloading = true
                    retryEnabled = true
                    preloadAdSecond(0)
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("muccc_ cycle_end_all_ready")
                    }
                }
            }
        }
    }

    /**
     * index is the position in pendingAds. adRetry is 1 for a first attempt and 2 when the
     * listener retries the same index. Once the index passes the end, the pass closes by clearing
     * retryEnabled and isPreloading.
     */
    private fun preloadAdSecond(index: Int, adRetry: Int = 1) {
        if (index >= pendingAds.size) {
            retryEnabled = false
            isPreloading=false
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_ cycle_end")
            }
            return
        }

        val adMsg = pendingAds[index]
        val failTime = failTimeMap[adMsg.adUnitId]
        // A unit blocked within the last fuseTime minutes is skipped by recursing to the next
        // index. Example: with fuseTime 100, a failure 90 minutes ago gives 5,400,000 ≤ 6,000,000,
        // so the unit is skipped. After the window has passed, the entry is removed and the unit
        // loads again.
        if (failTime != null && failTime > 0L) {
            val elapsed = System.currentTimeMillis() - failTime
            if (elapsed <= (fuseTime * 60_000)) {
                preloadAdSecond(index + 1)
                return
            } else {
                failTimeMap.remove(adMsg.adUnitId)
            }
        }

        preloadAds(adMsg, index, adRetry)
    }

    /**
     * If RewardedMob reports a loaded id, it waits 10 s before loading, and a unit that is being
     * shown is skipped rather than reloaded. Only agentCode 1 units are loaded here, through
     * MaxAdUtils.
     */
    private fun preloadAds(adMsg: UnitAdMsg, index: Int, adRetry: Int) {
        scope.launch {
            if (!TextUtils.isEmpty(RewardedMob.getInstance().takeLoadedAdId())) {
                delay(10 * 1000L)
            }

            if (RewardedMob.getInstance().isShowing(adMsg.adUnitId)) {
                preloadAdSecond(index + 1)
                return@launch
            }

            val activity = activityRef?.get() ?: return@launch

            if (adMsg.agentCode == 1) {
                MaxAdUtils.loadCacheRewardedAd(
                    activity,
                    adMsg.adUnitId,
                    "AD_PREMIUM_REWARD",
                    AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_REWARD"),
                    maxCustomData,
                    tracksData,
                    "",
                    preloadType,
                    adRetry,
                    0,
                    object : PreloadAdsListener {
                        // This callback does the retry bookkeeping. On the first event for an id
                        // it either gives up at once (fuseTimes -1) or records 0 and reloads the
                        // same index with adRetry 2. Later events count up to fuseTimes. Example
                        // with fuseTimes 1: null→0, 0→1, then the unit is blocked, marked -1, and
                        // the walk moves to the next index.
                        override fun onPreloadStart(adId: String) {
                            if (isPreloading) {
                                val count = retryCountMap[adId]
                                if (count == null) {
                                    if (adMsg.fuseTimes == -1) {
                                        retryCountMap[adId] = -1
                                        preloadAdSecond(index + 1)
                                    } else {
                                        retryCountMap[adId] = 0
                                        preloadAdSecond(index, 2)
                                    }
                                } else {
                                    if (count + 1 <= adMsg.fuseTimes) {
                                        retryCountMap[adId] = count + 1
                                        preloadAdSecond(index, 2)
                                    } else {
                                        if (adMsg.fuseTimes == -1) {
                                            // A stamp of 0 does not trigger the skip in
                                            // preloadAdSecond, so a unit with fuseTimes -1 is
                                            // tried again on the next pass.
                                            failTimeMap[adId] = 0L
                                        } else {
                                            failTimeMap[adId] = System.currentTimeMillis()
                                            NRTrackLog.adVirtSpot(2, adId)
                                        }
                                        retryCountMap[adId] = -1
                                        preloadAdSecond(index + 1)
                                    }
                                }
                            }
                        }

                        // Marks the unit done with -1 and moves to the next index after
                        // requestIntervalTime ms, which spaces out consecutive loads.
                        override fun onPreloadSuccess(adId: String) {
                            if (isPreloading) {
                                retryCountMap[adId] = -1
                                scope.launch {
                                    delay(requestIntervalTime)
                                    preloadAdSecond(index + 1)
                                }
                            }
                        }

                        // Reports at most one failure event per pass. retryEnabled is set when a
                        // pass starts and cleared here and again when the pass ends.
                        override fun onPreloadFailed(adId: String) {
                            if (retryEnabled) {
                                retryEnabled = false
                                NRTrackLog.adVirtSpot(1, "")
                            }
                        }
                    })
            }
        }
    }

    fun setHisPriceList(pr: EstimatePrVo) {
        hisPriceList = pr.hisPrList
    }

    fun isInViewSortList(adId: String): Boolean = viewSortList.contains(adId)

    fun isInReadyAds(adId: String): Boolean {
        return readyAds.any { TextUtils.equals(adId, it.adUnitId) }
    }

    /**
     * Checks the cache that matches the unit's agentCode: RewardedMob for 1 and the AdMob buffer
     * for any other code.
     */
    fun isUnitLoaded(agentAdUnit: AgentAdUnit): Boolean {
        return if (agentAdUnit.agentCode == 1) {
            RewardedMob.getInstance().isCached(agentAdUnit.adUnitId)
        } else {
            AdMobRewardedBuffer.getInstance().isAvailable(agentAdUnit.adUnitId)
        }
    }

    /**
     * View-sort units win first. Otherwise the unit named by choosePriorityAd is played through
     * playPriorityReadyAd if it is in readyAds, or directly if not. When choosePriorityAd returns
     * null, nothing is shown and maxAdListener is not called here.
     */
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
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_ clickShow_ readySize = $readyAds")
        }

        // Rebuilds loadedAds, and pendingAds unless a pass is running, from the current caches.
        // The result is true only when view sorting is on and a loaded unit is in the view-sort list.
        val hasViewSort = refreshLoadedAds()
        if (hasViewSort) {
            playViewSortAd(mActivity, location, placement, customData, tracksMap, bookId, adMark, ulType, maxAdListener)
            return
        }

        val pair = choosePriorityAd(adIdNewConfVo, location, needNext, placement, customData, tracksMap, bookId, adMark, ulType)
        if (pair != null) {
            // The carried-over entry is removed after play starts, so it cannot be picked again.
            // Its ad is destroyed when the wrapping listener receives onAdClose.
            val found = readyAds.indexOfFirst { TextUtils.equals(it.adUnitId, pair.first) }
            if (found > -1) {
                playPriorityReadyAd(readyAds[found], mActivity, location, placement, customData, tracksMap, bookId, adMark, ulType, maxAdListener)
                readyAds.removeAt(found)
            } else {
                var data: HashMap<String, Any>? = tracksMap
                var custom = customData
                // Units in the view-sort list use the helper's tracking data, which matches how
                // playViewSortAd and logCompareResult report them.
                if (isInViewSortList(pair.first)) {
                    custom = maxCustomData ?: ""
                    data = this.tracksData
                }
                // pair.second holds the agentCode: 1 plays through MaxAdUtils with needNext, and
                // any other code plays through AdMobUtils.
                if (pair.second == 1) {
                    MaxAdUtils.playRewardedAd(mActivity, pair.first, location, needNext, placement, custom, data, bookId, adMark, ulType, false, maxAdListener)
                } else {
                    AdMobUtils.playRewardedAd(mActivity, pair.first, null, location, adMobPreload, placement, custom, data, bookId, adMark, ulType, false, maxAdListener)
                }
            }
        }
    }

    /**
     * Uncached units with an agentCode other than 1 go into neither list, so showing never waits
     * on them.
     */
    private fun refreshLoadedAds(): Boolean {
        if (!isPreloading) pendingAds.clear()
        loadedAds.clear()
        for (adMsg in adUnitList.orEmpty()) {
            if (!TextUtils.isEmpty(adMsg.adUnitId)) {
                val adLoading = when (adMsg.agentCode) {
                    1 -> RewardedMob.getInstance().isCached(adMsg.adUnitId)
                    else -> AdMobRewardedBuffer.getInstance().isAvailable(adMsg.adUnitId)
                }
                when {
                    adLoading -> loadedAds.add(adMsg)
                    adMsg.agentCode == 1 && !isPreloading -> pendingAds.add(adMsg)
                }
            }
        }
        return viewSortFlag && loadedAds.any { viewSortList.contains(it.adUnitId) } && viewSortList.size > 0
    }

    /**
     * Walks viewSortList in order and plays the first unit that is in loadedAds and still cached,
     * always with needNext true and the helper's tracking data. If a Max unit has lost its cache,
     * the AdMob buffer check runs for the same id. When nothing plays, the method returns without
     * telling the listener.
     */
    private fun playViewSortAd(
        activity: Activity,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        adMark: String,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        for (viewId in viewSortList) {
            val found = loadedAds.firstOrNull { TextUtils.equals(it.adUnitId, viewId) }
            if (found != null) {
                if (found.agentCode == 1 && RewardedMob.getInstance().isCached(found.adUnitId)) {
                    MaxAdUtils.playRewardedAd(activity, found.adUnitId, location, true, placement, this.maxCustomData, this.tracksData, bookId, adMark, ulType, false, maxAdListener)
                    loadedAds.remove(found)
                    return
                }
                if (AdMobRewardedBuffer.getInstance().isAvailable(found.adUnitId)) {
                    AdMobUtils.playRewardedAd(activity, found.adUnitId, null, location, adMobPreload, placement, maxCustomData, this.tracksData, bookId, adMark, ulType, false, maxAdListener)
                    loadedAds.remove(found)
                    return
                }
            }
        }
    }

    /**
     * Wraps the caller's listener and forwards every event to it. On close it also destroys the
     * carried-over ad in its cache, so the ad cannot be shown again. Both play calls here pass
     * true where the other callers pass false.
     */
    private fun playPriorityReadyAd(
        unitAdMsg: UnitAdMsg,
        mActivity: Activity,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        adMark: String,
        ulType: Int,
        mainAdsListener: MaxAdUtilListener?
    ) {
        val adsListener = object : MaxAdUtilListener {
            override fun loadSuccess() {
                mainAdsListener?.loadSuccess()
            }

            override fun loadErrorWithCode(code: Int, adMark: String) {
                mainAdsListener?.loadErrorWithCode(code, adMark)
            }

            override fun failToShow(adMark: String) {
                mainAdsListener?.failToShow(adMark)
            }

            override fun onAdOpened() {
                mainAdsListener?.onAdOpened()
            }

            override fun onAdRevenuePaid() {
                mainAdsListener?.onAdRevenuePaid()
            }

            override fun earnedReward(adMark: String, mediation: Int) {
                mainAdsListener?.earnedReward(adMark, mediation)
            }

            override fun onAdClose(adPlaySuccess: Boolean, adMark: String, revenue: Double) {
                mainAdsListener?.onAdClose(adPlaySuccess, adMark, revenue)
                if (unitAdMsg.agentCode == 1) {
                    RewardedMob.getInstance().destroyAd(unitAdMsg.adUnitId)
                } else {
                    AdMobRewardedBuffer.getInstance().destroyAd(unitAdMsg.adUnitId)
                }
            }

            override fun setWebCallback(callback: String) {
                mainAdsListener?.setWebCallback(callback)
            }
        }

        if (unitAdMsg.agentCode == 1) {
            MaxAdUtils.playRewardedAd(mActivity, unitAdMsg.adUnitId, location, false, placement, this.maxCustomData, this.tracksData, bookId, adMark, ulType, true, adsListener)
        } else {
            AdMobUtils.playRewardedAd(mActivity, unitAdMsg.adUnitId, null, location, adMobPreload, placement, this.maxCustomData, this.tracksData, bookId, adMark, ulType, true, adsListener)
        }
    }

    /**
     * Scores the adIdNewConfVo candidates first, then loadedAds, then readyAds, and keeps the
     * highest topPrice. Each loser is logged as BidPrc and the winner as WinPrc. History and
     * sortPrice strings are multiplied by 1000, Max revenue by 1_000_000, and stored AdMob longs
     * are used as they are. Example: history "0.5" gives 500 and Max revenue 0.0004 gives 400, so
     * the history unit wins. If nothing scores, the first configured unit is returned.
     */
    private fun choosePriorityAd(
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        adMark: String,
        ulType: Int
    ): Pair<String, Int>? {
        val unitList = adIdNewConfVo.agentAdUnitIdList
        var topPair: Pair<String, Int>? = null
        var topPrice = -1.0

        // The comparisons use a strict >, so on equal prices the unit seen earlier keeps the lead.
        unitList?.forEachIndexed { i, candidate ->
            val priceStr = hisPriceList?.firstOrNull { TextUtils.equals(candidate.adUnitId, it.adUnitId) }?.price ?: "0.0"
            when {
                // An agentCode 2 unit with coldStartFallback 1, a stored value equal to
                // mobPriceUnit, and a cached ad wins outright. Everything else is logged as a bid,
                // including the current leader, loadedAds, Max readyAds, and the next candidate if
                // it is loaded. The method then returns with WinPrc 999_999_000.0 and does not
                // scan later candidates.
                candidate.agentCode == 2 && candidate.coldStartFallback == 1 && SpAdmobUtils.getInstance().getLongDefault(candidate.adUnitId) == mobPriceUnit && isUnitLoaded(candidate) -> {
                    if (topPair != null) {
                        logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                    }
                    loadedAds.forEach { adMsg ->
                        val priceValue = (adMsg.sortPrice?.toDoubleOrNull() ?: 0.0) > 0
                        // A positive sortPrice × 1000 is used first, otherwise the live Max
                        // revenue or the stored long, the same order the scoring below uses.
                        val price = if (priceValue) {
                            (adMsg.sortPrice?.toDouble() ?: 0.0) * priceMultiplier
                        } else {
                            if (adMsg.agentCode == 1) {
                                RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit
                            } else {
                                SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId).toDouble()
                            }
                        }
                        logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, price, ulType)
                    }

                    readyAds.forEach { adMsg ->
                        if (adMsg.agentCode == 1) {
                            logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit, ulType)
                        }
                    }

                    if (i < unitList.size - 1) {
                        val nextCandidate = unitList[i + 1]
                        val canShow = isUnitLoaded(nextCandidate)
                        if (canShow) {
                            val nextPrice = RewardedMob.getInstance().getRevenue(nextCandidate.adUnitId) * mobPriceUnit
                            logCompareResult(Pair(nextCandidate.adUnitId, nextCandidate.agentCode), location, tracksMap, bookId, nextPrice, ulType)
                        }
                    }
                    topPair = Pair(candidate.adUnitId, candidate.agentCode)
                    topPrice = 999_999_000.0
                    logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType, prcType = "WinPrc")
                    return topPair
                }
                // With historicalPricePriority 1 and a history entry other than "0.0", the history
                // string alone sets the price, whatever the unit's agentCode.
                candidate.historicalPricePriority == 1 && !TextUtils.equals(priceStr, "0.0") -> {
                    if (isUnitLoaded(candidate)) {
                        if ((priceStr.toDoubleOrNull() ?: 0.0) * priceMultiplier > topPrice) {
                            logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                            topPair = Pair(candidate.adUnitId, candidate.agentCode)
                            topPrice = priceStr.toDouble() * priceMultiplier
                        } else {
                            logCompareResult(
                                Pair(candidate.adUnitId, candidate.agentCode),
                                location,
                                tracksMap,
                                bookId,
                                (priceStr.toDoubleOrNull() ?: 0.0) * priceMultiplier,
                                ulType
                            )
                        }
                    }
                }
                // Max candidates are scored by live RewardedMob revenue × mobPriceUnit, and only
                // if their ad is cached.
                candidate.agentCode == 1 -> {
                    val mobPrice = RewardedMob.getInstance().getRevenue(candidate.adUnitId)
                    val isLoaded = isUnitLoaded(candidate)
                    if (isLoaded) {
                        if (mobPrice * mobPriceUnit > topPrice) {
                            logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                            topPair = Pair(candidate.adUnitId, candidate.agentCode)
                            topPrice = mobPrice * mobPriceUnit
                        } else {
                            logCompareResult(Pair(candidate.adUnitId, candidate.agentCode), location, tracksMap, bookId, mobPrice * mobPriceUnit, ulType)
                        }
                    }
                }
                else -> {
                    // Other candidates use their stored SpAdmobUtils long as it is. When that long
                    // equals mobPriceUnit, the history price × 1000 is used instead.
                    if (SpAdmobUtils.getInstance().getLongDefault(candidate.adUnitId) != mobPriceUnit) {
                        if (isUnitLoaded(candidate)) {
                            if (SpAdmobUtils.getInstance().getLongDefault(candidate.adUnitId) > topPrice) {
                                logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                                topPair = Pair(candidate.adUnitId, candidate.agentCode)
                                topPrice = SpAdmobUtils.getInstance().getLongDefault(candidate.adUnitId).toDouble()
                            } else {
                                logCompareResult(Pair(candidate.adUnitId, candidate.agentCode), location, tracksMap, bookId, SpAdmobUtils.getInstance().getLongDefault(candidate.adUnitId).toDouble(), ulType)
                            }
                        }
                    } else {
                        if (isUnitLoaded(candidate)) {
                            if ((priceStr.toDoubleOrNull() ?: 0.0) * priceMultiplier > topPrice) {
                                logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                                topPair = Pair(candidate.adUnitId, candidate.agentCode)
                                topPrice = priceStr.toDouble() * priceMultiplier
                            } else {
                                logCompareResult(
                                    Pair(candidate.adUnitId, candidate.agentCode),
                                    location,
                                    tracksMap,
                                    bookId,
                                    (priceStr.toDoubleOrNull() ?: 0.0) * priceMultiplier,
                                    ulType
                                )
                            }
                        }
                    }
                }
            }
        }

        // loadedAds are scored again even if they were already candidates, so one unit can be
        // logged more than once. A positive sortPrice overrides the live price.
        loadedAds.forEach { adMsg ->
            val priceStr = adMsg.sortPrice ?: "0.0"
            if (priceStr.toDoubleOrNull() ?: 0.0 > 0.0) {
                if (priceStr.toDouble() * priceMultiplier > topPrice) {
                    logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                    topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                    topPrice = priceStr.toDouble() * priceMultiplier
                } else {
                    logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, priceStr.toDouble() * priceMultiplier, ulType)
                }
            } else {
                when {
                    adMsg.agentCode == 1 -> {
                        if (RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit > topPrice) {
                            logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                            topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                            topPrice = RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit
                        } else {
                            logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit, ulType)
                        }
                    }
                    // A stored value equal to mobPriceUnit scores as 1.0 here, so it beats only
                    // the starting -1.0 or prices below 1.
                    SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId) == mobPriceUnit -> {
                        if (1.0 > topPrice) {
                            logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                            topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                            topPrice = 1.0
                        } else {
                            logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, 1.0, ulType)
                        }
                    }
                    SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId) > topPrice -> {
                        logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                        topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                        topPrice = SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId).toDouble()
                    }
                    else -> {
                        logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId).toDouble(), ulType)
                    }
                }
            }
        }

        // readyAds follow the same rules, so a carried-over unit can win, and showRewardAd then
        // plays it through playPriorityReadyAd.
        readyAds.forEach { adMsg ->
            val priceStr = adMsg.sortPrice ?: "0.0"
            if (priceStr.toDoubleOrNull() ?: 0.0 > 0.0) {
                if (priceStr.toDouble() * priceMultiplier > topPrice) {
                    logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                    topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                    topPrice = priceStr.toDouble() * priceMultiplier
                } else {
                    logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, priceStr.toDouble() * priceMultiplier, ulType)
                }
            } else {
                when {
                    adMsg.agentCode == 1 -> {
                        if (RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit > topPrice) {
                            logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                            topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                            topPrice = RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit
                        } else {
                            logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, RewardedMob.getInstance().getRevenue(adMsg.adUnitId) * mobPriceUnit, ulType)
                        }
                    }
                    SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId) == mobPriceUnit -> {
                        if (1.0 > topPrice) {
                            logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                            topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                            topPrice = 1.0
                        } else {
                            logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, 1.0, ulType)
                        }
                    }
                    SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId) > topPrice -> {
                        logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType)
                        topPair = Pair(adMsg.adUnitId, adMsg.agentCode)
                        topPrice = SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId).toDouble()
                    }
                    else -> {
                        logCompareResult(Pair(adMsg.adUnitId, adMsg.agentCode), location, tracksMap, bookId, SpAdmobUtils.getInstance().getLongDefault(adMsg.adUnitId).toDouble(), ulType)
                    }
                }
            }
        }

        if (topPair == null && unitList != null && ListUtils.isNotEmpty(unitList)) {
            val firstUnit = unitList[0]
            topPair = Pair(firstUnit.adUnitId, firstUnit.agentCode)
        }

        logCompareResult(topPair, location, tracksMap, bookId, topPrice, ulType, prcType = "WinPrc")
        return topPair
    }

    /**
     * Sends one tracking event per compared unit; a null pair logs nothing. Units in the view-sort
     * list or readyAds are reported under AD_PREMIUM_REWARD with the helper's tracks data and
     * hisPr 2 or 3, and view-sort takes precedence. Other units use the caller's location and
     * tracks with hisPr 1. rev is divided by 1000, so a scaled 500 is reported as 0.5.
     */
    private fun logCompareResult(
        highPair: Pair<String, Int>?,
        location: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        rev: Double,
        ulType: Int,
        prcType: String = "BidPrc"
    ) {
        if (highPair == null) return

        val isInViewSort = isInViewSortList(highPair.first)
        val isInReady = isInReadyAds(highPair.first)
        val finalLocation = if (isInViewSort || isInReady) "AD_PREMIUM_REWARD" else location

        val hisPr = when {
            isInViewSort -> 2
            isInReady -> 3
            else -> 1
        }

        val data = if (isInViewSort || isInReady) this.tracksData else tracksMap

        when (highPair.second) {
            1 -> NRTrackLog.logAdMax(16, finalLocation, "REWARD", highPair.first, "", "", false, "", bookId, data, rev / 1000, "", prcType, ulType, hisPr)
            else -> NRTrackLog.logAdAdmob(16, finalLocation, "REWARD", highPair.first, "", "", false, "", bookId, data, rev / 1000, prcType, ulType, hisPr)
        }
    }

    /**
     * Keeps the ten newest entries by removing the oldest before adding at ten. It then reports
     * zero revenue with an empty style, and a reply with units may replace the config. It does
     * nothing while AdHelper.ready is set.
     */
    fun setMaxRewardPreRev(rev: Double, agent: Int) {
        if (AdHelper.instance.ready) {
            return
        }
        scope.launch {
            while (rewardPreRevList.size >= 10) {
                rewardPreRevList.removeAt(0)
            }
            rewardPreRevList.add(AgentCpm(agent, rev, System.currentTimeMillis()))
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_  RewardPreRevList = $rewardPreRevList")
            }
            fetchAdUnits(agent, 0.0, "")
        }
    }

    /**
     * Works like setMaxRewardPreRev for interPreRevList, but returns when AdHelper.cmpEnabled is
     * set.
     */
    fun setMaxInterPreRev(rev: Double, agent: Int) {
        if (AdHelper.instance.cmpEnabled) {
            return
        }
        scope.launch {
            while (interPreRevList.size >= 10) {
                interPreRevList.removeAt(0)
            }
            interPreRevList.add(AgentCpm(agent, rev, System.currentTimeMillis()))
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_  InterPreRevList = $interPreRevList")
            }
            fetchAdUnits(agent, 0.0, "")
        }
    }

    /**
     * Stores the history as JSON in SpData, capped at ten. A stored list of 12 loses its first 3,
     * leaving 9, before the add; a list of 10 loses its first entry. After 1 s it reports
     * originalRev with the style REWARD.
     */
    fun setRewardRev(rev: Double, agent: Int, originalRev: Double) {
        scope.launch {
            var resultList: MutableList<AgentCpm>
            val rewardRevList = SpData.getRewardRev()
            if (!TextUtils.isEmpty(rewardRevList)) {
                resultList = JsonUtils.getList(rewardRevList, AgentCpm::class.java)
                if (resultList.size > 10) {
                    resultList.subList(0, resultList.size - 9).clear()
                } else if (resultList.size == 10) {
                    resultList.removeAt(0)
                }
                resultList.add(AgentCpm(agent, rev, System.currentTimeMillis()))
            } else {
                resultList = mutableListOf(AgentCpm(agent, rev, System.currentTimeMillis()))
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_ RewardRevList = $resultList")
            }
            SpData.setRewardRev(JsonUtils.toString(resultList))
            delay(1000)
            fetchAdUnits(agent, originalRev, "REWARD")
        }
    }

    /**
     * Uses the same storage and ten-entry cap for the SpData inter list, and reports with the
     * style INTER.
     */
    fun setInterRev(rev: Double, agent: Int, originalRev: Double) {
        scope.launch {
            var resultList: MutableList<AgentCpm>
            val interRevList = SpData.getInterRev()
            if (!TextUtils.isEmpty(interRevList)) {
                resultList = JsonUtils.getList(interRevList, AgentCpm::class.java)
                if (resultList.size > 10) {
                    resultList.subList(0, resultList.size - 9).clear()
                } else if (resultList.size == 10) {
                    resultList.removeAt(0)
                }
                resultList.add(AgentCpm(agent, rev, System.currentTimeMillis()))
            } else {
                resultList = mutableListOf(AgentCpm(agent, rev, System.currentTimeMillis()))
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_ InterRevList = $resultList")
            }
            SpData.setInterRev(JsonUtils.toString(resultList))
            delay(1000)
            fetchAdUnits(agent, originalRev, "INTER")
        }
    }

    /**
     * A non-empty reply goes to updateConfig. An empty or null reply makes checkLimitAd retire the
     * old units and clears adUnitList and viewSortList, which disables restartCycle and
     * setInterMode and lets initConfig accept a config again. Nothing happens when SpData flags
     * total memory as unavailable, and failures are ignored.
     */
    private fun fetchAdUnits(agent: Int, oriRev: Double, adStyle: String) {
        RequestApiLib.getInstance().reportRewardRevenue(
            agent,
            oriRev,
            adStyle,
            object : BaseObserver<AdUnitVo>() {
                override fun onSuccess(adUnitVo: AdUnitVo?) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("muccc_ adUnitVo = $adUnitVo")
                    }

                    if (SpData.getTotalMemoryUnavailable()) {
                        return
                    }
                    if (adUnitVo != null && ListUtils.isNotEmpty(adUnitVo.adUnitList)) {
                        updateConfig(adUnitVo)
                    } else {
                        checkLimitAd()
                        adUnitList = null
                        viewSortList.clear()
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    /**
     * An identical viewSortList, meaning the same size and order, counts as no change and returns,
     * even if other fields differ. Otherwise it retires the old units, copies every setting and
     * posts an immediate cycle, which loads only if cycleCountLeft is still above zero.
     */
    private fun updateConfig(adUnitVo: AdUnitVo) {
        if (viewSortList.isNotEmpty() && viewSortList.size == adUnitVo.viewSortList.size) {
            var equalFlag = true
            for (i in viewSortList.indices) {
                if (!TextUtils.equals(viewSortList[i], adUnitVo.viewSortList[i])) {
                    equalFlag = false
                    break
                }
            }
            if (equalFlag) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("muccc_ same")
                }
                return
            }
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_ diff adUnitVo.adUnitList = ${adUnitVo.adUnitList}")
        }
        checkLimitAd(adUnitVo)
        adUnitList = adUnitVo.adUnitList
        maxCustomData = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks)
        tracksData = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        trainIntervalLimit = adUnitVo.trainIntervalLimit
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        adMobPreload = adUnitVo.admobPreload ?: 2
        viewSortFlag = adUnitVo.viewSortFlag == 1
        viewSortList.clear()
        viewSortList.addAll(adUnitVo.viewSortList)
        setDisableAutoRetries(adUnitVo.maxReqRetryFlag == 1)

        handler.sendEmptyMessage(preloadMsgWhat)
    }

    // 旧配置中已加载的 Max 广告最多保留两个，其余销毁
    private fun checkLimitAd(adUnitVo: AdUnitVo? = null) {
        adUnitVo?.adUnitList?.forEach { newAdId ->
            readyAds.removeAll { TextUtils.equals(it.adUnitId, newAdId.adUnitId) }
        }

        // Removing queued messages stops the loop. updateConfig posts a new message afterwards,
        // while the empty-reply path leaves the loop stopped.
        handler.removeMessages(preloadMsgWhat)

        // Old units outside the new viewSortList, or every old unit when there is no new config,
        // are retired. AdMob ads are destroyed, uncached Max ads are marked not loaded and
        // destroyed, and cached Max ads go to readyAds. Old units that are still in the new
        // viewSortList keep their Max cache, but agentCode 2 ones are destroyed.
        adUnitList?.forEach { oldAdId ->
            if (adUnitVo == null || !adUnitVo.viewSortList.contains(oldAdId.adUnitId)) {
                if (!TextUtils.isEmpty(oldAdId.adUnitId)) {
                    val loaded: Boolean
                    if (oldAdId.agentCode == 1) {
                        loaded = RewardedMob.getInstance().isCached(oldAdId.adUnitId)
                    } else {
                        loaded = false
                        AdMobRewardedBuffer.getInstance().destroyAd(oldAdId.adUnitId)
                    }
                    if (loaded) {
                        // return@forEach skips only this unit. A cached Max unit that the new list
                        // still contains stays cached without entering readyAds.
                        if (adUnitVo?.adUnitList?.any { TextUtils.equals(it.adUnitId, oldAdId.adUnitId) } == true) return@forEach
                        readyAds.add(oldAdId)
                        // Adding a third entry destroys and drops the oldest one. Example: [A, B]
                        // plus C destroys A and leaves [B, C].
                        if (readyAds.size == 3) {
                            val adMsg = readyAds[0]
                            RewardedMob.getInstance().destroyAd(adMsg.adUnitId)
                            readyAds.removeAt(0)
                        }
                    } else {
                        if (oldAdId.agentCode == 1) {
                            if (RewardedMob.getInstance().isLoaded(oldAdId.adUnitId)) {
                                RewardedMob.getInstance().markNotLoaded(oldAdId.adUnitId)
                            }
                            RewardedMob.getInstance().destroyAd(oldAdId.adUnitId)
                        }
                    }
                }
            } else {
                if (oldAdId.agentCode == 2) {
                    AdMobRewardedBuffer.getInstance().destroyAd(oldAdId.adUnitId)
                }
            }
        }
    }

}
