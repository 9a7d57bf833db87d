/*
 * Serializable record pairing a channel id with its optimized CPM and nullable t.
 */
package com.lib.admanager.model

import java.io.Serializable

data class  AgentCpm (
    var a: Int,//渠道id
    var c: Double,//优化后的cpm
    var t: Long?
):Serializable
