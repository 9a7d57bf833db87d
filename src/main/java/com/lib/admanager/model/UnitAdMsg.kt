/*
 * Serializable per-ad-unit request settings, exposing the channel discount as a fraction.
 */
package com.lib.admanager.model

import java.io.Serializable
import kotlin.math.min

data class UnitAdMsg(
    var agentCode: Int,//渠道类型
    var sortPrice: String?,//比价价格
    var adUnitId: String,//广告id
    var fuseTimes:Int,//熔断次数
    var requestSort: Int,//第几次请求
    var admobKeyValues: List<AdmobKV>? = null,
    //渠道折扣比例
    var biddingDiscount:Int = 100,
): Serializable {

    val agentDiscount: Double
        get() {
            // Caps biddingDiscount at 100 and treats values below 1 as 100, so 85 gives 0.85 while
            // 0 or 150 give 1.0.
            return (if (biddingDiscount >=1 )min(biddingDiscount,100)else 100)/100.0
        }

    companion object {
        private const val serialVersionUID = -5226933210500108329L
    }
}
