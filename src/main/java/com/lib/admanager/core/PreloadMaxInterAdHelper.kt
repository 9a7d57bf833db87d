/*
 * Keeps a set of interstitial ad units loaded in the background and decides which one to play when
 * an interstitial is requested. A unit config arrives through firstPreloadAd or from the server
 * reply that appVirAdUnit fetches after each revenue report. It sets the unit list, the sort list
 * and the timings. A main-looper Handler then runs startCycleWork every trainIntervalTime seconds.
 * Each cycle splits units into ready and unready lists and loads the unready MAX units one at a
 * time, counting failures and pausing units. showInterAd plays the first ready unit in sort order,
 * or else the best-scoring candidate from comparePrice. setActivity must have been called before
 * any load can start.
 */
package com.lib.admanager.core

import android.app.Activity
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.util.CollectionUtils
import app.util.JsonUtil
import ads.applovin.AdSdkManager
import ads.applovin.InterstitialAdManager
import ads.interstitial.InterstitialBuffer
import com.lib.ads.core.InterstitialMob
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AdVirPools
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.utils.SpAdmobUtils
import com.lib.ads.utils.AdLog
import callback.PreloadListener
import com.ixtarex.buenovela.max.MaxAdUtils
import collection.KeyValueMap
import json.TypeReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.lang.reflect.Type

/**
 * Only one instance exists, through the lazy companion property, so every list, counter and timing
 * below is shared by all callers across screens.
 */
class PreloadMaxInterAdHelper private constructor() {
    companion object {
        //网页播放的广告id
        var webPlayInterAdId = ""

        /**
         * Built on first access; the private constructor makes this the only way to get the
         * helper.
         */
        val instance: PreloadMaxInterAdHelper by lazy {
            PreloadMaxInterAdHelper()
        }
    }

