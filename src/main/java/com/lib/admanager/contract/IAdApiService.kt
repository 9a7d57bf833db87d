package com.lib.admanager.contract

/**
 * 广告相关 API 服务接口
 */
interface IAdApiService {
    /**
     * 上报热启广告收益
     */
    fun reportHotStartAd(revenue: Double, callback: AdApiCallback)

    /**
     * 获取间插广告
     */
    fun getInterAd(type: IntArray, callback: AdApiCallback)

    /**
     * 获取热启广告信息
     */
    fun getHotAdInfo(callback: AdApiCallback)

    /**
     * 上报虚拟广告单元
     *
     * @param agent 广告平台
     * @param oriRev 原始收益
     * @param adStyle 广告样式
     */
    fun appVirAdUnit(agent: Int, oriRev: Double, adStyle: String, callback: AdApiCallback)
}
