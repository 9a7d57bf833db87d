package com.lib.admanager.model

/**
 * The warm-start ads config: the ad shown when the app comes back, and the exchange
 * interstitial. Either may be null when not supplied.
 */
data class AdHotModel(
    var hotStartAdInfo: WebScreenAdVo? = null,
    var exchangeAdInfo: WebScreenAdVo? = null,
)
