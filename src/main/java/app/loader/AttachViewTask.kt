/*
 * A scheduled task that tells the owner's measurer that the player's view was added to the given
 * container. run goes through SafeRunner, and errors are logged.
 */
package app.loader

import ad.view.AdLog
import ad.view.ScheduledRunnable
import android.view.ViewGroup
import app.support.util.SafeRunner

class AttachViewTask(
    val owner: AppViewModel,
    val container: ViewGroup
) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        val p = owner.player
        val m = owner.measurer
        // Both the player and the measurer must be set; if either is null the task does nothing.
        if (m != null && p != null) {
            m.onViewAddedToContainer(p.view(), container)
        }
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
