/*
 * Puts the placeholder view into the ad view, above the other children, and then calls its
 * l.onShown; run delegates to SafeRunner and onError logs failures.
 */
package adview

import ad.view.AdLog
import ad.view.ScheduledRunnable

import device.DeviceUtils

import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.view.f_2

import app.support.util.SafeRunner
import support.defaultLayoutParams

class PlaceholderAttachTask(private val adView: AdView, private val placeholderView: f_2) : ScheduledRunnable {
    override fun run() {
        SafeRunner.run(this)
    }

    override fun execute() {
        // The identity check makes a repeated run do nothing once the placeholder is already a
        // child, so onShown is not fired twice.
        if (placeholderView.parent !== adView) {
            // addView throws IllegalStateException for a view that still has a parent, so the old
            // parent must let go first.
            DeviceUtils.detachFromParent(placeholderView)
            adView.addView(placeholderView, defaultLayoutParams())
            placeholderView.bringToFront()
            placeholderView.l.onShown()
        }
    }

    override fun onError(e: Throwable) {
        AdLog.logError(e)
    }
}
