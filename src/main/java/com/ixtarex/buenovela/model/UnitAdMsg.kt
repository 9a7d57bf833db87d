package com.ixtarex.buenovela.model

import java.io.Serializable

/**
 * sortPrice is a nullable string, so sorting by it needs parsing and a rule for null.
 */
data class UnitAdMsg(
    var agentCode: Int, //代理code
    var sortPrice: String? , //优先级排序价格： bidding价格 或者 历史价格
    var adUnitId: String, //该unit的广告id
    var fuseTimes: Int,//熔断机制：该adUnit失败拉取次数
    var requestSort: Int, //最终拉取优先级
    var admobKeyValues: List<AdmobKV>? = null,// Admob竞价广告位自定义Kv键值对
    ) :  Serializable {
    companion object {
        private const val serialVersionUID = -1866398252703859054L
    }
}
