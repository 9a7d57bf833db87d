/*
 * Wraps a nullable Int list; null and empty lists compare unequal.
 */
package com.ixtarex.buenovela.model

data class UmpPopupConf(
    var umpTypeList: List<Int>?
)
