/*
 * A serializable pair of an agent code and an ad unit id.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdUnitVir(
    var agentCode: Int,
    var adUnitId: String
) : Serializable {
    companion object { private const val serialVersionUID: Long = 5142755132914250988L }
}
