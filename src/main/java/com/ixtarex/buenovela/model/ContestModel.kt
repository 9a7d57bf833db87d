/*
 * Holds one page of contest activities with its paging counters.
 */
package com.ixtarex.buenovela.model

data class ContestModel (
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    var records: List<ContestActivity>
)
