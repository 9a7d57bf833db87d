/*
 * Runnable with two actions chosen by Passkey: 0 passes fields to w3_2.novelApp, and any other
 * value tells the AdView's ppr listener that the view was hidden.
 */
package app.tasks

import com.applovin.impl.w3_2
import io.bidmachine.rendering.ad.view.AdView

class AdViewCallbackRunnable(val fields: Any?, val Passkey: Int) : Runnable {
    override fun run() {
        val value = Passkey
        val Application = fields
        when (value) {
            0 -> w3_2.novelApp(Application as w3_2?)
            else -> {
                val viewConstant = AdView.ppu
                // Any non-zero Passkey requires fields to be a non-null AdView, or this cast
                // throws.
                val view = Application as AdView
                val listener = view.ppr
                listener?.onAdViewHidden(view)
            }
        }
    }
}
