/*
 * Holds the two nullable strings bid and cid, which have no defaults and so must be passed.
 */
package com.ixtarex.buenovela.model

data class RestoreBookInfo(
    val bid: String?,
    val cid: String?,
)
