package com.lib.admanager.model

import java.io.Serializable

/**
 * The server's config for one interstitial placement (chapter end, leaving the reader, the task
 * centre): the ad unit, its agent config, how often it shows and the strategy tracks. The
 * fields are read directly, so they stay plain fields.
 */
class ChapterEndInterstitialAds : Serializable {
    @JvmField
    var adId: String? = null

    @JvmField
    var adIdNewConfVo: AdIdNewConfVo? = null

    /** 2 shows on odd counts only, 3 on even counts only, any other value every time. */
    @JvmField
    var displayType: Int = 0

    @JvmField
    var exposureCnt: Int = 0

    @JvmField
    var tracks: TracksBean? = null
}
