/*
 * Tells the owner's measurer that the MRAID WebView was added to the given container, running
 * through SafeRunner and logging failures.
 */
package app.mraid

import android.view.ViewGroup
import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class ViewAttachCallback(@JvmField val owner: ElementStyle, @JvmField val viewGroup: ViewGroup) : ScheduledRunnable {

    override fun run() { SafeRunner.execute(this) }

    override fun perform() {
        owner.run {
            // Does nothing if no view is loaded yet or if the measurer is null.
            mraidAdView?.run {
                owner.measurer?.onViewAddedToContainer(webView, viewGroup)
            }
        }
    }

    override fun onFailure(e: Throwable) { AdLog.logError(e) }
}
