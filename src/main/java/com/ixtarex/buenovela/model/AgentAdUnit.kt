/*
 * Serializable record of one agent's configured ad unit, with its history-price priority,
 * cold-start fallback flag and optional Admob key-value pairs.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

/**
 * 厂商广告源Unit： 该Agent厂商所配置的广告单元
 *  */
data class AgentAdUnit(
    var agentCode: Int, //代理code
    var adUnitId: String,//该厂商的广告id
    var historicalPricePriority: Int, //厂商在历史价格中的优先级
    var coldStartFallback: Int, //是否为冷启兜底厂商
    var admobKeyValues: List<AdmobKV> ? = null,// Admob竞价广告位自定义Kv键值对
    ) :  Serializable {
    companion object {
        /**
         * A fixed id keeps Java serialization stable when the class changes.
         */
        private const val serialVersionUID = 4570109549524487956L
    }
}
