/*
 * Holds one book's display data plus mutable tracking fields, and derives the recommendation
 * source through Book.
 */
package com.ixtarex.buenovela.model

import com.ixtarex.buenovela.db.entity.Book

/**
 * Book fields are read-only, while the five tracking fields can be reassigned and default to empty
 * strings, not null.
 */
data class WebReaderQuitRetainBookVo(
    val bookId: String? = null,
    val firstChapterId: String? = null,
    val nextChapterId: String? = null,
    val bookName: String? = null,
    val pseudonym: String? = null,
    val cover: String? = null,
    val firstChapterContent: String? = null,
    val ratings: String? = null,

    //其他信息
    var experimentId: String? = "",
    var moduleId: String? = "",
    var sessionId: String? = "",
    var ext: String? = "",
    var recommendSource: String? = ""
) {
    /**
     * Recomputed on every read, so later assignments to recommendSource show up here.
     */
    val formattedRecommendSource: String
        get() = Book.getRecommendSource(recommendSource)
}
