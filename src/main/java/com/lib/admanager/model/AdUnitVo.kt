/*
 * Holds one ad-slot configuration (preload threshold, request and pull intervals, shielding flag,
 * display order and unit entries) and is serialized as a whole through java.io.Serializable. The
 * hand-written equals, hashCode and toString cover the same ten properties, so two instances are
 * equal only when every property matches, and equal instances hash alike.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdUnitVo (
    var fuseTime: Int, //整体预加载阈值
    var trainIntervalLimit: Int, //单个广告位 最小拉取间隔 （现为缓存数量限制，再就移至下一层广告位）
    var requestIntervalTime: Long, //最小请求间隔(毫秒)
    var trainIntervalTime: Long, //相同广告 最小拉取间隔(毫秒)
    var viewSortFlag: Int, // 全环境屏蔽开关 0 展示 1、2 全环境屏蔽
    var viewSortList: List<String>, //广告展示顺序

    var adUnitList: List<UnitAdMsg>?,
    var admobPreload: Int? = 2,//0：关闭，1：开启，2：只开激励
    var maxReqRetryFlag: Int = 0, // 竞价失败重复请求次数

    var tracks: TracksBean? = null
) : Serializable {
    companion object {
        /**
         * This is a fixed stream version id. Changing it makes instances serialized under the old
         * value fail to deserialize.
         */
        private const val serialVersionUID = -412936077100855385L
    }

    override fun hashCode(): Int {
        // Folds the properties in declaration order as h = h * 31 + field, and Int overflow wraps
        // silently. The run block carries the fold on past viewSortList, and each null nullable
        // property adds 0.
        return(((((((((((fuseTime) * 31) + trainIntervalLimit) * 31) + requestIntervalTime.hashCode()) * 31) + trainIntervalTime.hashCode()) * 31) + viewSortFlag) * 31) +viewSortList.hashCode()).run {
            (((((this * 31 ) + (adUnitList?.hashCode() ?: 0)) * 31) + (admobPreload?.hashCode() ?: 0)) * 31 + maxReqRetryFlag) * 31 + (tracks?.hashCode() ?: 0)
        }
    }

    /**
     * Lists compare element by element in order, so viewSortList or adUnitList holding the same
     * items in a different order makes two configs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUnitVo) return false

        if (fuseTime != other.fuseTime) return false
        if (trainIntervalLimit != other.trainIntervalLimit) return false
        if (requestIntervalTime != other.requestIntervalTime) return false
        if (trainIntervalTime != other.trainIntervalTime) return false
        if (viewSortFlag != other.viewSortFlag) return false
        if (viewSortList != other.viewSortList) return false
        if (adUnitList != other.adUnitList) return false
        if (admobPreload != other.admobPreload) return false
        if (maxReqRetryFlag != other.maxReqRetryFlag) return false
        if (tracks != other.tracks) return false

        return true
    }

    override fun toString(): String {
        return "AdUnitVo(fuseTime=$fuseTime, trainIntervalLimit=$trainIntervalLimit, requestIntervalTime=$requestIntervalTime, trainIntervalTime=$trainIntervalTime, viewSortFlag=$viewSortFlag, viewSortList=$viewSortList, adUnitList=$adUnitList, admobPreload=$admobPreload, maxReqRetryFlag=$maxReqRetryFlag, tracks=$tracks)"
    }

}
