/*
 * Single shared instance holding up to three interstitial ad objects (exit task center, exit
 * reader and chapter end) and routing show requests to whichever is set; a null object makes its
 * show call a no-op. updateAds rebuilds the two exit ads from an AdInterModel each time, while the
 * chapter-end ad is reused and reconfigured. Showing the task-center ad is gated by the shared
 * pendingTier on ExitTaskCenterInterAd, which markExitTaskCenterReset clears to -1 and
 * syncExitTaskCenterCount sets from readCount.
 */
package com.ixtarex.buenovela.max

import android.text.TextUtils
import com.ixtarex.buenovela.AppConst
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.model.AdInterModel
import com.lib.admanager.model.ChapterEndInterstitialAds
import com.ixtarex.buenovela.utils.SpData

/**
 * 插屏广告管理类，管理退出任务中心、退出阅读页和章节结束三种插屏广告。
 */
class InterAdHelper private constructor() {

    private var readCount = 0
    private var forceExitReset = false

    // 退出任务中心广告
    private var exitTaskCenterAd: ExitTaskCenterInterAd? = null

    // 退出阅读页广告
    private var exitReaderPageAd: ExitReaderPageInterAd? = null

    // 章节解锁完成广告
    private var endChapterAd: EndChapterInterAd? = null

    companion object {
        val instance: InterAdHelper by lazy { InterAdHelper() }
    }

    /**
     * 释放退出任务中心与退出阅读页广告，并重置相关计数。
     */
    fun release() {
        // endChapterAd and readCount are left untouched.
        exitTaskCenterAd = null
        exitReaderPageAd = null
        SpData.setTCInterAdTimes(0)
        AppConst.interAdRecords.clear()
    }

    /**
     * 标记强制重置，并清除退出任务中心广告的待展示状态。
     */
    fun markExitTaskCenterReset() {
        forceExitReset = true
        // pendingTier and pendingSlot belong to the ExitTaskCenterInterAd companion, so the -1
        // survives updateAds creating a new instance and still blocks tryShowExitTaskCenterAd.
        ExitTaskCenterInterAd.pendingTier = -1
        ExitTaskCenterInterAd.pendingSlot = -1
    }

    /**
     * 根据 AdInterModel 更新退出任务中心与退出阅读页的插屏广告配置。
     * 缺失或空 adId 时对应广告实例置 null；否则新建实例并配置。
     */
    fun updateAds(model: AdInterModel?, activity: BaseActivity<*, *>) {
        if (model == null) {
            exitReaderPageAd = null
            exitTaskCenterAd = null
            return
        }

        val newExitTaskCenterModel = model.taskCenterAd
        if (newExitTaskCenterModel != null && !TextUtils.isEmpty(newExitTaskCenterModel.adId)) {
            // A new object is made on each call, discarding any state held by the previous one.
            exitTaskCenterAd = ExitTaskCenterInterAd()
            exitTaskCenterAd?.updateConfig(activity, newExitTaskCenterModel)
        } else {
            exitTaskCenterAd = null
        }

        val newExitReaderPageModel = model.exitReaderAd
        if (newExitReaderPageModel != null && !TextUtils.isEmpty(newExitReaderPageModel.adId)) {
            exitReaderPageAd = ExitReaderPageInterAd()
            exitReaderPageAd?.updateConfig(activity, newExitReaderPageModel)
        } else {
            exitReaderPageAd = null
        }
    }

    fun updateEndChapterAd(endChapterAd: ChapterEndInterstitialAds?, activity: BaseActivity<*, *>) {
        if (endChapterAd == null) {
            if (this.endChapterAd != null) {
                this.endChapterAd = null
            }
        } else {
            // Unlike updateAds, the existing object is kept and only reconfigured.
            if (this.endChapterAd == null) {
                this.endChapterAd = EndChapterInterAd()
            }
            this.endChapterAd?.applyConfig(endChapterAd, activity)
        }
    }

    /**
     * 尝试显示退出阅读页广告。
     */
    fun showExitReaderAd(activity: BaseActivity<*, *>, adBookId: String?) {
        exitReaderPageAd?.showAd(activity, adBookId)
    }

    /**
     * 将 pendingTier 同步为当前阅读计数。
     */
    fun syncExitTaskCenterCount() {
        // With readCount at its default 0, pendingTier becomes 0 and tryShowExitTaskCenterAd is
        // allowed again.
        ExitTaskCenterInterAd.pendingTier = readCount
        ExitTaskCenterInterAd.pendingSlot = -1
    }

    fun canShowEndChapterAd(): Boolean {
        // This also returns false when endChapterAd is null, since its id is then null, and the
        // enabled state is not changed in that case.
        if (TextUtils.isEmpty(getEndChapterAdId())) {
            return false
        }
        // 检查章节结束广告是否可用，不可用时禁止展示
        val canShow = endChapterAd?.isCoolingDown() == false
        if (!canShow) {
            setEndChapterAdEnabled(false)
        }
        return canShow
    }

    fun getEndChapterAdId(): String? {
        return endChapterAd?.getAdId()
    }

    /**
     * pendingTier 为 -1 时不展示退出任务中心广告。
     */
    fun tryShowExitTaskCenterAd(activity: BaseActivity<*, *>) {
        if (ExitTaskCenterInterAd.pendingTier == -1) return
        showExitTaskCenterAd(activity)
    }

    fun setEndChapterAdEnabled(state: Boolean) {
        endChapterAd?.setCanShow(state)
    }

    /**
     * 记录阅读计数。
     */
    fun setReadCount(count: Int) {
        readCount = count
    }

    fun getReadCount(): Int {
        return readCount
    }

    /**
     * 显示退出任务中心广告。
     */
    fun showExitTaskCenterAd(activity: BaseActivity<*, *>) {
        // Unlike tryShowExitTaskCenterAd, this skips the pendingTier check.
        exitTaskCenterAd?.showAd(activity)
    }

    /**
     * 显示章节结束插屏广告。
     */
    fun onChapterUnlocked(adUnlockTimes: Int, activity: BaseActivity<*, *>, bookId: String?) {
        endChapterAd?.showWithDelay(adUnlockTimes, activity, bookId)
    }
}
