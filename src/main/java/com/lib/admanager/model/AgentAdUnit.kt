/*
 * Describes one agent's ad unit: agent code, unit id, two switch flags, optional AdMob key-value
 * pairs and a bidding discount percentage. The agentDiscount property turns the stored percentage
 * into a multiplier. equals and hashCode cover the six stored properties but not that derived
 * value.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AgentAdUnit (
    var agentCode: Int,//代理编码
    var adUnitId: String,//广告位
    var historicalPricePriority: Int,//单价优先级开关，控制是否RTB正常过滤数值
    var coldStartFallback: Int,//兜底出量开关，控制是否限制RTB广告填充

    var admobKeyValues: List<AdmobKV>? = null,//admob竞价参数
    var biddingDiscount: Int = 100//广告填充保底价约束，广告变现/广告填充保底价

) : Serializable {
    companion object {
        private const val serialVersionUID = 4980458359658706282L
    }

    /**
     * Clamps biddingDiscount into 1..100 and treats anything below 1 as 100, then divides by 100.
     * For example, 85 gives 0.85, both 0 and -5 give 1.0, and 250 gives 1.0.
     */
    val agentDiscount: Double
        get() {
            val validBiddingDiscount = if (biddingDiscount >= 1) {
                if (biddingDiscount > 100) 100 else biddingDiscount
            } else 100
            return validBiddingDiscount / 100.0
        }

    override fun hashCode(): Int {
        return (((((((agentCode * 31) + adUnitId.hashCode()) * 31) + historicalPricePriority) * 31) + coldStartFallback) * 31 + (admobKeyValues?.hashCode() ?: 0)) * 31 + biddingDiscount
    }

    override fun toString(): String {
        return "AgentAdUnit(agentCode=$agentCode, adUnitId=$adUnitId, historicalPricePriority=$historicalPricePriority, coldStartFallback=$coldStartFallback, admobKeyValues=$admobKeyValues, biddingDiscount=$biddingDiscount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentAdUnit) return false

        if (agentCode != other.agentCode) return false
        if (adUnitId != other.adUnitId) return false
        if (historicalPricePriority != other.historicalPricePriority) return false
        if (coldStartFallback != other.coldStartFallback) return false
        if (admobKeyValues != other.admobKeyValues) return false
        if (biddingDiscount != other.biddingDiscount) return false

        return true
    }

}
