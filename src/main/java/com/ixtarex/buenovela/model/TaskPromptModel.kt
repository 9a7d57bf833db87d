/*
 * Serializable data class of awardNum, status and awardType, all defaulting to zero and compared
 * by value.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

/**
 * @description    任务状态子类
 */
data class TaskPromptModel(
    var awardNum: Int = 0,//待领取的数量
    var status: Int = 0,
    var awardType: Int = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID = 6190380421142712177L
    }
}
