/*
 * A scheduled task that calls prepare on the owner's player when one exists. run goes through
 * SafeRunner, and errors are logged through AdLog.
 */
package app.loader

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class ResetTask(val owner: AppViewModel) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        owner.player?.prepare()
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
