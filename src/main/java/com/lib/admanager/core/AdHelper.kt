/*
 * Acts as a singleton front for ad startup, consent and preloading, passing show and cache calls
 * to the reward, interstitial and app-open preload helpers and offerwall calls to OfferwallHelper.
 * Startup runs initMax, then afterMaxInit once the SDK reports ready, then requestAds. requestAds
 * fetches app-open info, the AdVirPools config and exit interstitial data. A pool holding an
 * agentCode 2 unit leads to a one-time AdMob init. Consent state sits in showArea and brType,
 * which callers set before the check methods read them, and the results are stored through
 * SpAdmobUtils. Coroutine work runs in one MainScope on the main thread, where delay suspends
 * instead of blocking.
 */
package com.lib.admanager.core

import ads.applovin.AdSdkManager
import android.app.Activity
import com.applovin.sdk.AppLovinSdk
import com.ixtarex.buenovela.max.MaxAdUtils
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdIdNewConfVo
import com.ixtarex.buenovela.model.AdInterModel
import com.lib.admanager.model.AdVirPools
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.utils.SpAdmobUtils
import com.lib.ads.mob.AdMobApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.DebugLog
import app.offerwall.PlaytimeManager
import app.util.ActivityUtils
import app.util.JsonUtil
import app.util.MainThread2

class AdHelper {

    companion object {

        @get:JvmName("lazyInstance") // its own JVM name, apart from getInstance() below
        private val instance: AdHelper by lazy { AdHelper() }

        /**
         * Returns the one lazily built instance. Kotlin's default lazy is synchronized, so
         * concurrent first calls still share one AdHelper.
         */
        fun getInstance(): AdHelper {
            return instance
        }

        const val START_MAX = 1
    }

    var hasShowInterAd = false
    var hasShowRewardAd = false
    /**
     * Guards showAreaPopConsentFlow so only one CMP flow runs at a time. It is cleared again if
     * the flow reports an error, so a later call can retry.
     */
    var hasShow = false
    /**
     * Sum of the list last passed to setShowArea. checkWebShowAreaPop starts the area pop only
     * when this equals 1 or 3.
     */
    var showArea = 0
    /**
     * Set by setBrDialogMsg. setBrTypeConsent branches on 1, 2 and 3, and checkWebShowAreaPop
     * opens the consent dialog only when it is 3.
     */
    var brType = 0

    /**
     * Set on the first initAdMob call and never cleared, so AdMob initialisation starts at most
     * once per AdHelper.
     */
    private var admobInitStart = false

    private val mainScope = MainScope()

    /**
     * Passed as the buffer size to every AdMobUtils cache load in the pagePreload methods. The
     * MaxAdUtils calls take no such value.
     */
    private val admobDefaultBufferSize = 2

    fun tapjoyRequestContent() {
        OfferwallHelper.instance.tapjoyRequestContent()
    }

    fun privonorPrepareOptions(
        activity: Activity,
        json: String,
        iGetCampaigns: PlaytimeManager.ReportCallback
    ) {
        OfferwallHelper.instance.privonorPrepareOptions(activity, json, iGetCampaigns)
    }

    fun connectTapjoy(activity: Activity, json: String) {
        OfferwallHelper.instance.connectTapjoy(activity, json)
    }

    fun clickPrivonor(activity: Activity) {
        OfferwallHelper.instance.clickPrivonor(activity)
    }

    fun clickPrivonorResume(activity: Activity) {
        OfferwallHelper.instance.clickPrivonorResume(activity)
    }

    fun clickPrivonorStudio(
        activity: Activity,
        json: String,
        needJumpPerm: Boolean
    ) {
        OfferwallHelper.instance.clickPrivonorStudio(activity, json, needJumpPerm)
    }

