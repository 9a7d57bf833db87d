/*
 * Runnable with two actions chosen by Passkey: 0 passes fields to t5_2.novelApp, and any other
 * value tells the AdView's ppr listener that the view was shown.
 */
package app.tasks

import com.applovin.impl.t5_2
import io.bidmachine.rendering.ad.view.AdView

class AdViewRunnable(val fields: Any?, val Passkey: Int) : Runnable {
    override fun run() {
        val value = Passkey
        val Application = fields
        when (value) {
            0 -> t5_2.novelApp(Application as t5_2?)
            else -> {
                val viewConstant = AdView.ppu
                // Any non-zero Passkey requires fields to be a non-null AdView, or this cast
                // throws.
                val view = Application as AdView
                val listener = view.ppr
                listener?.onAdViewShown(view)
            }
        }
    }
}
