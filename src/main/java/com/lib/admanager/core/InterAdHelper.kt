/*
 * Coordinates interstitial ads for a reader through one shared instance. It holds at most one
 * exit-reader ad, one task-center ad and one end-of-chapter ad, and each is created only when its
 * config carries an ad id or is non-null. The preload methods must run before the show methods,
 * because every show call does nothing while its helper is null. Showing the task-center ad is
 * gated by a one-shot tab flag and by a static index on ExitTaskCenterInterAd, where -1 means
 * cancelled.
 */
package com.lib.admanager.core

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.util.CollectionUtils
import com.lib.admanager.AdManager
import com.ixtarex.buenovela.model.AdInterModel
import com.lib.admanager.model.ChapterEndInterstitialAds
import com.lib.admanager.utils.SpAdmobUtils

class InterAdHelper private constructor() {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the instance is built once, on first
         * access.
         */
        val instance: InterAdHelper by lazy {
            InterAdHelper()
        }
    }

    /**
     * Callers update this before calling setTaskCenterIndex, which copies it into the static
     * index.
     */
    var currentPageIndex = 0
    private var readerPageInterAd: ExitReaderPageInterAd? = null
    private var taskCenterInterAd: ExitTaskCenterInterAd? = null
    /**
     * One-shot flag that setTaskCenterCancel raises and the next tabChangeMsg consumes.
     */
    private var taskTabChange = false
    private var endChapterInterAd: EndChapterInterAd? = null

    /**
     * 阅读器退出插屏
     */
    fun showReaderTaskInterAd(activity: AppCompatActivity, adBookId: String?) {
        readerPageInterAd?.showExitInterstitialAd(activity, adBookId)
    }

    /**
     * 任务中心广告调用方法
     */
    private fun showTaskCenterInterAd(activity: AppCompatActivity) {
        taskCenterInterAd?.showInterstitialAd(activity)
    }

    fun tabChangeMsg(activity: AppCompatActivity) {
        // For example, if setTaskCenterCancel runs and then tabChangeMsg runs, the flag is cleared
        // and no ad is shown; a second tabChangeMsg then shows the ad.
        if (taskTabChange) {
            taskTabChange = false
            return
        }
        showTaskCenterInterAd(activity)
    }

    fun checkIsExitTCMsg(activity: AppCompatActivity) {
        // An index of -1 is written only by setTaskCenterCancel, and it suppresses the ad until
        // setTaskCenterIndex runs again.
        if (ExitTaskCenterInterAd.TASK_CENTER_INDEX == -1) {
            return
        }
        showTaskCenterInterAd(activity)
    }

    /**
     * This drops both exit ads but keeps endChapterInterAd, and it resets the stored task-center
     * show count and the book unlock times.
     */
    fun clearInterAdCache() {
        readerPageInterAd = null
        taskCenterInterAd = null
        SpAdmobUtils.setTCInterAdTimes(0)
        AdManager.getConfig().clearBookAdUnlockTimes()
    }

    fun setTaskCenterIndex() {
        ExitTaskCenterInterAd.TASK_CENTER_INDEX = currentPageIndex
    }

    fun setTaskCenterCancel() {
        taskTabChange = true
        ExitTaskCenterInterAd.TASK_CENTER_INDEX = -1
    }

    fun preloadExitInterstitialData(model: AdInterModel?, activity: Activity) {
        // A null model discards both exit ads, so ads from an earlier config cannot be shown.
        if (model == null) {
            readerPageInterAd = null
            taskCenterInterAd = null
            return
        }
        //任务中心
        val taskCenterAd = model.taskCenterAd
        if (taskCenterAd != null && !TextUtils.isEmpty(taskCenterAd.adId)) {
            // Each preload builds a fresh instance that replaces any earlier one.
            taskCenterInterAd = ExitTaskCenterInterAd()
            taskCenterInterAd?.preloadTCInterstitialData(activity, taskCenterAd)
        } else {
            taskCenterInterAd = null
        }
        //阅读器内退出
        val exitReaderAd = model.exitReaderAd
        if (exitReaderAd != null && !TextUtils.isEmpty(exitReaderAd.adId)) {
            readerPageInterAd = ExitReaderPageInterAd()
            readerPageInterAd?.preloadExitInterstitialData(activity, exitReaderAd)
        } else {
            readerPageInterAd = null
        }
    }

    val endInterstitialAdId: Boolean
        get() {
            // True when an end-chapter ad id is set, and also whenever the agent unit list is
            // not empty.
            var endInterstitialAdId = false
            if (endChapterInterAd != null && !TextUtils.isEmpty(endChapterInterAd?.endInterstitialAdId)) {
                endInterstitialAdId = true
            }
            val endChapterAgent = endChapterInterAd?.mAdIdNewConfVo?.agentAdUnitIdList

            if (!CollectionUtils.isEmpty(endChapterAgent)) {
                endInterstitialAdId = true
            }
            return endInterstitialAdId
        }

    /**
     * 阅读器章节末页广告预加载
     */
    fun preloadEndChapterInterAd(bookId: String?, endChapterAd: ChapterEndInterstitialAds?, activity: AppCompatActivity) {
        if (endChapterAd == null) {
            if (endChapterInterAd != null) {
                endChapterInterAd = null
            }
            return
        }
        // Unlike the exit ads, the end-chapter helper is reused across preloads and is discarded
        // only when the config is null.
        if (endChapterInterAd == null) {
            endChapterInterAd = EndChapterInterAd()
        }
        endChapterInterAd?.preloadInterstitialData(endChapterAd, activity, bookId)
    }

    /**
     * 阅读器章节末页广告显示
     */
    fun showEndChapterInterAd(adUnlockTimes: Int, activity: AppCompatActivity, bookId: String?) {
        if (endChapterInterAd != null) {
            endChapterInterAd?.showEndChapterInterAd(adUnlockTimes, activity, bookId)
        }
    }

    //阅读器章节末页广告正在显示
    /**end章节插屏广告是否正在显示  true：正在显示，false：未显示*/
    fun checkEndChapterInterAdIsPlaying(): Boolean {
        // This returns false without asking the ad whether it is playing when neither an ad id nor
        // agent units are configured.
        if (!endInterstitialAdId) return false
        if (endChapterInterAd != null) {
            if (endChapterInterAd?.endInterAdPlaying() == true) {
                return true
            } else {
                // When the ad reports that it is not playing, the open flag is reset to false so
                // the stored state matches.
                setEndChapterInterAdState(false)
            }
        }
        return false
    }

    /**设置章节插屏广告状态  state_true:广告正在显示，state_false：广告未在显示*/
    fun setEndChapterInterAdState(state: Boolean) {
        endChapterInterAd?.setEndChapterOpen(state)
    }
}
