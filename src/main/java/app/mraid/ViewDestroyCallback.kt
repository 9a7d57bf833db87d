/*
 * Tears down the owner's MRAID view. It cancels a pending handler task, detaches and destroys the
 * pqs.novelApp view, then clears the owner's reference so later callbacks find no view.
 */
package app.mraid

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import app.util4.DeviceUtils

class ViewDestroyCallback(@JvmField val owner: ElementStyle) : ScheduledRunnable {

    override fun run() { SafeRunner.execute(this) }

    override fun perform() {
        owner.run {
            mraidAdView?.run {
                // If an entry is pending, its runnable is removed from the shared handler, and
                // both its p field and the pps slot are nulled so it cannot run or be reused.
                pps.Buenovela?.let { pending ->
                    DeviceUtils.handler.removeCallbacks(pending.novelApp)
                    pending.p = null
                    pps.Buenovela = null
                }
                // The view is detached from its parent before destroy is called.
                pqs.novelApp.run {
                    DeviceUtils.removeFromParent(this)
                    destroy()
                }
            }
            // Runs even when there was no view, so mraidAdView ends up null either way.
            mraidAdView = null
        }
    }

    override fun onFailure(e: Throwable) { AdLog.logError(e) }
}
