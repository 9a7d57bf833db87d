/*
 * Dispatches a failure by kind. With 0, target and argument are cast to AdView and ErrorMessage
 * and go to ppr.onAdViewFailed when ppr is set. With any other value, target must be a
 * RewardedCallback and argument an Exception, which goes to RT.w reached through eventListener's
 * this$0. A target or argument of the wrong type throws ClassCastException at the cast.
 */
package adview

import ad.render.ErrorMessage

import io.bidmachine.rendering.ad.view.AdView

import rewarded.RewardedCallback

class AdViewErrorDispatcher(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val adView = target as AdView
                val error = argument as ErrorMessage
                val l = adView.ppr
                l?.let { it.onAdViewFailed(adView, error) }
            }
            else -> {
                val callback = target as RewardedCallback
                callback.eventListener.`this$0`.RT.w(argument as Exception)
            }
        }
    }
}
