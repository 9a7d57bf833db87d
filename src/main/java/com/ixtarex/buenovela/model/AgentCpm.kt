/*
 * Serializable record of an agent code, its CPM and an optional timestamp.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

data class AgentCpm(
    var a: Int, //代理code
    var c: Double, //cpm
    var t: Long? //时间戳
) : Serializable
