/*
 * Keeps a set of server-configured rewarded ad units preloaded and picks which one to show. After
 * init, a retry loop waits for the ad SDK; then a repeating cycle calls startPreloadAd every
 * trainIntervalTime seconds. Each call starts a numbered train that walks the units not yet ready
 * one at a time through preloadFrom and preloadAd, moving on from the load listener. Failures per
 * unit are counted in fuseCounts and, past the unit's fuseTimes, block it for fuseTime minutes
 * through lastFuseTimes. showRewardAd refreshes readyAds through hasReadyAd before the other show
 * methods read it.
 */
package com.ixtarex.buenovela.max

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.model.AdUnitVo
import com.ixtarex.buenovela.model.UnitAdMsg
import com.lib.ads.core.MaxApi
import com.lib.ads.core.RewardedMob
import com.lib.ads.utils.PreloadAdsListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreloadRewardAdHelper {

    companion object {

        private val instance: Lazy<PreloadRewardAdHelper> = lazy {
            PreloadRewardAdHelper()
        }

        fun getInstance(): PreloadRewardAdHelper {
            return instance.value
        }
    }

    /**
     * MainScope runs every coroutine here on the main dispatcher, so the lists and maps below are
     * only touched from launched code on that thread.
     */
    private val scope: CoroutineScope = MainScope()
    /**
     * Set only by init, so init must run before any preload reaches preloadAd, or reading this
     * lateinit field throws.
     */
    private lateinit var activityWeakReference: WeakReference<BaseActivity<*, *>> //top activity
    private var adUnitList: List<UnitAdMsg>? = null//由服务端配置的列表
    private var fuseTime = 100 //服务端配置的的熔断时间
    private var requestIntervalTime: Long = 500 //服务端配置的的请求间隔时间
    private var trainIntervalTime: Long = 200 //服务端配置的的列车式加载的间隔时间
    private var viewSortEnabled = true //服务端配置的的是否开启类目排序的bool值
    private val viewSortList = ArrayList<String>() //服务端配置的的类目顺序列表
    private val unreadyAds = ArrayList<UnitAdMsg>() //未预加载成功的ad
    private val readyAds = ArrayList<UnitAdMsg>() //预加载成功后的ad

    private var preloading = false //请求列车是否启动中

    /**
     * Each train captures this number, and callbacks or delayed steps whose number no longer
     * matches are dropped.
     */
    private var trainNo = 0 //当前列车编号

    /**
     * Holds one PreloadRewardAd per unit id, created once; a non-empty map also marks that init
     * has already applied the server settings.
     */
    private val preloadAds: ArrayMap<String, PreloadRewardAd> = ArrayMap()

    /**
     * A value of 0 records a fuse that never blocks, because preloadFrom only honours values above
     * 0.
     */
    private val lastFuseTimes: ArrayMap<String, Long> = ArrayMap() //最后一次熔断的时间戳

    /**
     * null means no failure seen yet, -1 means reset or not counted, and 0 or more is the failure
     * count; after -1 the next failure adds 1 and counting starts again at 0.
     */
    private val fuseCounts: ArrayMap<String, Int> = ArrayMap() // 熔断次数 依赖服务端的请求次数上限

    //初始化
    fun init(adUnitVo: AdUnitVo, activity: BaseActivity<*, *>) {
        adUnitList = adUnitVo.adUnitList
        if (adUnitList != null) {
            //每次执行init传入一个新的topAct来判断当前有没有topAct
            activityWeakReference = WeakReference(activity)
            // Later init calls only refresh the activity reference, so the settings and
            // viewSortList are applied once and not appended twice.
            if (preloadAds.size > 0) {
                return
            }
            fuseTime = adUnitVo.fuseTime
            requestIntervalTime = adUnitVo.requestIntervalTime
            trainIntervalTime = adUnitVo.trainIntervalTime
            viewSortEnabled = adUnitVo.viewSortFlag == 1
            viewSortList.addAll(adUnitVo.viewSortList)
            adUnitList!!.forEach { adUnitMsg ->
                if (preloadAds.get(adUnitMsg.adUnitId) == null) {
                    val preloadRewardAd = PreloadRewardAd()
                    preloadAds.put(adUnitMsg.adUnitId, preloadRewardAd)
                }
            }

            preloading = true
            scheduleInitLoad()
        }
    }

    //广告SDK初始化完成后启动加载，未完成则每2s重试
    fun scheduleInitLoad() {
        // Each retry is a fresh coroutine after a delay, so the call stack does not grow while the
        // SDK stays uninitialized.
        scope.launch {
            if (MaxApi.getInstance().isInitialized()) {
                startCycle()
            } else {
                delay(2000)
                scheduleInitLoad()
            }
        }
    }

    //预加载列车周期调用
    fun startCycle() {
        scope.launch {
            startPreloadAd()
            // trainIntervalTime is in seconds: the default 200 becomes a 200,000 ms wait between
            // trains.
            delay(trainIntervalTime * 1000)
            startCycle()
        }
    }

    //展示激励广告，优先展示已预加载完毕的广告
    fun showRewardAd(
        mActivity: BaseActivity<*, *>,
        adId: String,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        adMark: String,
        maxAdListener: MaxAdUtilListener?
    ) {
        //是否存在已预加载完毕可展示的广告
        if (hasReadyAd()) {
            showReadyAd(
                mActivity,
                location,
                placement,
                customData,
                tracksMap,
                bookId,
                maxAdListener
            )
        } else {
            //是否存在价格不低于直接广告位的已预加载广告
            val highAdId = getHighPriceAdId(adId)
            // Equal ids mean no preloaded ad beats the requested unit, so that unit is played
            // directly; this relies on readyAds having just been rebuilt by hasReadyAd.
            if (TextUtils.equals(highAdId, adId)) {
                MaxAdUtils.playRewardedAd(
                    mActivity,
                    adId,
                    location,
                    needNext,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    adMark,
                    maxAdListener
                )
            } else {
                showReadyAdById(
                    mActivity,
                    highAdId,
                    location,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    maxAdListener
                )
            }
        }
    }

    //刷新已就绪列表，判断是否可依据viewSort列表展示
    fun hasReadyAd(): Boolean {
        // Rebuilds readyAds from the SDK's current state, discarding whatever the last train left
        // there.
        adUnitList?.let { adList ->
            readyAds.clear()
            for (adUnitMsg in adList) {
                if (!TextUtils.isEmpty(adUnitMsg.adUnitId)) {
                    if (RewardedMob.getInstance().isAdReady(adUnitMsg.adUnitId)) {
                        readyAds.add(adUnitMsg)
                    }
                }
            }
        }

        // Returns false whenever sorting is off or no ready unit appears in viewSortList with a
        // PreloadRewardAd, which sends showRewardAd down the price path.
        return viewSortEnabled && readyAds.size > 0 && viewSortList.size > 0 &&
                readyAds.any { viewSortList.contains(it.adUnitId) && preloadAds.get(it.adUnitId) != null }
    }

    //依据viewSort列表顺序展示已预加载的广告
    fun showReadyAd(
        activity: BaseActivity<*, *>,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        maxAdListener: MaxAdUtilListener?
    ) {
        viewSortList.forEach { adNo ->
            val readyAd = readyAds.find {
                TextUtils.equals(it.adUnitId, adNo)
            }

            // Readiness is checked again because the ad may have been used or expired since
            // readyAds was rebuilt.
            if (readyAd != null && RewardedMob.getInstance().isAdReady(readyAd.adUnitId)) {
                val showAd = preloadAds.get(readyAd.adUnitId)
                if (showAd != null) {
                    showAd.showRewardedAd(
                        activity,
                        location,
                        placement,
                        customData,
                        tracksMap,
                        bookId,
                        maxAdListener
                    )
                    readyAds.remove(readyAd)
                    // This return leaves showReadyAd itself, so at most one ad is shown; if no
                    // listed unit matches, nothing is shown.
                    return
                }
            }
        }
    }

    //已预加载广告中最高价不低于直接广告位时返回其id，否则返回直接广告位id
    fun getHighPriceAdId(locationAdId: String): String {
        // The prices are only compared with each other, and units compare by whatever the SDK
        // reports for them.
        val locLevel = RewardedMob.getInstance().getAdPrice(locationAdId)

        if (readyAds.size == 0) {
            return locationAdId
        }

        //最高价
        val maxAd = readyAds.maxByOrNull {
            RewardedMob.getInstance().getAdPrice(it.adUnitId)
        }

        var id = locationAdId
        maxAd?.let {
            val maxPrice = RewardedMob.getInstance().getAdPrice(it.adUnitId)
            // Ties favour the preloaded ad: direct price 5 and best ready price 5 return the ready
            // id, while direct price 6 keeps the direct id.
            if (!(locLevel > maxPrice)) {
                id = maxAd.adUnitId
            }
        }

        return id
    }

    //展示指定id的已预加载广告
    fun showReadyAdById(
        activity: BaseActivity<*, *>,
        highAdId: String,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        maxAdListener: MaxAdUtilListener?
    ) {
        val readyAd = readyAds.find {
            TextUtils.equals(it.adUnitId, highAdId)
        }
        // If the id is no longer in readyAds or has no PreloadRewardAd, nothing is shown.
        readyAd?.let { ad ->
            preloadAds.get(ad.adUnitId)?.let { adView ->
                adView.showRewardedAd(
                    activity,
                    location,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    maxAdListener
                )
                readyAds.remove(ad)
            }
        }
    }

    //入口
    fun startPreloadAd() {
        // Bumping the number first makes any callback from the previous train ignore itself.
        trainNo++
        unreadyAds.clear()
        readyAds.clear()
        scope.launch {
            val preClickAdId = RewardedMob.getInstance().getPreClickAdId()
            if (!TextUtils.isEmpty(preClickAdId)) {
                // When a pre-click ad exists, the wait gives it 10 s to become ready before its
                // failure is counted.
                delay(10000)
                if (!RewardedMob.getInstance()
                        .isAdReady(preClickAdId) && viewSortList.contains(preClickAdId)
                ) {
                    val fuseCount = fuseCounts.get(preClickAdId)
                    if (fuseCount != null) {
                        adUnitList!!.find {
                            TextUtils.equals(it.adUnitId, preClickAdId)
                        }?.let {
                            // With fuseTimes 2 and a stored count of 2, 2 + 1 exceeds the limit,
                            // so the unit is stamped as fused and its count reset to -1.
                            if (it.fuseTimes == -1) {
                                //fuseTimes为-1时不计数
                                fuseCounts.put(preClickAdId, -1)
                            } else if (fuseCount + 1 <= it.fuseTimes) {
                                fuseCounts.put(preClickAdId, fuseCount + 1)
                            } else {
                                lastFuseTimes.put(preClickAdId, System.currentTimeMillis())
                                fuseCounts.put(preClickAdId, -1)
                            }
                        }
                    } else {
                        fuseCounts.put(preClickAdId, 0)
                    }
                }
            }
            // Ready and unready units are split only after the optional wait, so the lists reflect
            // the SDK state at that moment.
            adUnitList?.let { adList ->
                //筛选出没有预加载完的
                readyAds.clear()
                for (adUnitMsg in adList) {
                    if (!TextUtils.isEmpty(adUnitMsg.adUnitId)) {
                        if (RewardedMob.getInstance().isAdReady(adUnitMsg.adUnitId)) {
                            readyAds.add(adUnitMsg)
                        } else {
                            unreadyAds.add(adUnitMsg)
                        }
                    }
                }
                if (unreadyAds.size > 0) {
                    preloading = true
                    preloadFrom(0)
                }
            }
        }
    }

    //按次序预加载广告
    fun preloadFrom(index: Int) {
        // Reaching the end ends the train; failed units are retried only on the next cycle.
        if (index >= unreadyAds.size) {
            preloading = false
            return
        }

        val adMsg = unreadyAds[index]
        val lfTime = lastFuseTimes.get(adMsg.adUnitId)
        if (lfTime != null && lfTime > 0) {
            // fuseTime is in minutes: 100 gives a 6,000,000 ms block, during which the unit is
            // skipped by a direct recursive call.
            if (System.currentTimeMillis() - lfTime <= fuseTime * 60 * 1000) {
                preloadFrom(index + 1)
                return
            } else {
                // Once the block has expired, the stamp is dropped so a later failure starts a
                // fresh window.
                lastFuseTimes.remove(adMsg.adUnitId)
            }
        }
        preloadAd(adMsg, index)
    }

    fun preloadAd(adMsg: UnitAdMsg, index: Int) {
        // The train number is captured before the possible 10 s wait, so a train replaced
        // meanwhile stops here.
        val train = trainNo
        scope.launch {
            if (!TextUtils.isEmpty(RewardedMob.getInstance().getPreClickAdId())) {
                delay(10000)
            }
            if (train != trainNo) return@launch
            val preloadAd = preloadAds.get(adMsg.adUnitId)
            if (preloadAd != null && !preloadAd.isReady()) {
                // If the activity has been collected, this train stops without advancing and the
                // next cycle starts again from the first unready unit.
                val activity = activityWeakReference.get() ?: return@launch
                preloadAd.preloadAd(activity, adMsg, object : PreloadAdsListener {
                    override fun onPreloadSuccess(adId: String) {
                        if (preloading && train == trainNo) {
                            // A success resets the unit's failure count and waits
                            // requestIntervalTime milliseconds before loading the next unit.
                            fuseCounts.put(adId, -1)
                            scope.launch {
                                delay(requestIntervalTime)
                                if (train == trainNo) preloadFrom(index + 1)
                            }
                        }
                    }

                    override fun onPreloadStart(adId: String) {}

                    override fun onPreloadFailed(adId: String) {
                        if (preloading && train == trainNo) {
                            val fuseCount = fuseCounts.get(adId)
                            // Example with fuseTimes 2: the first failure stores 0 and retries the
                            // same index, later failures raise it to 1 and 2, and the fourth
                            // failure exceeds 2 and moves on.
                            if (fuseCount == null) {
                                if (adMsg.fuseTimes == -1) {
                                    fuseCounts.put(adId, -1)
                                    preloadFrom(index + 1)
                                } else {
                                    fuseCounts.put(adId, 0)
                                    // Retries reuse the same index without the requestIntervalTime
                                    // pause.
                                    preloadFrom(index)
                                }
                            } else {
                                if (fuseCount + 1 <= adMsg.fuseTimes) {
                                    fuseCounts.put(adId, fuseCount + 1)
                                    preloadFrom(index)
                                } else {
                                    // Units with fuseTimes -1 get a 0 stamp, so preloadFrom never
                                    // blocks them on time.
                                    if (adMsg.fuseTimes == -1) {
                                        lastFuseTimes.put(adId, 0)
                                    } else {
                                        lastFuseTimes.put(adId, System.currentTimeMillis())
                                    }
                                    fuseCounts.put(adId, -1)
                                    preloadFrom(index + 1)
                                }
                            }
                        }
                    }
                })
            } else {
                // Units that are already loaded, or that have no PreloadRewardAd, are skipped
                // straight to the next index.
                preloadFrom(index + 1)
            }
        }
    }
}
