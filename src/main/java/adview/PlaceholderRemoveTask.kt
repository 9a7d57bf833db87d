/*
 * Takes the placeholder view out of the ad view; run delegates to SafeRunner and onError logs
 * failures.
 */
package adview

import ad.view.AdLog
import ad.view.ScheduledRunnable

import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.view.f_2

import app.support.util.SafeRunner

class PlaceholderRemoveTask(private val adView: AdView, private val placeholderView: f_2) : ScheduledRunnable {
    override fun run() {
        SafeRunner.run(this)
    }

    override fun execute() {
        // ViewGroup.removeView ignores a view that is not its child, so this does nothing when the
        // placeholder is absent.
        adView.removeView(placeholderView)
    }

    override fun onError(e: Throwable) {
        AdLog.logError(e)
    }
}
