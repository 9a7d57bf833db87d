/*
 * A scheduled task that releases the owner's player and then clears the reference.
 */
package app.loader

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class ReleaseTask(val owner: AppViewModel) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        owner.player?.release()
        // After this, the other loader tasks find no player and skip their work.
        owner.player = null
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
