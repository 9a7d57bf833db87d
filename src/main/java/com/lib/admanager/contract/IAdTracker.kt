package com.lib.admanager.contract

import java.util.HashMap

/**
 * 广告埋点回调接口
 */
interface IAdTracker {

    /** 记录广告 id 状态 */
    fun adIdStatus(position: String, status: Int, cache: Int)

    /** 记录虚拟广告展示 */
    fun adVirtSpot(type: Int, adId: String, adStyle: String)

    /**
     * 记录广告事件
     */
    fun logAd(
        type: Int, mediation: String, position: String, adStyle: String, adId: String,
        adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>?, ulType: Int, virtual: Int
    )

    /**
     * 记录广告收益
     */
    fun logAdRev(
        type: Int, mediation: String, position: String, adStyle: String, adId: String,
        adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, desc: String, is_virtual: Int,
        ulType: Int, virtual: Int
    )

    /**
     * 记录虚拟广告事件
     */
    fun logAdVirt(
        type: Int, mediation: String, position: String, adStyle: String, adId: String,
        adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>, reqBgFg: Int, adRetry: Int, ulType: Int, virtual: Int
    )

    /**
     * 记录广告收益对比
     */
    fun logAdCompare(
        type: Int, mediation: String, position: String, adStyle: String, adId: String,
        adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, prc_type: String, ulType: Int, virtual: Int
    )

    /**
     * 记录 ADMOB 收益
     */
    fun logAdmobAds(style: String, pType: Int, adSource: String, adId: String, originRev: Double)

    /**
     * 记录 MAX 收益
     */
    fun logMaxAds(adSource: String, adId: String, originRev: Double, displayName: String)

    /**
     * 记录 MAX 初始化耗时
     */
    fun logMaxAdInitTime(maxAdInitTim: Long)

    /**
     * 记录 BR 弹框事件
     *
     * @param imp 展示类型
     * @param status 状态
     */
    fun logBrDialog(imp: Int, status: Int)
}
