package app.home

import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBinding
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment
import app.mediation.ads.ShelfRunnable
import app.passkey.ActivityWatchSession

/**
 * caseId fixes what target must be: 0 needs a NewHomeShelfFragment, and any other value an
 * ActivityWatchSession. A mismatch throws ClassCastException.
 */
class SwitchRunnable(
    private val target: Any,
    private val caseId: Int
) : java.lang.Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                ((target as NewHomeShelfFragment).binding as FragmentNewHomeShelfBinding).viewPendant.post(ShelfRunnable(target, 1))
            }

            else -> {
                val activityWatchSession = target as ActivityWatchSession
                // Any pending debounce task is taken out of the session's executor, then cleared so
                // it is not removed twice.
                activityWatchSession.pendingDebounce?.let {
                    activityWatchSession.executor.remove(it)
                }
                activityWatchSession.pendingDebounce = null
            }
        }
    }
}
