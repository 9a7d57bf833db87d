/*
 * A scheduled task that passes the given value, which may be null, to the player's onMute. It does
 * nothing without a player and logs errors through AdLog.
 */
package app.loader

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class ApplyIntValue(val owner: AppViewModel, val value: Int?) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        owner.player?.onMute(value)
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