    private val LOG_TAG = "dev_PreloadInterAdHelper"
    /**
     * The only message the handler reacts to; removeMessages with this value cancels the next
     * scheduled cycle, and sendEmptyMessage starts one at once.
     */
    val cycleMsgWhat = 2002
    /**
     * Runs on the main looper, so startCycleWork and the coroutines in mainScope all touch the
     * lists below on the main thread.
     */
    private val mHandler  =
        object : android.os.Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == cycleMsgWhat) {
                    startCycleWork()
                }
            }
        }

    /**
     * Held weakly so the singleton does not keep an Activity alive; once it is collected,
     * preloadAds and preloadAdmob return without loading.
     */
    private var activityWeakReference: WeakReference<Activity>? = null
    /**
     * Stays null until the first config arrives, and goes back to null after an empty server
     * reply; firstPreloadAd only proceeds while it is null.
     */
    private var mAdUnitList: List<UnitAdMsg>? = null
    /**
     * True from the start of a load chain until preloadAdSecond runs past the end of unReadyAd;
     * success and failure callbacks that arrive while it is false are ignored.
     */
    private var mInCycle = false
    /**
     * Generation counter raised by every startPreloadAd; load chains capture it, and a chain stops
     * once the captured value no longer matches.
     */
    private var mPassId = 0

    /**
     * History prices per unit from setEstimatePr; comparePrice treats a missing entry as the
     * string "0.0".
     */
    private var mHisPrList: List<HisPrice>? = null

    /**
     * Scales a history price string into the same units as the other scores, e.g. "1.5" becomes
     * 1500.0, and logCompareResult divides by 1000.0 to log it back as 1.5.
     */
    private val thousands = 1000L


    /**
     * Uses the main dispatcher, so delays here suspend without blocking while the code still runs
     * on the main thread.
     */
    private val mainScope = MainScope()


    /**
     * Scales MAX revenue into score units, e.g. revenue 0.002 becomes 2000.0, logged as 2.0; it is
     * also compared against stored AdMob values as an exact sentinel.
     */
    private val million = 1_000_000L
    //整个循环次数
    private var mRecycleRunning = 9999

    /**
     * Passed to AdMob cache loads; setRecycleRunning sets it back to 1 and setRecycleRunningPause
     * sets it to 2.
     */
    private var reqBgFg = 1   // 1是前台 2是后台
    //本轮循环的首次请求
    private var mFirstCycleRequest = true
    //熔断时间
    private var fuseTime = 100
    //最大轮训次数
    private var trainIntervalLimit = 2
    //每个广告位加载间隔
    private var requestIntervalTime = 500L
    //循环间隔(秒)
    private var trainIntervalTime = 200L
    //控制虚拟广告位排序显示
    private var useSort = true

    //广告位优先级排序
    private val viewSortList = ArrayList<String>()
    /**
     * 可用未加载成功的广告列表
     */
    private val unReadyAd = ArrayList<UnitAdMsg>()
    /**
     * 可用已加载的广告列表
     */
    private val readyAdList = ArrayList<UnitAdMsg>()

    /**
     * 优先级最高的广告列表
     */
    private val priorityReadyAdList = ArrayList<UnitAdMsg>()

    /**
     * 熔断时的时间缓存表
     */
    private val mAdPauseMap = KeyValueMap<String, Long>()

    /**
     * 循环加载时各广告位的每次的失败次数记录  counter
     */
    private val mAdFailedTimesMap = KeyValueMap<String, Int>()
    /**
     * Taken from admobPreload in the config, or 2 when that is null, and handed to every AdMob
     * load and play call.
     */
    private var bufferSize = 2

    /**
     * Holds at most 10 entries, oldest first, trimmed in setMaxInterPreRev.
     */
    private val preListMax = arrayListOf<AgentCpm>()

    /**
     * for 兜底
     */
    private var customDataPriority: String? = ""
    /**
     * Together with customDataPriority, built from the config's tracks and used for units in
     * viewSortList or priorityReadyAdList instead of the caller's values.
     */
    private var tracksMapPriority: HashMap<String, Any>? = null

    /**
     * Hands out the live list itself, so a caller sees later additions and trimming.
     */
    val maxInterPreRev: ArrayList<AgentCpm> get() = preListMax

    //上报收益并拉取虚拟广告位配置
    private fun appVirAdUnit(agent: Int, oriRev: Double, adStyle: String) {
        if (AdLog.debug) {
            AdLog.d(LOG_TAG + "inter_appVirAdUnit agent = " + agent + "  rev = " + oriRev)
        }
        // Errors are ignored, so the current config and cycle keep running unchanged.
        AdManager.getApiService().appVirAdUnit(agent, oriRev, adStyle, object :
            AdApiCallback {
            override fun onError(code: Int, msg: String) {

            }

            override fun onSuccess(result: String) {
                //设备内存过低
                if (AdManager.getConfig().getTotalMemory() < 2000) {
                    // Below 2000, as reported by the config, the reply is dropped and the current
                    // units stay as they are.
                    return
                }
                // Only interAdUnitVo is read; a null parse result or a null or empty unit list all
                // take the clearing branch below.
                val adUnitVo  = JsonUtil.fromJson(result, AdVirPools::class.java) as AdVirPools?
                val adUnitList = adUnitVo?.interAdUnitVo?.adUnitList
                // A non-empty list goes through levelChangePreloadAd, which returns early when the
                // sort list has not changed.
                if (CollectionUtils.isNotEmpty(adUnitList)) {
                    levelChangePreloadAd(adUnitVo!!.interAdUnitVo!!)
                } else {
                    //返回了但是列表内容为空 停止请求 并且把之前的缓存也销毁了
                    checkLimitAd()
                    //清理缓存
                    mAdUnitList = null
                    // Cleared after checkLimitAd has run, because checkLimitAd reads the old
                    // mAdUnitList; with mAdUnitList null, a later firstPreloadAd call can start
                    // again.
                    viewSortList.clear()
                }
            }
        })
    }

    //检查补充priorityReadyAdList
    private fun checkLimitAd(adUnitVo: AdUnitVo? = null) {
        // Units named in the new config leave the priority list, because the new cycle manages
        // them again.
        adUnitVo?.adUnitList?.forEach {
            priorityReadyAdList.removeAll { item -> TextUtils.equals(item.adUnitId, it.adUnitId) }
        }
        // Stops the pending cycle before the old units are kept or destroyed; levelChangePreloadAd
        // sends a fresh message afterwards.
        mHandler.removeMessages(cycleMsgWhat)
        mAdUnitList?.forEach {
            // Units still in the new sort list are not moved to the priority list; only non-MAX
            // ones have their buffered ad destroyed here.
            if (adUnitVo != null && adUnitVo.viewSortList.contains(it.adUnitId)) {
                //不移除
                if (it.agentCode == 2) {
                    InterstitialBuffer.getInstance().destroyAd(it.adUnitId)
                }
                return@forEach
            }
            if (!TextUtils.isEmpty(it.adUnitId)) {
                // Only MAX units can count as ready here; every other agent's buffered ad is
                // destroyed and treated as not ready.
                val ready = if (it.agentCode == 1) {
                    InterstitialAdManager.isAdReady(it.adUnitId)
                } else {
                    InterstitialBuffer.getInstance().destroyAd(it.adUnitId)
                    false
                }

                if (ready) {
                    priorityReadyAdList.add(it)
                    // Reaching 3 destroys the oldest cached MAX ad and drops it, so the priority
                    // list keeps at most the 2 newest ready units.
                    if (priorityReadyAdList.size == 3) {
                        val oneData = priorityReadyAdList[0]
                        val adId = oneData.adUnitId
                        val maxAd = InterstitialAdManager.getCachedAd(adId)
                        if(maxAd != null){
                            maxAd.destroy()
                            InterstitialMob.adCache.remove(adId)
                        }
                        priorityReadyAdList.removeAt(0)
                    }
                } else {
                    //处理掉其他的状态
                    if (it.agentCode == 1) {
                        val adXxxID = it.adUnitId
                        // A MAX unit left out is no longer shown as pending, and its cached ad is
                        // destroyed.
                        if (InterstitialAdManager.getInstance().pendingRequests[adXxxID] == true) {
                            InterstitialAdManager.getInstance().pendingRequests[adXxxID] = false
                        }
                        val maxAd = InterstitialAdManager.getCachedAd(adXxxID)
                        if(maxAd != null){
                            maxAd.destroy()
                            InterstitialMob.adCache.remove(adXxxID)
                        }
                    }
                }
            }
        }


        if (AdLog.debug) {
            AdLog.d(LOG_TAG + "inter_ priorityReadyAdList = " + priorityReadyAdList)
        }
    }

    /**
     * Asks the MAX manager when agentCode is 1, and the AdMob buffer otherwise.
     */
    private fun checkLocalReady(agentAdUnit: AgentAdUnit): Boolean {
        return if (agentAdUnit.agentCode == 1) {
            InterstitialAdManager.isAdReady(agentAdUnit.adUnitId)
        } else {
            InterstitialBuffer.isAdReady(agentAdUnit.adUnitId)
        }
    }

    /**
     * 比较填充类型的广告价格
     */
    private fun comparePrice(adIdNewConfVo: AdIdNewConfVo,
                             location: String, needNext: Boolean,
                             placement: String, customData: String, tracksMap: HashMap<String, Any>?,
                             bookId: String,
                             adMark: String): Pair<String, Int>? {
        // Scores each configured unit that is ready locally, then every unit in readyAdList and
        // priorityReadyAdList, as value times agentDiscount. It keeps the highest one, logs each
        // loser and then the winner as "WinPrc", and returns its id and agentCode. A cold-start
        // fallback unit can end this early, and when nothing was ready the first configured unit
        // is returned anyway.
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList
        //核心比较原始key価格
        var params: Pair<String, Int>? = null
        //排序键值
        var maxRev = -1.0

        //价格更高则替换当前最高者，落选的都记录log
        fun compareCandidate(element: Pair<String, Int>, d: Double, disCount: Double) {
            // Example: A scores 2000 × 0.9 = 1800 and beats the starting -1.0, so A leads; B then
            // scores 1500 × 1.0 = 1500 and is logged as a loser. The first leader replaces a null
            // params, which logCompareResult skips.
            val rev = d * disCount
            if (rev > maxRev) {
                logCompareResult(params, location, tracksMap, bookId, maxRev)
                params = element
                maxRev = rev
            } else {
                logCompareResult(element, location, tracksMap, bookId, rev)
            }
        }
        //按照排序结果处理
        fun otherCompare(it : UnitAdMsg) {
            // Used for units already in the ready lists; they are scored without another readiness
            // check.
            val price = it.sortPrice ?: "0.0"
            val discount = it.agentDiscount
            // Elvis binds tighter than the comparison, so an unparsable price counts as 0.0 and
            // the live revenue or AdMob value is used instead.
            val isHis = price.toDoubleOrNull() ?: 0.0 > 0.0
            if (isHis) {
                compareCandidate(
                    Pair(it.adUnitId, it.agentCode),
                    price.toDouble() * thousands, discount
                )
            } else {
                if (it.agentCode == 1) {
                    val d = InterstitialAdManager.getRevenue(it.adUnitId)
                    compareCandidate(
                        Pair(it.adUnitId, it.agentCode),
                        d * million, discount
                    )
                } else {
                    //admob
                    if (SpAdmobUtils.getInstance().getAdmobInterValue(it.adUnitId) == million.toDouble()) {
                        compareCandidate(
                            Pair(it.adUnitId,
                                it.agentCode), 1.0, discount)
                    } else {
                        compareCandidate(
                            Pair(it.adUnitId,
                                it.agentCode), SpAdmobUtils.getInstance().getAdmobInterValue(it.adUnitId), discount)
                    }
                }
            }
        }

        // For each unit the history price is looked up first, defaulting to the string "0.0" when
        // no entry matches its id.
        agentAdUnitIdList?.forEachIndexed { index, it ->
            val price = mHisPrList?.firstOrNull { item-> TextUtils.equals(it.adUnitId, item.adUnitId)
            }?.price ?: "0.0"
            //冷启动兜底：满足条件且已缓存时直接返回该广告位
            if (it.agentCode == 2 && it.coldStartFallback == 1
                && TextUtils.equals(price, "0.0") &&
                SpAdmobUtils.getInstance()
                    .getAdmobInterValue(it.adUnitId) == million.toDouble()){
               // A non-MAX unit flagged coldStartFallback, whose history price is exactly the
               // string "0.0" and whose stored AdMob value equals million, wins at once if cached.
               // Everything else that is ready is only logged, and the rest of the list is never
               // scored.
               if(checkLocalReady(it)) {
                   //当前已经比较出来的最高分也做上log
                   if (params != null) {
                       logCompareResult(params!!, location, tracksMap, bookId, maxRev)
                   }
                   // Logs every ready-list unit with the same scoring as otherCompare, so the
                   // report lists all ready candidates that lost.
                   readyAdList.forEach { item ->
                       val sortPrice = item.sortPrice
                       val isHis = sortPrice?.toDoubleOrNull() ?: 0.0 > 0.0
                       val rev = if (isHis) {
                           sortPrice!!.toDouble() * thousands
                       } else {
                           if (item.agentCode != 1) SpAdmobUtils.getInstance()
                               .getAdmobInterValue(item.adUnitId) else InterstitialAdManager.getRevenue(item.adUnitId) * million
                       }
                       logCompareResult(Pair(item.adUnitId, item.agentCode), location, tracksMap, bookId, item.agentDiscount * rev)
                   }
                   priorityReadyAdList.forEach { readyAd ->
                       //只有max have 可能存在
                       if (readyAd.agentCode == 1) {
                           val d = InterstitialAdManager.getRevenue(readyAd.adUnitId)
                           logCompareResult(Pair(readyAd.adUnitId, readyAd.agentCode), location, tracksMap,  bookId, d * million  * readyAd.agentDiscount )
                       }
                   }
                   //下一个广告位已缓存的也做上log
                   if(index < agentAdUnitIdList!!.size - 1 ){
                       agentAdUnitIdList!!.get(index + 1).let {item->
                           if(checkLocalReady(item)){
                               val d = if (item.agentCode == 1) InterstitialAdManager.getRevenue(item.adUnitId) * million else SpAdmobUtils.getInstance().getAdmobInterValue(item.adUnitId)
                               logCompareResult(Pair(item.adUnitId, item.agentCode), location, tracksMap,  bookId,d * item.agentDiscount)
                           }
                       }
                   }
                   if (AdLog.debug) {
                       AdLog.d(LOG_TAG + "inter_code_launch_base_line  readyAdList = " + readyAdList + "  priorityReadyAdList = " + priorityReadyAdList)
                   }
                   // The winner is logged with a fixed revenue value instead of a computed score.
                   logCompareResult(
                       Pair(it.adUnitId, it.agentCode), location, tracksMap,  bookId, 9.99999E8, "WinPrc")
                   return Pair(it.adUnitId, it.agentCode)
               }
            }
            val discount = it.agentDiscount
            // With historicalPricePriority 1 and a price other than "0.0", the history price times
            // 1000 is the score, whatever the agent.
            if (it.historicalPricePriority == 1 && !TextUtils.equals(price, "0.0")) {
                //logic1:历史价格优先级排序
                if(checkLocalReady(it)){
                    compareCandidate(
                        Pair(it.adUnitId, it.agentCode),
                        (price.toDoubleOrNull() ?: 0.0) * thousands, discount
                    )
                }
            } else {
                // MAX units score their live revenue times million; units that are not ready
                // locally are skipped entirely.
                if (it.agentCode == 1) {
                    val revenue = InterstitialAdManager.getRevenue(it.adUnitId)

                    if(checkLocalReady(it)){
                        compareCandidate(
                            Pair(it.adUnitId, it.agentCode),
                            revenue * million, discount
                        )
                    }
                } else {
                    // For AdMob units whose stored value equals million, the history price string
                    // is used instead; outside the history branch this is often "0.0", scoring 0.
                    if (SpAdmobUtils.getInstance().getAdmobInterValue(it.adUnitId) == million.toDouble()) {
                        if(checkLocalReady(it)) {
                            compareCandidate(
                                Pair(it.adUnitId,
                                    it.agentCode), (price.toDoubleOrNull() ?: 0.0) * thousands, discount
                            )
                        }
                    } else {
                        if(checkLocalReady(it)) {
                            compareCandidate(
                                Pair(it.adUnitId,
                                    it.agentCode), SpAdmobUtils.getInstance()
                                    .getAdmobInterValue(it.adUnitId), discount
                            )
                        }
                    }
                }
            }
        }
        //最后比较已缓存的广告
        readyAdList.forEach { item-> otherCompare(item)}
        if(AdLog.debug){
            AdLog.d(LOG_TAG + "inter_priorityReadyAdList = " + priorityReadyAdList)
        }
        priorityReadyAdList.forEach { item->
            otherCompare(item)
        }
        // Nothing was ready, so the first configured unit is returned unscored; maxRev is still
        // -1.0 and is logged as -0.001.
        if (params == null) {
            //保底动作
            if (agentAdUnitIdList != null && !agentAdUnitIdList.isEmpty()) {
                params = Pair(
                    agentAdUnitIdList[0].adUnitId
                , agentAdUnitIdList[0].agentCode)
            }
        }
        // The null case is skipped inside logCompareResult, so a null or empty config logs nothing
        // and returns null.
        logCompareResult(params, location, tracksMap, bookId, maxRev, "WinPrc")

        return params
    }


    //检查本轮是否有缓存的广告
    fun checkHasReadyCacheAd(): Boolean {
        // Read-only check: returns on the first unit that is ready in its SDK, and false when no
        // config has arrived.
        val adUnitList = mAdUnitList?: return false
        adUnitList.forEach {
            val ready = if (!TextUtils.isEmpty(it.adUnitId)) {
                if (it.agentCode == 1) {
                    InterstitialAdManager.isAdReady(it.adUnitId)
                } else {
                    InterstitialBuffer.isAdReady(it.adUnitId)
                }
            } else {
                false
            }
            if (ready) {
                return true
            }
        }
        return false
    }

    //检查本轮是否有缓存的广告
    private fun hasReadyCacheAd(): Boolean {
        // Rebuilds both lists from the live SDK state; non-MAX units that are not ready go into
        // neither list.
        unReadyAd.clear()
        readyAdList.clear()
        mAdUnitList?.forEach {
            val ready = if (!TextUtils.isEmpty(it.adUnitId)) {
                if (it.agentCode == 1) {
                    InterstitialAdManager.isAdReady(it.adUnitId)
                } else {
                    InterstitialBuffer.isAdReady(it.adUnitId)
                }
            } else {
                false
            }
            if (ready) {
                readyAdList.add(it)
            } else {
                if (it.agentCode == 1) {
                    unReadyAd.add(it)
                }
            }
        }
        // Sorted play needs sorting on and at least one ready unit that is in the sort list. The
        // call also rebuilds readyAdList and unReadyAd, which comparePrice reads next.
        return useSort && readyAdList.any { viewSortList.contains(it.adUnitId) }
    }

    /**
     * Applies a new server config only when its sort list differs from the current one in length
     * or in any position.
     */
    private fun levelChangePreloadAd(adUnitVo: AdUnitVo) {
        //排序列表未变化时不处理
        if (viewSortList.size > 0 && viewSortList.size == adUnitVo.viewSortList.size) {
            // Example: [a, b] against [a, b] reaches the last index and returns; [a, b] against
            // [a, c] breaks at index 1 and reloads. An empty current list always reloads.
            for (i in viewSortList.indices) {
                if (!TextUtils.equals(viewSortList[i], adUnitVo.viewSortList[i])) {
                    break
                } else {
                    if (i == viewSortList.size - 1) {
                        if (AdLog.debug) {
                            AdLog.d(LOG_TAG + "inter_same")
                        }
                        return
                    }
                }
            }
        }
        if (AdLog.debug) {
            AdLog.d(LOG_TAG + "inter_diff adUnitVo.adUnitList = " + adUnitVo.adUnitList)
        }
        // Runs before mAdUnitList is replaced, so the old units are the ones kept, moved to the
        // priority list or destroyed.
        checkLimitAd(adUnitVo)
        mAdUnitList = adUnitVo.adUnitList
        customDataPriority = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks, "")
        tracksMapPriority = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        trainIntervalLimit = adUnitVo.trainIntervalLimit
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        bufferSize = adUnitVo.admobPreload ?: 2
        // Sorted playback is only on when viewSortFlag is exactly 1.
        useSort = adUnitVo.viewSortFlag == 1
        viewSortList.clear()
        viewSortList.addAll(adUnitVo.viewSortList)
        //disable_auto_retries
        setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)
        // Starts a cycle at once; startCycleWork then reschedules itself.
        mHandler.sendEmptyMessage(cycleMsgWhat)
    }




    /**
     * Only sends a tracker event when highPair is not null; rev is divided by 1000.0 to undo the
     * score scaling.
     */
    private fun logCompareResult(
        highPair: Pair<String, Int>?,
        location: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        rev: Double,
        prc_type : String = "BidPrc",
    ) {
        if (highPair != null) {
            if (AdLog.debug) {
                AdLog.d(LOG_TAG + "inter_logCompareResult id = " + highPair.first + "  rev = " + rev / 1000.0 + " prc = " + prc_type)
            }
            // Units in the sort list or the priority list are reported under "AD_PREMIUM_INTER"
            // with the priority tracks, and with a last argument of 2 or 3; all other units are
            // reported under the caller's location with 1.
            val param = if(isInVir(highPair.first) || isInVirPri(highPair.first)) "AD_PREMIUM_INTER" else location
            AdManager.getTracker().logAdCompare(
                16, if (highPair.second == 1) "max" else "admob",
                param,
                "INTER", highPair.first, "", "", false,
                "", "", bookId, if(isInVir(highPair.first) || isInVirPri(highPair.first)) tracksMapPriority?: HashMap()  else tracksMap?:HashMap(), rev / 1000.0,prc_type,
                0,if(isInVir(highPair.first)) 2 else if(isInVirPri(highPair.first)) 3 else 1
            )
        }
    }

    /**
     * True when the unit is part of the current sort list.
     */
    fun isInVir(adId : String) : Boolean{
        return viewSortList.contains(adId)
    }

    /**
     * True when the unit is held in priorityReadyAdList.
     */
    fun isInVirPri(adId : String) : Boolean{
        return priorityReadyAdList.any {  TextUtils.equals(adId, it.adUnitId)}
    }

    //播放缓存的已加载的广告
    fun playInterAd(
        activity: Activity,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        isWeb: Boolean,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        // Walks the sort list in order and plays the first unit found in readyAdList, so sort
        // order, not price, picks the ad. If no listed unit is still ready, the call plays
        // nothing.
        for (adUnitId in viewSortList) {
            val cur = readyAdList.firstOrNull { TextUtils.equals(adUnitId, it.adUnitId)}
            if (cur != null) {
                if (isWeb) webPlayInterAdId = cur.adUnitId
                // A MAX unit whose ad is no longer ready falls through to the AdMob buffer check
                // below.
                if (cur.agentCode == 1) {
                    if (InterstitialAdManager.isAdReady(cur.adUnitId)) {
                        MaxAdUtils.playInterstitialAd(
                            activity, cur.adUnitId,
                            location, true,
                            placement, customDataPriority, tracksMapPriority, "",
                            bookId, maxAdListener
                        )
                        readyAdList.remove(cur)
                        break
                    }
                }
                // Each play removes the unit from readyAdList, so a second call in the same round
                // moves on to the next unit in sort order.
                if (InterstitialBuffer.isAdReady(cur.adUnitId)
                ) {
                    AdMobUtils.playInterstitialAd(
                        activity, cur.adUnitId,
                        null, location,
                        bufferSize, placement, customDataPriority, tracksMapPriority, bookId, "", false, ulType,
                        maxAdListener
                    )
                    readyAdList.remove(cur)
                    break
                }
            }
        }
    }

    //预加载下一个没有的广告
    fun preloadAdSecond(index: Int, adRetry: Int = 1) {
        // Past the last unready unit the chain ends and clears both cycle flags; later callbacks
        // from this pass are then ignored.
        if (index >= unReadyAd.size) { //完成了
            mFirstCycleRequest = false
            mInCycle = false
            if (AdLog.debug) {
                AdLog.d(LOG_TAG + "inter_cycle_end")
            }
            return
        }

        val adMsg: UnitAdMsg = unReadyAd.get(index)
        // A missing entry or a stored 0 means the unit is not paused.
        val pauseStartTime: Long = mAdPauseMap.get(adMsg.adUnitId) ?: 0
        if (pauseStartTime > 0) {
            // fuseTime is in minutes: at the default 100 a paused unit is skipped for 6,000,000 ms
            // after its pause started.
            if (System.currentTimeMillis() - pauseStartTime <= fuseTime * 60000) {
                preloadAdSecond(index + 1)
                return
            }
            // The pause has run out, so the entry is removed and the unit loads again.
            mAdPauseMap.remove(adMsg.adUnitId)
        }
        preloadAds(adMsg, index, adRetry)
    }

    //首次初始化配置并开始预加载
    fun firstPreloadAd(adUnitVo: AdUnitVo) {
        // Runs only once: an empty list still sets mAdUnitList, so later calls return, while a
        // null list leaves it null so a later call can try again.
        if (mAdUnitList != null) { //已经加载完毕过了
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
        //disable_auto_retries
        setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)

        // Loading waits until the ad SDK reports it is initialized.
        preLoadDelay()
    }


    private fun playPriorityReadyAd(unitAdMsg: UnitAdMsg,
                            mActivity: Activity,
                            location: String,
                            placement: String,
                            customData: String,
                            tracksMap: HashMap<String, Any>?,
                            bookId: String,
                            adMark: String,
                            ulType: Int,
                            mainAdsListener: MaxAdUtilListener?
    ){
        // Forwards every callback to the caller's listener; on close it also destroys the played
        // unit's ad, because priority units are not reloaded by the cycle.
        val adsListener = object: MaxAdUtilListener {
            override fun earnedReward(adMark: String?, mediation: Int) {
                if (mainAdsListener != null)mainAdsListener.earnedReward(adMark,mediation)
            }

            override fun failToShow(adMark: String?) {
                if (mainAdsListener != null)mainAdsListener.failToShow(adMark)
            }

            override fun loadErrorWithCode(errorCode: Int, adMark: String?) {
                if (mainAdsListener != null)mainAdsListener.loadErrorWithCode(errorCode,adMark)
            }

            override fun loadSuccess() {
                if (mainAdsListener != null)mainAdsListener.loadSuccess()
            }

            override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {
                if (mainAdsListener != null)mainAdsListener.onAdClose(adPlaySuccess,adMark)
                if(unitAdMsg.agentCode == 1) {
                    val adUnitId = unitAdMsg.adUnitId
                    val maxAd = InterstitialAdManager.getCachedAd(adUnitId)
                    if (maxAd != null) {
                        maxAd.destroy()
                        InterstitialMob.adCache.remove(adUnitId)
                    }
                }else {
                    InterstitialBuffer.getInstance().destroyAd(unitAdMsg.adUnitId)
                }
            }

            override fun onAdOpened() {
                if(mainAdsListener != null)mainAdsListener.onAdOpened()
            }

            override fun onAdRevenuePaid() {
                if (mainAdsListener != null) mainAdsListener.onAdRevenuePaid()
            }

            override fun setWebCallback(callback: String?) {
                if (mainAdsListener != null)mainAdsListener.setWebCallback(callback)
            }
        }
        // Plays with the priority custom data and tracks, not the caller's values.
        if(unitAdMsg.agentCode == 1) {
            MaxAdUtils.playInterstitialAd(
                mActivity, unitAdMsg.adUnitId,
                location, false, placement,
                customDataPriority, tracksMapPriority, adMark,
                bookId, adsListener
            )
        }else {
            AdMobUtils.playInterstitialAd(mActivity, unitAdMsg.adUnitId,
                null,location, bufferSize,
                placement, customDataPriority, tracksMapPriority, bookId, adMark,
                true, ulType, adsListener)

        }
    }

    private fun preLoadDelay() {
        // Checks every 2000 ms, each time in a new coroutine, until the SDK is initialized, then
        // runs the first cycle directly.
        mainScope.launch {
            if (AdSdkManager.getInstance().isInitialized) {
                startCycleWork()
            } else {
                delay(2000)
                preLoadDelay()
            }
        }
    }

    //预加载Admob广告
    private fun preloadAdmob(adMsg: UnitAdMsg) {
        // A buffered ad makes this a no-op; the result of a new load is not tracked, and the next
        // cycle reads the buffer again.
        val cached = InterstitialBuffer.isAdReady(adMsg.adUnitId)
        if (cached) {
            return
        }
        val activity: Activity = activityWeakReference?.get()?: return
        AdMobUtils.loadCacheInterstitialAd(
            activity, adMsg.adUnitId,
            adMsg.admobKeyValues, "AD_PREMIUM_INTER",
            bufferSize, AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_INTER"),
            customDataPriority, tracksMapPriority, "", reqBgFg, 1 , 0 ,
            object : PreloadListener {
                override fun startPreload(adId: String) {

                }

                override fun preloadSuccess(adId: String) {

                }

                override fun preloadFailed(adId: String) {

                }
            })
    }

    //预加载MAX广告 全局循环与轮询走起 可以支持多次请求不同的广告位ID
    private fun preloadAds(adMsg: UnitAdMsg, index: Int, adRetry: Int) {
        // Captures the generation so the work after the delay and the callbacks can tell whether a
        // newer cycle has begun.
        val passId = mPassId
        mainScope.launch {
            // When the MAX manager has a pending request, this load waits 10 seconds before it
            // continues.
            val pendingRequest = InterstitialAdManager.getInstance().takePendingRequest()
            if (!TextUtils.isEmpty(pendingRequest)) {
                //有待处理的广告时延迟处理
                delay(10000)
            }
            // A newer cycle started during the wait, so this chain stops and the new one takes
            // over.
            if (passId != mPassId) return@launch
            val adXxxID = adMsg.adUnitId
            // A unit whose displayState is true is not reloaded; the chain moves on to the next
            // index.
            val booleanValue =
                !TextUtils.isEmpty(adXxxID) && InterstitialAdManager.getInstance().displayState[adXxxID] == true
            if(booleanValue) {

                preloadAdSecond(index + 1)

                return@launch
            }
            // Without a live activity the chain ends here, and the next scheduled cycle starts a
            // new one.
            val activity: Activity = activityWeakReference?.get()?: return@launch
            if (adMsg.agentCode == 1) {
                val preload = object : PreloadListener {
                        override fun startPreload(adId: String) {
                            // Reports only the first MAX load request of each cycle.
                            if (mFirstCycleRequest) {
                                mFirstCycleRequest = false
                                AdManager.getTracker().adVirtSpot(1, "", "INTER")
                            }
                        }

                        override fun preloadSuccess(adId: String) {
                            if (!mInCycle || passId != mPassId) {
                                return
                            }
                            // -1 resets the failure count, so the next failure of this unit starts
                            // counting from 0 again.
                            mAdFailedTimesMap.put(adId, -1)
                            mainScope.launch {
                                delay(requestIntervalTime)
                                if (passId == mPassId) preloadAdSecond(index + 1)
                            }
                        }

                        // Example with fuseTimes 2: failures 1 to 3 set the count to 0, 1 and 2
                        // and retry the same index, and the fourth failure (3 > 2) pauses the unit
                        // and moves on. With fuseTimes -1 a failure moves on without retrying.
                        override fun preloadFailed(adId: String) {
                            if (mInCycle && passId == mPassId) {
                                val FailedStartTime : Int? = mAdFailedTimesMap[adId]
                                if (FailedStartTime == null) {
                                    if (adMsg.fuseTimes == -1) {
                                        mAdFailedTimesMap.put(adId, -1)
                                        preloadAdSecond(index + 1)
                                    } else {
                                        mAdFailedTimesMap.put(adId, 0)
                                        preloadAdSecond(index, 2)
                                    }
                                } else if (FailedStartTime + 1 <= adMsg.fuseTimes) {
                                    mAdFailedTimesMap.put(adId, FailedStartTime + 1)
                                    preloadAdSecond(index, 2)
                                } else {
                                    // With fuseTimes -1 the pause time stored is 0, which
                                    // preloadAdSecond reads as not paused.
                                    if (adMsg.fuseTimes == -1) {
                                        mAdPauseMap.put(adId, 0)
                                    } else {
                                        mAdPauseMap.put(adId, System.currentTimeMillis())
                                        AdManager.getTracker().adVirtSpot(2, adId, "INTER")
                                    }
                                    mAdFailedTimesMap.put(adId, -1)
                                    preloadAdSecond(index + 1)
                                }
                            }
                        }

                    }
                // Called directly because the MAX load reports only success or failure through
                // PreloadAdapter.
                preload.startPreload(adMsg.adUnitId)
                MaxAdUtils.loadCacheInterstitialAd(
                    activity, adMsg.adUnitId,
                    "AD_PREMIUM_INTER", AdPositionUtil.getMaxPlacementInfo(
                        "AD_PREMIUM_INTER"
                    ), customDataPriority, tracksMapPriority, PreloadAdapter(adMsg.adUnitId, preload)
                )
            }
        }
    }

    /** Hands ~/max's load callbacks of one unit on to a PreloadListener; a cache load plays nothing. */
    private class PreloadAdapter(private val adId: String, private val listener: PreloadListener) : MaxAdUtilListener {
        override fun loadSuccess() = listener.preloadSuccess(adId)
        /**
         * Drops the error code and mark; the listener only receives the unit id.
         */
        override fun loadErrorWithCode(errorCode: Int, adMark: String?) = listener.preloadFailed(adId)
        override fun onAdOpened() {}
        override fun onAdClose(adPlaySuccess: Boolean, adMark: String?) {}
        override fun onAdRevenuePaid() {}
        override fun earnedReward(adMark: String?, mediation: Int) {}
        override fun failToShow(adMark: String?) {}
        override fun setWebCallback(callback: String?) {}
    }

    //全局 Max 自动重试 开关处理
    private fun setDisableAutoRetry(maxAutoRetry: Boolean) {
        // Sets "disable_auto_retries" to "true" or "false" on every MAX unit that already has a
        // cached ad; units without one are left unchanged.
        mAdUnitList?.forEach {
            if (it.agentCode == 1) {
                val adId = it.adUnitId
                val valueStr = maxAutoRetry.toString() + ""
                val cachedAd = InterstitialAdManager.getCachedAd(adId)
                if (cachedAd != null) {
                    cachedAd.setExtraParameter("disable_auto_retries", valueStr)
                }
                if (AdLog.debug) {
                    AdLog.d(LOG_TAG + "inter_disable_auto_retries adId = " + it.adUnitId + "  value =  " + maxAutoRetry)
                }
            }
        }
    }

    //开启循环预加载
    private fun startCycleWork() {
        // Each run loads once and reschedules itself after trainIntervalTime × 1000 ms, e.g. 200
        // becomes 200,000 ms. Once the counter reaches 0 the loop stops until setRecycleRunning
        // restarts it.
        if (mRecycleRunning > 0) {
            if (AdLog.debug) {
                AdLog.d(LOG_TAG + "inter_cycle_start")
            }
            startPreloadAd()
            mRecycleRunning--
            //通知再次逻辑处理
            mHandler.sendEmptyMessageDelayed(cycleMsgWhat, (trainIntervalTime * 1000).toLong())
        } else {
            if (AdLog.debug) {
                AdLog.d(LOG_TAG + "inter_cycle_pause")
            }
        }
    }

    //开始预加载当前广告列表中的广告
    private fun startPreloadAd() {
        mainScope.launch {
            // A pending request waits 10 seconds; if its unit is in the sort list and still not
            // ready, it counts as one failure with the same fuseTimes rules as in preloadAds.
            val pair = InterstitialAdManager.getInstance().takePendingRequest()
            if (!TextUtils.isEmpty(pair)) {
                //有待处理的广告时延迟处理
                delay(10000)
                val adId = pair
                val ready = InterstitialAdManager.isAdReady(adId)
                if (!ready && viewSortList.contains(adId)) {
                    val failedTime = mAdFailedTimesMap[adId]
                    if (failedTime == null) {
                        mAdFailedTimesMap.put(adId, 0)
                    } else {
                        val adUnitVo = mAdUnitList?.firstOrNull { TextUtils.equals(adId, it.adUnitId) }
                        if (adUnitVo != null) {
                            if (adUnitVo.fuseTimes == -1) {
                                mAdFailedTimesMap.put(adId, -1)
                            } else {
                                if (failedTime + 1 <= adUnitVo.fuseTimes) {
                                    mAdFailedTimesMap.put(adId, failedTime + 1)
                                } else {
                                    mAdPauseMap.put(adId, System.currentTimeMillis())
                                    mAdFailedTimesMap.put(adId, -1)
                                    AdManager.getTracker().adVirtSpot(2, adId, "INTER")
                                }
                            }
                        }
                    }
                }
            }

            // Raising the generation makes any chain from the previous cycle stop at its next
            // check.
            mPassId++
            unReadyAd.clear()
            readyAdList.clear()
            mAdUnitList?.forEach {
                val ready = if (!TextUtils.isEmpty(it.adUnitId)) {
                    if (it.agentCode == 1) {
                        InterstitialAdManager.isAdReady(it.adUnitId)
                    } else {
                        InterstitialBuffer.isAdReady(it.adUnitId)
                    }
                } else false
                if (ready) {
                    readyAdList.add(it)
                } else {
                    if (it.agentCode == 1) {
                        unReadyAd.add(it)
                    } else {
                        // AdMob units start loading at once, all in parallel; only MAX units are
                        // queued for the one-at-a-time chain.
                        preloadAdmob(it)
                    }
                }
            }
            // The chain starts at index 0 only when there is an unready MAX unit; otherwise this
            // cycle ends here.
            if (unReadyAd.size > 0) {
                mInCycle = true
                mFirstCycleRequest = true
                preloadAdSecond(0)
            } else {
                if (AdLog.debug) {
                    AdLog.d(LOG_TAG + "inter_cycle_end_all_ready")
                }
            }
        }

    }

    fun setActivity(activity: Activity) {
        // Replaces the held activity; loads use whichever activity was set most recently.
        activityWeakReference = WeakReference(activity)
    }

    //提交预估价格列表给到
    fun setEstimatePr(pr: EstimatePrVo) {
        // Replaces the whole list; comparePrice reads it on the next call.
        mHisPrList = pr.hisPrList
    }

    fun setInterRev(rev: Double, agent: Int, originalRev: Double) {
        // Keeps the 10 most recent revenue entries: e.g. 13 stored entries lose the oldest 4,
        // leaving 9, and the new one makes 10.
        val adGroupPreRevList: String = SpAdmobUtils.getInterRev()
        val revList: MutableList<AgentCpm> = if (!TextUtils.isEmpty(adGroupPreRevList)) {
            val type: Type = object : TypeReference<List<AgentCpm>>() {}.getType()
            JsonUtil.gson.fromJson<MutableList<AgentCpm>>(adGroupPreRevList, type) ?: mutableListOf()
        } else {
            mutableListOf()
        }
        if (revList.size > 10) {
            revList.subList(0,revList.size - 9).clear()
        } else if (revList.size == 10) {
            revList.removeAt(0)
        }
        revList.add(AgentCpm(agent, rev, System.currentTimeMillis()))
        SpAdmobUtils.setInterRev(JsonUtil.toJson(revList))

        // Reports the original revenue, whose reply may replace the unit config through
        // levelChangePreloadAd.
        appVirAdUnit(agent, originalRev, "INTER")
    }

    fun setMaxInterPreRev(rev: Double, agent: Int) {
        // After an inter ad has been shown, this records nothing and makes no request.
        if (AdHelper.getInstance().hasShowInterAd) {
            return
        }
        mainScope.launch {
            // Trims to 9 before adding, so the list never holds more than 10.
            while (preListMax.size >= 10) {
                preListMax.removeAt(0)
            }
            preListMax.add(AgentCpm(agent, rev, System.currentTimeMillis()))
            if (AdLog.debug) {
                AdLog.d(LOG_TAG + "inter_ InterPreRevList = " + preListMax.toString())
            }
            appVirAdUnit(agent, 0.0, "INTER")
        }

    }


    //循环工作恢复
    fun setRecycleRunning() {
        // Does nothing before any config has arrived.
        val adUnitList = mAdUnitList ?: return
        reqBgFg = 1
        // Removes any scheduled message before restarting, so only one cycle loop runs.
        if (mRecycleRunning <= 0 && CollectionUtils.isNotEmpty(adUnitList)) { //重新开启循环预加载
            mRecycleRunning = 9999
            mHandler.removeMessages(cycleMsgWhat)
            startCycleWork()
        } else {
            // While the loop is still running only the counter is refilled; the scheduled message
            // continues it.
            mRecycleRunning = 9999
        }
    }

    //循环工作暂停
    fun setRecycleRunningPause() {
        mAdUnitList ?: return
        // Background loads are marked with 2 from now on.
        reqBgFg = 2

        // The counter is set to trainIntervalLimit, so that many more cycles run, e.g. 2 with the
        // default, and then the loop stops.
        mRecycleRunning = trainIntervalLimit
    }

    //显示广告
    fun showInterAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        adMark: String,
        isWeb: Boolean, ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        //判断缓存 否则进入加载模式
        if (hasReadyCacheAd()) {
            // hasReadyCacheAd has just rebuilt readyAdList, and at least one ready unit is in the
            // sort list, so sort order decides which ad plays.
            if (AdLog.debug) {
                AdLog.d(LOG_TAG + "inter_useSort = " + viewSortList)
            }
            playInterAd(
                mActivity,
                location,
                placement,
                customData,
                tracksMap,
                bookId,
                isWeb, ulType,
                maxAdListener
            )
            return
        }

        // Without a sorted match, the price comparison picks the unit; a null result means no
        // config, and nothing plays.
        val pair = comparePrice(
            adIdNewConfVo, location, needNext,
            placement, customData, tracksMap, bookId, adMark
        ) ?: return

        if (isWeb) {
            webPlayInterAdId = pair.first
        }
        // A winner held in the priority list is played through the destroying wrapper and then
        // removed from that list.
        val index = priorityReadyAdList.indexOfFirst {
            TextUtils.equals(pair.first, it.adUnitId) }
        if (index > -1) {
            playPriorityReadyAd(priorityReadyAdList[index], mActivity,
                location, placement, customData, tracksMap, bookId, adMark, ulType, maxAdListener)
            priorityReadyAdList.removeAt(index)
        } else {//拼装
            // Units in the current sort list use the priority custom data and tracks; all others
            // use the caller's values.
            val c  = if(isInVir(pair.first)){ customDataPriority?:"" } else customData
            val tMap: HashMap<String, Any>? = if(isInVir(pair.first)) tracksMapPriority else tracksMap
            //兜底逻辑
            if (pair.second == 1) {
                // agentCode 1 plays through MAX, any other value through AdMob.
                MaxAdUtils.playInterstitialAd(
                    mActivity, pair.first,
                    location, needNext, placement, c, tMap, adMark, bookId,
                    maxAdListener
                )
            } else {
                AdMobUtils.playInterstitialAd(
                    mActivity, pair.first,
                    null, location,
                    bufferSize, placement, c, tMap, bookId, adMark, false, ulType,
                    maxAdListener
                )
            }
        }
    }
}
