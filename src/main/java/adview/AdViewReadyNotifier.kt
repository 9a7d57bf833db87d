/*
 * Calls onAdViewReady with the ad view on adView.ppr, but only when ppr is set.
 */
package adview

import io.bidmachine.rendering.ad.view.AdView

class AdViewReadyNotifier(private val adView: AdView) : Runnable {

    override fun run() {
        val l = adView.ppr
        l?.let {
            it.onAdViewReady(adView)
        }
    }
}
