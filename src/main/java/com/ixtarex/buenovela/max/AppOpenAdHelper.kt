/*
 * Single shared instance that loads and shows the app-open ad. configure sets the ad id and
 * tracking data. showAppOpenIfReady either shows a ready ad once the interval has passed or
 * schedules a preload. A successfully played ad reports its revenue through fetchAppOpenAdInfo,
 * whose reply can clear the configuration via reset.
 */
package com.ixtarex.buenovela.max

import android.text.TextUtils
import androidx.lifecycle.coroutineScope
import com.ixtarex.buenovela.base.BaseActivity
import com.lib.admanager.model.WebScreenAdVo
import com.lib.admanager.model.TracksBean
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.CheckUtils
import com.lib.ads.core.AppOpenMob
import com.lib.ads.core.RewardedMob
import com.lib.ads.mob.AdMobRewardedBuffer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppOpenAdHelper private constructor() {

    private var adId: String? = null
    private var lastShowTime: Long = 0L
    private var intervalSeconds: Int = 0
    private var customData: String? = null
    private var tracksData: HashMap<String, Any?>? = null
    private var shouldSkip: Boolean = true

    companion object {
        val instance: AppOpenAdHelper by lazy { AppOpenAdHelper() }
    }

    fun preloadAppOpenAd(activity: BaseActivity<*, *>, delayMills: Long = 3000L) {
        // The coroutine runs on the activity's lifecycle scope, so it is cancelled if the activity
        // is destroyed during the delay. Conditions are checked after the wait, and the load is
        // skipped when no id is configured or an ad is already ready.
        activity.lifecycle.coroutineScope.launch {
            delay(delayMills)
            if (!TextUtils.isEmpty(adId)
                && !CheckUtils.activityIsDestroy(activity)
                && !AppOpenMob.getInstance().isAdReady
            ) {
                MaxAdUtils.loadAppOpenCache(
                    activity,
                    adId,
                    "AD_APP_OPEN",
                    tracksData
                )
            }
        }
    }

    fun setLastShowTime(lastShowTime: Long) {
        this.lastShowTime = lastShowTime
    }

    fun showAppOpenAd(activity: BaseActivity<*, *>) {
        // Showing does not update lastShowTime here, so the interval check depends on callers
        // using setLastShowTime.
        MaxAdUtils.playAppOpenAd(activity, adId, "AD_APP_OPEN", true,
            AdPositionUtil.getMaxPlacementInfo("AD_APP_OPEN"), customData, tracksData,"",
            object : MaxAdUtilListener {
                override fun onAdOpened() {
                }

                override fun loadSuccess() {

                }

                override fun failToShow(adMark: String) {

                }

                override fun loadErrorWithCode(code: Int, adMark: String) {

                }

                override fun onAdClose(adPlaySuccess: Boolean, adMark: String, revenue: Double) {
                    if (adPlaySuccess) {
                        fetchAppOpenAdInfo(revenue)
                    }
                }

                override fun onAdRevenuePaid() {

                }

                override fun earnedReward(adMark: String, mediation: Int) {

                }

                override fun setWebCallback(callback: String) {
                }
            })
    }

    fun configure(adId: String, sec: Int, tracks: TracksBean?) {
        this.customData = AdPositionUtil.getMaxCustomData("0", tracks)
        this.tracksData = AdPositionUtil.getTracksData("0", tracks)
        this.adId = adId
        this.intervalSeconds = sec
    }

    fun fetchAppOpenAdInfo(revenue: Double) {
        RequestApiLib.getInstance().fetchAppOpenAd(revenue, object : BaseObserver<WebScreenAdVo>() {
            override fun onSuccess(t1: WebScreenAdVo?) {
                // A null reply or any adSwitch other than 1 clears the configuration, so later
                // preloads skip for lack of an id. A failed request keeps the configuration as it
                // is.
                if (t1 == null || t1.adSwitch != 1) {
                    reset()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }

        })
    }

    fun setShouldSkip(b: Boolean) {
        shouldSkip = b
    }

    fun reset() {
        this.adId = null
        this.intervalSeconds = 0
        this.customData = null
        this.tracksData = null
    }

    fun showAppOpenIfReady(activity: BaseActivity<*, *>) {
        // While shouldSkip is true the method proceeds. Setting it to false makes the next call
        // return at once and flips it back to true, so it suppresses exactly one call.
        if (!shouldSkip) {
            shouldSkip = true
            return
        }

        // Nothing is shown while the activity is destroyed or any rewarded or app-open ad is on
        // screen.
        if (CheckUtils.activityIsDestroy(activity) ||
            RewardedMob.getInstance().hasShowingAd() ||
            AdMobRewardedBuffer.getInstance().isAnyShowing() ||
            AppOpenMob.getInstance().isShowing) {
            return
        }

        if (AppOpenMob.getInstance().isAdReady) {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastShowTime
            // Example: 30 seconds gives 30000 ms. With lastShowTime still 0, the elapsed time is
            // the whole epoch time, so the first ready ad shows.
            val intervalMillis = intervalSeconds * 1000
            if (elapsedTime > intervalMillis) {
                showAppOpenAd(activity)
            }
        } else {
            // When no ad is ready, a load starts after a 10 ms delay instead of the default 3000
            // ms.
            preloadAppOpenAd(activity, 10)
        }
    }

}
