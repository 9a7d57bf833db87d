package lifecycle

import app.passkey.ActivityLifecycleWatcher
import app.passkey.ActivityWatchSession

/**
 * Stores the lifecycle listener on its watch session, so that cancelling the session can
 * unregister it. Mode 1 is the only mode that the session hands in.
 */
class RegisterLifecycleTask(val mode: Int, val target: Any?, val value: Any?) : Runnable {
    override fun run() {
        (target as ActivityWatchSession).lifecycleListener = value as ActivityLifecycleWatcher
    }
}
