/*
 * Coordinates consent prompts, ad SDK start-up order and rewarded-ad preloading for the app
 * through one shared instance. sumTotal and setBrType store state that handleConsent later reads
 * to choose between the AppLovin CMP flow and a custom dialog. initMaxDelayed reads the same
 * brType to pass consent to MaxApi before initializing it. initAds and the MaxApi init callback
 * both lead to initAdMob, which a one-shot flag keeps from running twice. preloadPageAds loads up
 * to two rewarded units across the MAX and AdMob loaders, staggered by a configured interval.
 */
package com.ixtarex.buenovela.admob

import android.app.Activity
import com.applovin.sdk.AppLovinSdk
import com.ixtarex.buenovela.config.Global
import com.ixtarex.buenovela.log.NRTrackLog
import com.ixtarex.buenovela.max.MaxAdUtilListener
import com.ixtarex.buenovela.max.MaxAdUtils
import com.ixtarex.buenovela.model.AdIdNewConfVo
import com.ixtarex.buenovela.net.BnSchedulers
import com.ixtarex.buenovela.ui.dialog.CenterBrPriDialog
import com.ixtarex.buenovela.utils.CheckUtils
import app.util4.ListUtils
import com.ixtarex.buenovela.utils.LogUtils
import com.ixtarex.buenovela.utils.SpData
import com.lib.ads.core.AppLovinMob
import com.lib.ads.core.MaxApi
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobApi
import com.lib.ads.mob.AdMobRewardedBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdHelper {
    var ready: Boolean = false
    /**
     * Written only by sumTotal; handleConsent treats 1 or 3 as eligible for the CMP flow.
     */
    var total: Int = 0
        private set
    private var brType: Int = 0
    /**
     * Guards showAreaPopConsent against re-entry; it is cleared only when the CMP call reports an
     * error, so after a success it stays true for this instance.
     */
    private var cmpShowing: Boolean = false
    var cmpEnabled: Boolean = false
    /**
     * Set by initAds and read in the MaxApi init callback, so AdMob still starts after MAX if
     * initAds was called earlier.
     */
    var adMobRequested: Boolean = false
        private set
    /**
     * Makes initAdMob run its body at most once, whichever of its callers gets there first.
     */
    private var adMobInitStarted: Boolean = false
    private val scope: CoroutineScope = MainScope()
    /**
     * Passed as the channel argument to every AdMobUtils load in preloadPageAds.
     */
    private val adMobChannel: Int = 2

    fun showConsentFlow(activity: Activity) {
        MaxApi.getInstance().setPolicyUrls(activity, Global.getPrivacyUrl(), Global.getTermUrl())
        this.showAreaPopConsent(activity)
    }

    /**
     * The two branches are exclusive: the CMP flow needs the UMP flag unset, geography 1 and total
     * 1 or 3 (sums [1,2] = 3 qualifies, [2,2] = 4 does not); only otherwise does brType 3 show the
     * custom dialog.
     */
    fun handleConsent(activity: Activity) {
        if (!SpData.getAreaPopShowUmp() && MaxApi.getInstance().getUserGeography() == 1 &&
            (this.total == 1 || this.total == 3)
        ) {
            this.showConsentFlow(activity)
        } else if (this.brType == 3) {
            this.showBrDialog(activity)
        }
    }

    fun setBrType(tag: Int) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("muccc_ " + "br_tag = $tag")
        }
        this.brType = tag
    }

    // Sums the given values; an empty list throws.
    fun sumTotal(list: List<Int>) {
        // Overwrites any earlier total instead of adding to it.
        this.total = list.reduce { acc, value -> acc + value }
    }

    fun showAreaPopConsent(activity: Activity) {
        if (this.cmpShowing) {
            return
        }
        this.cmpShowing = true
        val cmpService = AppLovinSdk.getInstance(activity).cmpService
        // Set before showing so handleConsent will not start the flow again; the error branch
        // clears it so a later handleConsent can retry.
        SpData.setAreaPopShowUmp(true)
        cmpService.showCmpForExistingUser(activity) { e ->
            if (e == null) {
                // This flag is what initMaxDelayed checks before setting the policy URLs.
                SpData.setAreaPopShow()
            } else {
                this.cmpShowing = false
                SpData.setAreaPopShowUmp(false)
            }
        }
    }

    fun showBrDialog(activity: Activity) {
        if (SpData.getBrPopShow()) {
            return
        }
        val brDialog = CenterBrPriDialog(activity, "signPage")
        brDialog.setOnCheckListener(object : CenterBrPriDialog.OnCheckListener {
            override fun cancel() {
                // Dismissing keeps any earlier stored choice; only when none exists (0) is 0
                // logged and written back.
                val v = SpData.getBrPopValue()
                if (v == 0) {
                    NRTrackLog.logBrDialog(1, 0)
                    SpData.setBrPopValue(0)
                } else {
                    NRTrackLog.logBrDialog(1, v)
                }
            }

            override fun onConfirm() {
                NRTrackLog.logBrDialog(1, 1)
                // Stored value 1 is what initMaxDelayed maps to user consent when brType is 3.
                SpData.setBrPopValue(1)
            }
        })
        brDialog.show()
        // The show is logged with code 3 and marked as shown as soon as it opens, not when the
        // user answers.
        NRTrackLog.logBrDialog(1, 3)
        SpData.setBrPopShow()
    }

    fun preloadRewardAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        adMark: String,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        // A null bookId is passed on as an empty string.
        PreloadRewardHelper.getInstance().showRewardAd(
            mActivity,
            adIdNewConfVo,
            location,
            needNext,
            placement,
            customData,
            tracksMap,
            bookId ?: "",
            adMark,
            ulType,
            maxAdListener
        )
    }

    fun preloadPageAds(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        ulType: Int
    ) {
        val list = adIdNewConfVo.agentAdUnitIdList
        // With no ad units configured, nothing is loaded.
        if (ListUtils.isEmpty(list)) {
            return
        }
        // Runs on MainScope, so the delay calls below suspend without blocking the main thread;
        // units past index 1 are never used.
        this.scope.launch {
            // With a single unit, agentCode 1 loads it through MaxAdUtils and any other code
            // through AdMobUtils.
            var primaryAdUnitId: String = list[0].adUnitId
            if (list.size == 1) {
                if (list[0].agentCode == 1) {
                    MaxAdUtils.loadCacheRewardedAd(
                        activity,
                        primaryAdUnitId,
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
                        primaryAdUnitId,
                        list[0].admobKeyValues,
                        location,
                        this@AdHelper.adMobChannel,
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
            } else {
                // With two units, the second is always loaded through the loader the first did not
                // use, chosen by list[0].agentCode only; list[1].agentCode is not read.
                var secondAdUnitId: String = list[1].adUnitId
                if (list[0].agentCode == 1) {
                    // If the MAX primary is already cached, only the AdMob second unit is
                    // requested, with no wait.
                    if (RewardedMob.getInstance().isCached(primaryAdUnitId)) {
                        AdMobUtils.loadCacheRewardedAd(
                            activity,
                            secondAdUnitId,
                            list[1].admobKeyValues,
                            location,
                            this@AdHelper.adMobChannel,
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
                        MaxAdUtils.loadCacheRewardedAd(
                            activity,
                            primaryAdUnitId,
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
                        // Otherwise the primary is requested first and the second follows after
                        // requestIntervalTime milliseconds, e.g. 2000 gives a two-second gap.
                        delay(adIdNewConfVo.requestIntervalTime)
                        AdMobUtils.loadCacheRewardedAd(
                            activity,
                            secondAdUnitId,
                            list[1].admobKeyValues,
                            location,
                            this@AdHelper.adMobChannel,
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
                } else if (AdMobRewardedBuffer.getInstance().isAvailable(primaryAdUnitId)) {
                    MaxAdUtils.loadCacheRewardedAd(
                        activity,
                        secondAdUnitId,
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
                    // Mirror of the MAX case: AdMob primary now, MAX second after the configured
                    // interval.
                    AdMobUtils.loadCacheRewardedAd(
                        activity,
                        primaryAdUnitId,
                        list[0].admobKeyValues,
                        location,
                        this@AdHelper.adMobChannel,
                        placement,
                        customData,
                        tracksMap,
                        bookId,
                        0,
                        0,
                        ulType,
                        null
                    )
                    val requestIntervalTime: Long = adIdNewConfVo.requestIntervalTime
                    delay(requestIntervalTime)
                    MaxAdUtils.loadCacheRewardedAd(
                        activity,
                        secondAdUnitId,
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
                }
            }
        }
    }

    fun initAds(activity: Activity) {
        // Recorded first so a MaxApi init finishing later still triggers AdMob through its
        // callback.
        this.adMobRequested = true
        if (MaxApi.getInstance().isInitialized()) {
            this.initAdMob(activity)
        } else {
            // Fallback after 10 seconds if MAX is not ready; if the MAX callback has already
            // started AdMob, the adMobInitStarted guard makes this call return at once.
            BnSchedulers.mainDelay(Runnable {
                initAdMob(activity)
            }, 10000L)
        }
    }

    fun initAdMob(activity: Activity) {
        if (this.adMobInitStarted) {
            return
        }
        this.adMobInitStarted = true
        // The AdMob initialize call is made from inside BnSchedulers.child, not directly on the
        // calling thread.
        BnSchedulers.child {
            // Nothing to do once AdMob has finished initializing.
            AdMobApi.getInstance().initialize(activity) {
            }
        }
    }

    fun initMaxDelayed(activity: Activity, liss: AppLovinMob.ADInitListener) {
        // Runs 3000 ms later and does nothing if the activity has been destroyed by then.
        BnSchedulers.childDelay({
            if (CheckUtils.activityIsDestroy(activity)) {
                return@childDelay
            }
            if (SpData.getAreaPopShow()) {
                MaxApi.getInstance().setPolicyUrls(activity, Global.getPrivacyUrl(), Global.getTermUrl())
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("muccc_ " + "br_tag_brType = " + brType)
            }
            // brType 1 and 2 force consent true or false and store 1 or 2; 3 replays the choice
            // stored by showBrDialog; any other value leaves consent unset.
            when (brType) {
                1 -> {
                    NRTrackLog.logBrDialog(0, 1)
                    MaxApi.getInstance().setHasUserConsent(true)
                    SpData.setBrPopValue(1)
                }

                2 -> {
                    NRTrackLog.logBrDialog(0, 2)
                    MaxApi.getInstance().setHasUserConsent(false)
                    SpData.setBrPopValue(2)
                }

                3 -> {
                    val bn = SpData.getBrPopValue()
                    if (bn == 1) {
                        MaxApi.getInstance().setHasUserConsent(true)
                        NRTrackLog.logBrDialog(0, 1)
                    } else if (bn == 2) {
                        MaxApi.getInstance().setHasUserConsent(false)
                        NRTrackLog.logBrDialog(0, 2)
                    } else if (bn == 0 && SpData.getBrPopShow()) {
                        NRTrackLog.logBrDialog(0, 0)
                    }
                }

                else -> {}
            }
            // The callback notifies the caller first, then starts AdMob only if initAds has
            // already run.
            MaxApi.getInstance().initialize(activity) {
                liss.onInitialized()
                if (adMobRequested) {
                    initAdMob(activity)
                }
            }
            // Called right after initialize is requested, without waiting for its callback.
            MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId())
        }, 3000L)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same instance, created
         * on first access.
         */
        val instance: AdHelper by lazy { AdHelper() }
    }
}
