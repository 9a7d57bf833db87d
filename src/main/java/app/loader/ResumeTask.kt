package app.loader

import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner

class ResumeTask(val owner: AppViewModel) : ScheduledRunnable {
    override fun run() {
        SafeRunner.execute(this)
    }

    override fun perform() {
        val p = owner.player ?: return
        try {
            // Clears the flag that StartTask sets.
            p.startPending.set(false)
            p.prepareSource()
            // The position is read after prepareSource. Exceptions from these steps are passed
            // to onError.
            p.savedPosition = p.getPosition()
        } catch (e: Exception) {
            onError(e)
        }
    }

    override fun onError(throwable: Throwable) {
        AdLog.logThrowable(throwable)
    }
}
