/*
 * Reports the stored ErrorMessage through adView.ppr.onAdViewError, and does nothing if ppr is
 * null when the task runs.
 */
package adview

import ad.render.ErrorMessage

import io.bidmachine.rendering.ad.view.AdView

class AdViewErrorNotifier(private val adView: AdView, private val error: ErrorMessage) : Runnable {

    override fun run() {
        val l = adView.ppr
        l?.let {
            it.onAdViewError(adView, error)
        }
    }
}
