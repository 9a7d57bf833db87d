package com.ixtarex.buenovela.web

/**
 * Names and codes of the offerwall calls between the web pages and WebManager.
 */
object WebCallbackMethod {
    /** The page's function that receives the Playtime campaign list (a JSON array). */
    val PLAYTIME_OFFERWALL_LIST = "playTimeOfferwallList"

    /** playTimeOfferwallAdClick "type": 1 and 2 open the offerwall, 3 one studio item. */
    val PLAYTIME_1 = 1
    val PLAYTIME_STUDIO_MORE_2 = 2
    val PLAYTIME_STUDIO_3 = 3
}
