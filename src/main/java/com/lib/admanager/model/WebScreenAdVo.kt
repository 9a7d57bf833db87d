/*
 * Mutable ad configuration record; every field defaults to zero or null.
 */
package com.lib.admanager.model

data class WebScreenAdVo(
    var warmBootSec: Int = 0,
    var adUnitId: String? = null,
    var adIdNewConfVo: AdIdNewConfVo? = null,
    var adSwitch: Int = 0,
    var tracks: TracksBean? = null,
)
