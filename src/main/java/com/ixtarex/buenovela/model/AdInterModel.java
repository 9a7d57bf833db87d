/*
 * Serializable holder for two interstitial ad configurations, one used when leaving the reader and
 * one for the task center; either stays null until its setter runs.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.ChapterEndInterstitialAds;

import java.io.Serializable;

public class AdInterModel implements Serializable {
    /**
     * 插屏-退出阅读器
     */
    private ChapterEndInterstitialAds exitReaderAd;

    /**
     * 插屏-任务中心
     */
    private ChapterEndInterstitialAds taskCenterAd;

    /**
     * A fixed serial version keeps serialized instances readable while the field set stays
     * unchanged.
     */
    private static final long serialVersionUID = 8958907573323085458L;

    public ChapterEndInterstitialAds getExitReaderAd() {
        return exitReaderAd;
    }

    public ChapterEndInterstitialAds getTaskCenterAd() {
        return taskCenterAd;
    }

    public void setExitReaderAd(ChapterEndInterstitialAds exitReaderAd) {
        this.exitReaderAd = exitReaderAd;
    }

    public void setTaskCenterAd(ChapterEndInterstitialAds taskCenterAd) {
        this.taskCenterAd = taskCenterAd;
    }
}
