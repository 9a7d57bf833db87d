/*
 * Carries a list of Record items together with paging counters; every field defaults to zero or an
 * empty list.
 */
package com.ixtarex.buenovela.model

data class OriginalCoverModel(
    var current: Int = 0,
    var pages: Int = 0,
    var records: List<Record> = emptyList(),
    var size: Int = 0,
    var total: Int = 0
)
