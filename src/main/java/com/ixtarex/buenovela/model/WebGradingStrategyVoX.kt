/*
 * Holds fifteen mutable, non-null numeric fields, two of them Long and the rest Int.
 */
package com.ixtarex.buenovela.model

/**
 * Generated equals, hashCode and copy use every field, so updating any counter changes equality.
 */
data class WebGradingStrategyVoX(
    var cacheEndDate: Long,
    var cacheType: Int,
    var chapterEndShow: Int,
    var chapterEndShowLimit: Int,
    var chapterEndShowStyle: Int,
    var dayLimit: Int,
    var id: Int,
    var intervalTime: Int,
    var readChapters: Int,
    var totalLimit: Int,
    var version: Int,
    var timesTotal: Int,
    var timesDay: Int,
    var timesChapterEnd: Int,
    var lastShowTime: Long
)
