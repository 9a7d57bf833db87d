/*
 * A serializable ad request config holding a request interval and an optional agent unit list.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdIdNewConfVo(
    var requestIntervalTime: Long,
    var agentAdUnitIdList: List<AgentAdUnit>?
) : Serializable {
    companion object { private const val serialVersionUID: Long = 6577802842183243772L }
}
