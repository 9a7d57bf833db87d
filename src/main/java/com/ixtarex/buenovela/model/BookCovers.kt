/*
 * A paged Record list with counts; every field defaults to zero or empty.
 */
package com.ixtarex.buenovela.model

data class BookCovers(
    var current: Int = 0,
    var pages: Int = 0,
    var records: List<Record> = emptyList(),
    var size: Int = 0,
    var total: Int = 0,
)
