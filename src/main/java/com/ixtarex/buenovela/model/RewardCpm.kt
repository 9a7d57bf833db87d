/*
 * Holds ad revenue figures as AgentCpm lists for reward, interstitial and app open ads, each
 * paired with an estimate list. The companion parses the first list of each pair from a JSON
 * string and passes the estimate lists through unchanged.
 */
package com.ixtarex.buenovela.model

import android.text.TextUtils
import app.util4.JsonUtils2
import com.lib.admanager.model.AgentCpm
import java.io.Serializable

data class RewardCpm(
    var rewardList: List<AgentCpm>?,
    var interList: List<AgentCpm>?,
    var estimateRewardList: List<AgentCpm>?,
    var estimateInterList: List<AgentCpm>?,
    var appOpenList: List<AgentCpm>?,
    var estimateAppOpenList: List<AgentCpm>?
) : Serializable {
    companion object {
        /** The request layer passes the reward and interstitial pairs only; app open is then none. */
        @JvmOverloads
        fun getRevParam(
			revRewardJson: String?,
			revInterJson: String?,
			estimateRewardList: List<AgentCpm>?,
			estimateInterList: List<AgentCpm>?,
            revAppOpenJson: String? = null,
            estimateAppOpenList: List<AgentCpm>? = null
        ): RewardCpm {
			// A null or empty string gives a null list rather than an empty one; otherwise
			// JsonUtils2 parses the JSON array and the result is cast to List<AgentCpm>.
			val rewardList = if (!TextUtils.isEmpty(revRewardJson)) {
				JsonUtils2.fromJsonList(AgentCpm::class.java, revRewardJson) as List<AgentCpm>
			} else null
			val interList = if (!TextUtils.isEmpty(revInterJson)) {
				JsonUtils2.fromJsonList(AgentCpm::class.java, revInterJson) as List<AgentCpm>
			} else null
            val adOpenList = if (!TextUtils.isEmpty(revAppOpenJson)) {
                JsonUtils2.fromJsonList(AgentCpm::class.java, revAppOpenJson) as List<AgentCpm>
            } else null

            // Arguments are positional, so their order must match the constructor's six fields.
            return RewardCpm(
                rewardList,
                interList,
				estimateRewardList,
				estimateInterList,
                adOpenList,
                estimateAppOpenList
            )
        }
    }
}
