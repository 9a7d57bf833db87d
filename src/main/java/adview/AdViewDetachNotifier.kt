/*
 * Runs one of two actions chosen by kind. With 0, target is cast to AdView and onAdViewDetached
 * goes to its ppr when ppr is set. With any other value, target is cast to Xn and passed to Xn.c.
 */
package adview

import com.inmobi.media.Xn

import io.bidmachine.rendering.ad.view.AdView

class AdViewDetachNotifier(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val adView = target as AdView
                val l = adView.ppr
                l?.let {
                    it.onAdViewDetached(adView)
                }
            }
            else -> {
                Xn.c(target as Xn)
            }
        }
    }
}
