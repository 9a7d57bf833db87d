/*
 * Attaches adView.d to the phase controller, then calls p() and w() on the ad view in that order;
 * run hands the task to SafeRunner and onError logs failures.
 */
package adview

import app.adview2.AdPhaseController

import ad.view.AdLog
import ad.view.ScheduledRunnable

import io.bidmachine.rendering.ad.view.AdView

import app.support.util.SafeRunner

class AdPhaseStartTask(private val adPhaseController: AdPhaseController, private val adView: AdView) : ScheduledRunnable {
    override fun run() {
        SafeRunner.run(this)
    }

    override fun execute() {
        adPhaseController.attachView(adView.d)
        adView.p()
        adView.w()
    }

    override fun onError(e: Throwable) {
        AdLog.logError(e)
    }
}
