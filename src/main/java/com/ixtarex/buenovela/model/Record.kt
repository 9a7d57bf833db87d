/*
 * Describes one item by its cover text, group and id numbers and language; each defaults to empty
 * text or zero.
 */
package com.ixtarex.buenovela.model

data class Record(
    var bookCover: String = "",
    var groupId: Int = 0,
    var id: Int = 0,
    var language: String = ""
)
