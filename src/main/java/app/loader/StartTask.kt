/*
 * A scheduled task that marks the player as playing and as pending start, then resumes or loads
 * it.
 */
package app.loader

import ad.render.ErrorMessage
import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class StartTask(val owner: AppViewModel) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        val player = owner.player ?: return
        try {
            player.playing = true
            // The duration is passed only after playback has completed: completed true gives d =
            // duration, otherwise d = null.
            val d = if (player.completed.get()) player.duration else null
            player.startPending.set(true)
            player.resumeOrLoad(false, d)
        } catch (e: Exception) {
            val msg = e.message ?: "Unknown error"
            player.reportError(ErrorMessage(msg))
        }
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
