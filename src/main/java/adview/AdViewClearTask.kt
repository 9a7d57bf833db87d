/*
 * Removes all children from adView.d first and then from the ad view itself, with run delegating
 * to SafeRunner and onError logging any failure.
 */
package adview

import ad.view.AdLog
import ad.view.ScheduledRunnable

import io.bidmachine.rendering.ad.view.AdView

import app.support.util.SafeRunner

class AdViewClearTask(private val adView: AdView) : ScheduledRunnable {
    override fun run() {
        SafeRunner.run(this)
    }

    override fun execute() {
        adView.d.removeAllViews()
        adView.removeAllViews()
    }

    override fun onError(e: Throwable) {
        AdLog.logError(e)
    }
}
