/*
 * Holds a flat record of limits, display settings, counters and timestamps as plain values, with
 * no logic of its own. Every field is a non-null Int, except cacheEndDate and lastShowTime, which
 * are Long, and none has a default.
 */
package com.ixtarex.buenovela.model

/**
 * Because every property is a var in the primary constructor, the generated equals and hashCode
 * read current values. Mutating an instance that is already a map key or set element can make
 * lookups miss it.
 */
data class WebNotifyAuthorizeVo(
    var totalLimit: Int,
    var dayLimit: Int,
    var intervalTime: Int,
    var shelfShow: Int,
    var shelfShowLimit: Int,
    var shelfShowStyle: Int,
    var readThreeChaptersShow: Int,
    var readThreeChaptersShowLimit: Int,
    var readThreeChaptersShowStyle: Int,
    var readChapters: Int,
    var exitReaderShow: Int,
    var exitReaderShowLimit: Int,
    var exitReaderShowStyle: Int,
    var version: Int,
    var cacheEndDate: Long,
    var cacheType: Int,
    var timesTotal: Int,
    var timesDay: Int,
    var timesShelf: Int,
    var timesReadThreeChapter: Int,
    var timesExitReader: Int,
    var lastShowTime: Long,
    var afterRealIntervalTime: Int,
    var showBanner: Int,
    var id: Int,
    var showAward: Int,
    var awardType: Int,
    var awardNum: Int,
)
