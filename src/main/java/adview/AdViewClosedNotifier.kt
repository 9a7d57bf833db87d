/*
 * Calls onAdViewClosed with the ad view on adView.ppr, and skips the call when ppr is null.
 */
package adview

import io.bidmachine.rendering.ad.view.AdView

class AdViewClosedNotifier(private val adView: AdView) : Runnable {

    override fun run() {
        val l = adView.ppr
        l?.let {
            it.onAdViewClosed(adView)
        }
    }
}
