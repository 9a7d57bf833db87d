/*
 * Does not release the player itself. When run, it schedules a new ReleaseTask for the same owner
 * on PlaybackNotifier, so the release happens in a later scheduled step.
 */
package app.loader

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import ui.PlaybackNotifier

class ScheduleCleanup(val owner: AppViewModel) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        PlaybackNotifier.schedule(ReleaseTask(owner))
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
