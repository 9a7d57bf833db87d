/*
 * Marks the owner's MRAID view as shown and notifies the owner, running through SafeRunner and
 * logging failures.
 */
package app.mraid

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class ViewShowCallback(@JvmField val owner: ElementStyle) : ScheduledRunnable {

    override fun run() { SafeRunner.execute(this) }

    override fun perform() {
        owner.run {
            mraidAdView?.run {
                // compareAndSet lets only the first run flip w from false to true, and d is called
                // on that run only if o is true. If o was false at that moment, later runs also
                // skip d, because w is already true.
                if (w.compareAndSet(false, true) && o.get())
                    d()
                // onShown is called on every run that finds a loaded view, not only the first.
                owner.onShown()
            }
        }
    }

    override fun onFailure(e: Throwable) { AdLog.logError(e) }
}