    /**
     * Delegates straight to the reward preload helper, which decides whether a cached ad can be
     * shown. A null bookId reaches it as an empty string. clickShowInterAd below does the same for
     * interstitials.
     */
    fun clickShowAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        adMark: String,
        isWeb: Boolean,
        ulType: Int = 0,
        maxAdListener: MaxAdUtilListener?
    ) {
        PreloadMaxRewardAdHelper.getInstance().showRewardAd(
            mActivity,
            adIdNewConfVo,
            location,
            needNext,
            placement,
            customData,
            tracksMap,
            bookId ?: "",
            adMark,
            isWeb,
            ulType,
            maxAdListener
        )
    }

    fun clickShowInterAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        adMark: String,
        isWeb: Boolean,
        ulType: Int = 0,
        maxAdListener: MaxAdUtilListener?
    ) {
        PreloadMaxInterAdHelper.instance.showInterAd(
            mActivity,
            adIdNewConfVo,
            location,
            needNext,
            placement,
            customData,
            tracksMap,
            bookId ?: "",
            adMark,
            isWeb,
            ulType,
            maxAdListener
        )
    }

    /**
     * Delegates to PreloadAppOpenHelper. customData and tracksMap may be null here.
     */
    fun clickShowAppOpenAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        ulType: Int = 0,
        maxAdListener: MaxAdUtilListener?
    ) {
        PreloadAppOpenHelper.getInstance().showAppOpenAd(
            mActivity,
            adIdNewConfVo,
            placement,
            customData,
            tracksMap,
            ulType,
            maxAdListener
        )
    }

    /**
     * Reports whether the reward preload helper holds a ready cached ad. hasVirtInterReady does
     * the same for interstitials.
     */
    fun hasVirtRewardReady() : Boolean{
        return PreloadMaxRewardAdHelper.getInstance().checkHasReadyCacheAd()
    }

    fun hasVirtInterReady() : Boolean{
        return PreloadMaxInterAdHelper.instance.checkHasReadyCacheAd()
    }

    /**
     * Unlike checkWebShowAreaPop, this sets the terms and privacy links and starts the CMP flow
     * without checking the stored flags, showArea or the ad type. Only the hasShow guard can stop
     * it.
     */
    fun checkExitReaderShowAreaPop(activity: Activity) {
        AdSdkManager.configureTermsAndPrivacy(
            activity,
            AdManager.getConfig().getPrivacyUrl(),
            AdManager.getConfig().getTermUrl()
        )
        showAreaPopConsentFlow(activity)
    }

    fun checkWebShowAreaPop(activity: Activity) {
        // 查询地区弹窗展示过没，没有就展示弹窗
        if (!SpAdmobUtils.getAreaPopShowUmp() && AdSdkManager.getInstance().adType == 1) {
            if (showArea == 1 || showArea == 3) {
                AdSdkManager.configureTermsAndPrivacy(
                    activity,
                    AdManager.getConfig().getPrivacyUrl(),
                    AdManager.getConfig().getTermUrl()
                )
                showAreaPopConsentFlow(activity)
                return
            }
        }
        // Reached only when the area pop was not started, so a brType of 3 gets the consent dialog
        // instead.
        if (brType == 3) {
            showConsentDialog(activity)
        }
    }

    /**
     * Shows the consent dialog at most once across launches, using the stored shown flag.
     */
    private fun showConsentDialog(currentActivity: Activity) {
        // 如果展示过了，就不再展示
        if (SpAdmobUtils.getBrPopShow()) {
            return
        }
        AdManager.getConfig().showBrPrivacyConsent(currentActivity, "sign_page",
            {
                // 用户主动点击了同意按钮，我们打点，并且设置同意
                AdManager.getTracker().logBrDialog(1, 1)
                SpAdmobUtils.setBrPopValue(1)
            }, {
                // The second callback logs the stored result without changing it. If nothing was
                // stored (0), it logs 0 and writes 0 again.
                val brPopValue = SpAdmobUtils.getBrPopValue()
                if (brPopValue == 0) {
                    // 上次没结果，这次直接打点无结果
                    AdManager.getTracker().logBrDialog(1, 0)
                    SpAdmobUtils.setBrPopValue(0)
                } else {
                    // 上次有结果，这次结果
                    AdManager.getTracker().logBrDialog(1, brPopValue)
                }
            }
        )
        // Logged and marked as shown right after the dialog is requested, before either callback
        // runs, so the shown flag is set whether or not a callback ever fires.
        AdManager.getTracker().logBrDialog(1, 3)
        SpAdmobUtils.setBrPopShow()
    }

    private fun showAreaPopConsentFlow(activity: Activity) {
        if (hasShow) return
        hasShow = true

        // Asks the AppLovin CMP service to show its flow to an existing user.
        val cmpService = AppLovinSdk.getInstance(activity).cmpService
        // The UMP flag is written before the flow starts, so checkWebShowAreaPop will not start a
        // second flow meanwhile. An error rolls back both this flag and hasShow.
        SpAdmobUtils.setAreaPopShowUmp(true)
        cmpService.showCmpForExistingUser(activity) { error ->
            if (error == null) {
                // Only success sets the area-pop-shown flag. initMax later checks that flag before
                // calling initPrivacyPolicy.
                SpAdmobUtils.setAreaPopShow()
            } else {
                hasShow = false
                SpAdmobUtils.setAreaPopShowUmp(false)
            }
        }
    }

    fun setShowArea(list: List<Int>) {
        // reduce needs at least one element, so an empty list throws instead of giving 0. Example:
        // [1, 2] gives 3, which passes the check in checkWebShowAreaPop, while [2] gives 2, which
        // does not.
        showArea = list.reduce { sum, value -> sum + value }
    }

    /**
     * Hands the same EstimatePrVo to all three preload helpers. setRecycleRunning and
     * setRecycleRunningPause below fan out to the same three in the same way.
     */
    fun setEstimatePr(estimatePrVo: EstimatePrVo) {
        PreloadMaxRewardAdHelper.getInstance().setEstimatePr(estimatePrVo)
        PreloadMaxInterAdHelper.instance.setEstimatePr(estimatePrVo)
        PreloadAppOpenHelper.getInstance().setEstimatePr(estimatePrVo)
    }

    fun setRecycleRunning() {
        PreloadMaxRewardAdHelper.getInstance().setRecycleRunning()
        PreloadMaxInterAdHelper.instance.setRecycleRunning()
        PreloadAppOpenHelper.getInstance().setRecycleRunning()
    }

    fun setRecycleRunningPause() {
        PreloadMaxRewardAdHelper.getInstance().setRecycleRunningPause()
        PreloadMaxInterAdHelper.instance.setRecycleRunningPause()
        PreloadAppOpenHelper.getInstance().setRecycleRunningPause()
    }

    /**
     * Requests the AdVirPools config and hands each non-empty unit list to its preload helper, in
     * the order reward, interstitial, app-open.
     */
    fun getVirPoolsData(activity: Activity? = null) {
        // 展示对应的广告
        AdManager.getApiService().appVirAdUnit(0, 0.0, "", object : AdApiCallback {

            override fun onSuccess(result: String) {
                if (DebugLog.enabled) {
                    DebugLog.log("muccc_virPool = $result")
                }
                // 先检测手机内存，小于2000不继续
                if (AdManager.getConfig().getTotalMemory() < 2000L) {
                    return
                }
                // Checked after the network round trip, since the activity may have been destroyed
                // while waiting.
                if (ActivityUtils.isActivityDestroyed(activity)) return

                // Becomes true once any unit in any of the three lists has agentCode 2. Later
                // lists skip the scan once it is set, but still preload.
                var hasMaxVir = false
                // If fromJson yields null, every block below is skipped and AdMob is not started.
                val adVirPools = JsonUtil.fromJson(result, AdVirPools::class.java) as AdVirPools?

                adVirPools?.adUnitVo?.let { unitVo ->
                    unitVo.adUnitList?.let {
                        if (it.isNotEmpty()) {
                            run {
                                if (it.isNotEmpty()) {
                                    for (i in it) {
                                        if (i.agentCode == 2) {
                                            hasMaxVir = true
                                            break
                                        }
                                    }
                                }
                            }
                            // 虚拟配置
                            PreloadMaxRewardAdHelper.getInstance().firstPreloadAd(unitVo)
                        }
                    }
                }

                adVirPools?.interAdUnitVo?.let { unitVo ->
                    unitVo.adUnitList?.let {
                        if (it.isNotEmpty()) {
                            run {
                                // Skips only the scan. The preload call after this block still
                                // runs.
                                if (hasMaxVir) return@run
                                if (it.isNotEmpty()) {
                                    for (i in it) {
                                        if (i.agentCode == 2) {
                                            hasMaxVir = true
                                            break
                                        }
                                    }
                                }
                            }
                            // 虚拟配置
                            PreloadMaxInterAdHelper.instance.firstPreloadAd(unitVo)
                        }
                    }
                }

                adVirPools?.appOpenUnitVo?.let { unitVo ->
                    unitVo.adUnitList?.let {
                        if (it.isNotEmpty()) {
                            run {
                                if (hasMaxVir) return@run
                                if (it.isNotEmpty()) {
                                    for (i in it) {
                                        if (i.agentCode == 2) {
                                            hasMaxVir = true
                                            break
                                        }
                                    }
                                }
                            }
                            // 虚拟配置
                            PreloadAppOpenHelper.getInstance().firstPreloadAd(unitVo)
                        }
                    }
                }

                // 这里开始判断是否要进行初始化admob
                if (hasMaxVir) {
                    // Reached only when at least one pool listed an agentCode 2 unit.
                    checkToInitAdmob()
                }
            }

            // Errors are ignored, so nothing is preloaded and there is no retry.
            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * If the ad SDK is not yet initialised, AdMob init is tried once more after 10 seconds on the
     * main handler. That later attempt runs without checking the SDK again.
     */
    fun checkToInitAdmob() {
        if (AdSdkManager.getInstance().isInitialized) {
            initAdMob()
        } else {
            MainThread2.mainHandler.postDelayed(Runnable { initAdMob() }, 10000L)
        }
    }

    /**
     * Applies the stored brType to the ad SDK's consent flag and logs it. For 3 it replays the
     * answer stored by showConsentDialog. For any other brType nothing happens.
     */
    fun setBrTypeConsent() {
        if (DebugLog.enabled) {
            DebugLog.log("muccc AdHelper br_tag_brType = $brType")
        }
        if (brType == 1) {
            // 同意
            AdManager.getTracker().logBrDialog(0, 1)
            AdSdkManager.getInstance().setHasUserConsent(true)
            SpAdmobUtils.setBrPopValue(1)
        } else if (brType == 2) {
            // 不同意
            AdManager.getTracker().logBrDialog(0, 2)
            AdSdkManager.getInstance().setHasUserConsent(false)
            SpAdmobUtils.setBrPopValue(2)
        } else if (brType == 3) {
            // 根据用户之前的选择设置
            when (SpAdmobUtils.getBrPopValue()) {
                1 -> {
                    // 之前出现过弹窗，且点击同意了
                    AdSdkManager.getInstance().setHasUserConsent(true)
                    AdManager.getTracker().logBrDialog(0, 1)
                }
                2 -> {
                    // 之前出现过弹窗，且没有点击同意
                    AdSdkManager.getInstance().setHasUserConsent(false)
                    AdManager.getTracker().logBrDialog(0, 2)
                }
                0 -> {
                    // 没有结果，不进行设置
                    if (SpAdmobUtils.getBrPopShow()) {
                        AdManager.getTracker().logBrDialog(0, 0)
                    }
                }
            }
        }
    }

    /**
     * Only stores the tag. Call it before setBrTypeConsent or checkWebShowAreaPop, since both read
     * brType.
     */
    fun setBrDialogMsg(tag: Int) {
        if (DebugLog.enabled) {
            DebugLog.log("muccc AdHelper br_tag = $tag")
        }
        brType = tag
    }

    /**
     * On error InterAdHelper is still called, with null data. On success a destroyed activity
     * stops the call first.
     */
    fun getInterAd(activity: Activity) {
        AdManager.getApiService().getInterAd(intArrayOf(2, 3), object : AdApiCallback {

            override fun onSuccess(result: String) {
                if (ActivityUtils.isActivityDestroyed(activity)) return
                val adInterModel: AdInterModel? = JsonUtil.fromJson(result, AdInterModel::class.java) as AdInterModel?
                InterAdHelper.instance.preloadExitInterstitialData(adInterModel, activity)
            }

            override fun onError(code: Int, msg: String) {
                InterAdHelper.instance.preloadExitInterstitialData(null, activity)
            }
        })
    }

    /**
     * Startup entry point. The three preload helpers get the activity at once, while everything
     * else waits 3 seconds in mainScope.
     */
    fun initMax(activity: Activity, userId: String) {
        PreloadMaxRewardAdHelper.getInstance().setActivity(activity)
        PreloadMaxInterAdHelper.instance.setActivity(activity)
        PreloadAppOpenHelper.getInstance().setActivity(activity)

        mainScope.launch {
            delay(3000L)
            if (ActivityUtils.isActivityDestroyed(activity)) return@launch
            if (SpAdmobUtils.getAreaPopShow()) {
                AdSdkBridge.initPrivacyPolicy(activity, AdManager.getConfig().getPrivacyUrl(), AdManager.getConfig().getTermUrl())
            }
            // Consent is applied before the user id is set and before any SDK init or ad request
            // below.
            getInstance().setBrTypeConsent()

            AdSdkBridge.setMaxUserId(activity, userId)

            // 如果已经初始化了
            if (AdSdkManager.getInstance().isInitialized) {
                requestAds(activity)
                return@launch
            }

            val initMaxTask = Runnable { afterMaxInit(activity) }
            AdSdkBridge.initMax(activity, initMaxTask)
        }
    }

    /**
     * Logs how long init took, waits a further 3 seconds, then requests ads. The activity is
     * checked both before and after the wait.
     */
    fun afterMaxInit(activity: Activity) {
        if (ActivityUtils.isActivityDestroyed(activity)) return

        mainScope.launch {
            AdManager.getTracker().logMaxAdInitTime(AdSdkBridge.getMaxSdkInitTime())

            // 已经初始化成功
            delay(3000L)
            if (ActivityUtils.isActivityDestroyed(activity)) return@launch
            requestAds(activity)
        }
    }

    /**
     * Starts three independent requests: app-open info for the hot-start key, with an app-open
     * preload as its callback; the AdVirPools config; and exit interstitial data.
     */
    fun requestAds(activity: Activity) {
        if (ActivityUtils.isActivityDestroyed(activity)) return
        AdStartPlay.getInstance().getAdInfo(activity, "AD_HOT_START_CACHE_INTER") { AppOpenAdHelper.instance.preloadAppOpenAd(activity) }

        getVirPoolsData(activity)

        getInterAd(activity)
    }

    fun initAdMob() {
        if (admobInitStart) return
        admobInitStart = true

        // 在任务队列操作
        MainThread2.executorService.execute(Runnable {
            AdMobApi.getInstance().initialize(AdManager.getConfig().getAppContext()) { }
        })
    }

    /**
     * Loads every unit in agentAdUnitIdList in list order: agentCode 1 through MaxAdUtils and any
     * other code through AdMobUtils. A null list returns before anything is launched.
     */
    fun pagePreloadAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        ulType: Int = 0
    ) {
        val list = adIdNewConfVo.agentAdUnitIdList ?: return
        mainScope.launch {
            var index = 0
            for (adUnitIdVo in list) {
                // Waits between requests but not before the first. With three units and an
                // interval of 500, loads start at about 0, 500 and 1000 ms. A zero or negative
                // interval makes delay return at once.
                if (index > 0) {
                    // 间隔
                    delay(adIdNewConfVo.requestIntervalTime)
                }
                if (adUnitIdVo.agentCode == 1) {
                    // 发起预加载动作
                    MaxAdUtils.loadCacheRewardedAd(
                        activity,
                        adUnitIdVo.adUnitId,
                        location,
                        placement,
                        customData,
                        tracksMap,
                        bookId,
                        0,
                        0,
                        ulType,
                        null
                    )
                } else {
                    AdMobUtils.loadCacheRewardedAd(
                        activity,
                        adUnitIdVo.adUnitId,
                        adUnitIdVo.admobKeyValues,
                        location,
                        admobDefaultBufferSize,
                        placement,
                        customData,
                        tracksMap,
                        bookId,
                        0,
                        0,
                        ulType,
                        null
                    )
                }
                index++
            }
        }
    }

    /**
     * Same paced loop as pagePreloadAd, but it calls the app-open cache loaders of MaxAdUtils and
     * AdMobUtils.
     */
    fun pagePreloadAppOpenAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        ulType: Int = 0
    ) {
        val list = adIdNewConfVo.agentAdUnitIdList ?: return
        mainScope.launch {
            var index = 0
            for (adUnitIdVo in list) {
                if (index > 0) {
                    // 间隔
                    delay(adIdNewConfVo.requestIntervalTime)
                }
                if (adUnitIdVo.agentCode == 1) {
                    // 发起预加载动作
                    MaxAdUtils.loadAppOpenCache(
                        activity,
                        adUnitIdVo.adUnitId,
                        location,
                        tracksMap
                    )
                } else {
                    AdMobUtils.loadAppOpenCache(
                        activity,
                        adUnitIdVo.adUnitId,
                        adUnitIdVo.admobKeyValues,
                        location,
                        admobDefaultBufferSize,
                        tracksMap
                    )
                }
                index++
            }
        }
    }

    /**
     * Same paced loop for interstitials. The AdMobUtils call gets the buffer size, bookId and
     * ulType, while the MaxAdUtils call gets none of these.
     */
    fun pagePreloadInterAd(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        ulType: Int = 0
    ) {
        val list = adIdNewConfVo.agentAdUnitIdList ?: return
        mainScope.launch {
            var index = 0
            for (adUnitIdVo in list) {
                if (index > 0) {
                    // 间隔
                    delay(adIdNewConfVo.requestIntervalTime)
                }
                if (adUnitIdVo.agentCode == 1) {
                    // 发起预加载动作
                    MaxAdUtils.loadCacheInterstitialAd(
                        activity,
                        adUnitIdVo.adUnitId,
                        location,
                        placement,
                        customData,
                        tracksMap
                    )
                } else {
                    AdMobUtils.loadCacheInterstitialAd(
                        activity,
                        adUnitIdVo.adUnitId,
                        adUnitIdVo.admobKeyValues,
                        location,
                        admobDefaultBufferSize,
                        placement,
                        customData,
                        tracksMap,
                        bookId,
                        0,
                        0,
                        ulType,
                        null
                    )
                }
                index++
            }
        }
    }
}
