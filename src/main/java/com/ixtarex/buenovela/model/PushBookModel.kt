/*
 * Pairs a title, which defaults to empty text, with a mutable list of WebReaderQuitRetainBookVo
 * that defaults to null.
 */
package com.ixtarex.buenovela.model

data class PushBookModel(
    var title: String? = "",
    var list: MutableList<WebReaderQuitRetainBookVo>? = null,
)
