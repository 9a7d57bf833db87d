/*
 * Decides whether the chapter-end rating prompt may appear and tracks how often it has appeared.
 * loadRatingSetting fills ratingInfo from stored JSON and zeroes the daily counters when the
 * stored last-show date is not today. shouldShow then checks expiry, the minimum interval, the
 * chapter-end switch and three count limits, and on success records the scene in sceneKey. After a
 * prompt appears, updateShowCount reads that scene, bumps the counters, stamps the time and writes
 * the JSON back. All state lives in the single instance that the companion returns.
 */
package com.ixtarex.buenovela.helper

import android.app.Activity
import android.text.TextUtils
import app.util4.AppLogger
import app.util4.UserPrefs
import com.ixtarex.buenovela.model.WebGradingStrategyVoX
import com.google.gson.Gson
import java.text.SimpleDateFormat

class GoogleRatingHelper {
    /**
     * Set only by shouldShow and never cleared, so every later updateShowCount also counts toward
     * the chapter-end tally.
     */
    private var sceneKey: String? = null // 记录展示场景key

    var ratingInfo: WebGradingStrategyVoX? = null

    companion object : SingletonHolder<GoogleRatingHelper>({ GoogleRatingHelper() })


    //判断是否显示评价弹框  阅读器章末
    fun shouldShow(activity: Activity?): Boolean {
        if (activity == null) {
            AppLogger.logError("GoogleRatingHelper getRatingInfo：activity=null")
            return false
        }
        if (ratingInfo == null) {
            AppLogger.logError("GoogleRatingHelper getRatingInfo：info=null")
            return false
        }
        // An expired config wipes the stored setting but leaves ratingInfo in memory, so until the
        // next load every call stops at this check.
        if (ratingInfo!!.cacheEndDate < System.currentTimeMillis()) {
            AppLogger.logError("GoogleRatingHelper getRatingInfo：配置已过期 清空配置信息")
            UserPrefs.setRatingSetting("")
            return false
        }
        //判断是否在间隔时间内
        if (System.currentTimeMillis() - ratingInfo!!.lastShowTime < ratingInfo!!.intervalTime * 60 * 1000) {
            AppLogger.logError("GoogleRatingHelper getRatingInfo：弹窗显示失败 在间隔时间内不弹窗")
            return false
        }

        //隐藏阅读器章末
        if (ratingInfo!!.chapterEndShow == 0) {
            AppLogger.logError("GoogleRatingHelper getRatingInfo：阅读器章末 配置下发不显示")
            return false
        }

        val chapterEndShowLimit = ratingInfo!!.chapterEndShowLimit //一天显示上限

        val timesChapterEnd = ratingInfo!!.timesChapterEnd
        val dayLimit = ratingInfo!!.dayLimit //一天总的上限
        val timesDay = ratingInfo!!.timesDay
        val totalLimit = ratingInfo!!.totalLimit
        val timesTotal = ratingInfo!!.timesTotal
        AppLogger.logError(
            "GoogleRatingHelper " +
                    "当前冷启书架次数：配置=$chapterEndShowLimit 本地=$timesChapterEnd 当天总次数：配置=$dayLimit 本地=$timesDay 当前配置总次数：配置=$totalLimit 本地=$timesTotal"
        )
        // Adding 1 asks whether one more showing would pass a limit: with limit 2, a count of 1
        // passes (2 > 2 is false), a count of 2 fails, and limit 0 always blocks.
        if (timesChapterEnd+1 > chapterEndShowLimit || timesDay+1 > dayLimit || timesTotal+1 > totalLimit) {
            AppLogger.logError("GoogleRatingHelper getRatingInfo：阅读器章末 已经达到配置上限")
            return false
        }
        AppLogger.logError("GoogleRatingHelper getRatingInfo：" + "章节限制第${ratingInfo!!.readChapters}前不展示评分")
        sceneKey = "ydqzm"
        val style = ratingInfo?.chapterEndShowStyle // 阅读器章末样式
        return true
    }


    fun loadRatingSetting() {
        // 获取信息
        val info = UserPrefs.getString("sp.rating.setting",null)
        // A null or empty stored string leaves ratingInfo null, which makes shouldShow return
        // false.
        if (!TextUtils.isEmpty(info)) {

            ratingInfo = Gson().fromJson(info, WebGradingStrategyVoX::class.java)
            var strState = false
            if (ratingInfo != null) {
                strState = true
            }
            AppLogger.logError("GoogleRatingHelper isHasRatingTask：$strState")
            ratingInfo?.let {
                // 当前日期
                val nowDate = System.currentTimeMillis()
                // 上次展示日期
                val lastShowDate = it.lastShowTime
                // 重置每日
                val format = SimpleDateFormat("yyyyMMdd")
                val lastShowDateFormat = format.format(lastShowDate)
                val nowFormat = format.format(nowDate)
                if (!TextUtils.equals(lastShowDateFormat, nowFormat)) {
                    //每天重置
                    it.timesDay = 0
                    it.timesChapterEnd = 0
                    AppLogger.logError("GoogleRatingHelper isHasRatingTask：跨天 重置每天计数")
                }
            }
        } else {
            ratingInfo = null
            AppLogger.logError("GoogleRatingHelper isHasRatingTask：false")
        }
    }


    /**
     * Does nothing when ratingInfo is null, so loadRatingSetting must have found a setting first.
     */
    fun updateShowCount() {
        ratingInfo?.let {
            if (sceneKey == "ydqzm") {
                it.timesChapterEnd++
            }
            it.timesDay++
            it.timesTotal++
            ratingInfo?.lastShowTime = System.currentTimeMillis()
            UserPrefs.setRatingSetting(Gson().toJson(it))
            AppLogger.logError("GoogleRatingHelper updateScenesInfo：更新场景信息并保存")
        }
    }


    /**
     * Holds one lazily made instance. The creator gets an empty string, runs at most once, and is
     * dropped afterwards.
     */
    open class SingletonHolder<T>(creator: (String) -> T) {

        private var mCreator: ((String) -> T)? = creator

        @Volatile
        private var mInstance: T? = null

        fun getInstance(): T {
            // Fast path without locking; the @Volatile field makes a published instance visible to
            // other threads.
            mInstance?.let {
                return it
            }
            // Checks again under the lock so that two racing callers still create only one
            // instance.
            return synchronized(this) {
                mInstance ?: mCreator!!("").also {
                    mInstance = it
                    mCreator = null
                }
            }
        }
    }

}
