/*
 * A scheduled task that calls skip on the owner's player when one is set. run goes through
 * SafeRunner, and errors are logged.
 */
package app.loader

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class SkipTask(val owner: AppViewModel) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        owner.player?.skip()
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
