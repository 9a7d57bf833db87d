/*
 * Serializable data class; equality compares resId, msg and isNew, and all fields default.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

data class TagIconModel(
    var resId: Int = 0,
    var msg: String = "",
    var isNew: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 7180341106450556882L
    }
}
