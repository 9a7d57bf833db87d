package com.lib.admanager.model

import java.io.Serializable

/**
 * Every field has a default, so an empty instance has position 0 and enabled false.
 */
data class PlayerInterstitialAdConf(
    val id: Int = 0,
    /**show after [position] times listen chapter,"-1"means ad was closed  */
    val position: Int = 0,
    val adUnitId: String? = null,
    val tracks: TracksBean? = null,
    /**在免费书籍中1表示只显示付费章节，2表示所有章节都显示，0表示所有章节都不显示  */
    val showPosition: Int = SHOW_POSITION_ALL,
    val frequence: Int = 2,
    var adIdNewConfVo: AdIdNewConfVo? = null,
    val freeChapterFirstIndex:Int = 0
) : Serializable {
    /**if adUnitId is not empty or adIdNewConfVo was not null,it means interstitial ad could be displayed  */
    val enabled: Boolean
        get() = (!(adUnitId==null || adUnitId.isEmpty()) || adIdNewConfVo != null)

    companion object {
        private const val serialVersionUID = -8829786238198822805L
        // These codes must match the showPosition doc: 1 paid only, 0 none, 2 all.
        const val SHOW_POSITION_PAID = 1
        const val SHOW_POSITION_FREE = 0
        const val SHOW_POSITION_ALL = 2
    }
}
