/*
 * Holds the shared state for watching a single activity: that activity's identity hash, the
 * executor every lifecycle task runs on, a cancelled flag, and the listener and pending debounce
 * task that cancel() tears down.
 */
package app.passkey

import android.app.Activity
import android.app.Application
import app.tasks.DispatchRunnable
import io.privonor.executor.JoExecutor
import lifecycle.RegisterLifecycleTask
import passkey.flow.CancelSignalAction
import java.util.concurrent.atomic.AtomicBoolean

class ActivityWatchSession(activity: Activity, val executor: JoExecutor) {
    var pendingDebounce: DispatchRunnable? = null
    var lifecycleListener: ActivityLifecycleWatcher? = null
    val application: Application = activity.application
    /**
     * An identity hash is used rather than equals, so a callback matches only this exact activity
     * instance.
     */
    val activityId = System.identityHashCode(activity)
    val cancelled = AtomicBoolean(false)

    fun start(onFallbackCancel: CancelSignalAction) {
        val listener = ActivityLifecycleWatcher(this, onFallbackCancel)
        executor.execute(RegisterLifecycleTask(1, this, listener))
        application.registerActivityLifecycleCallbacks(listener)
    }

    fun cancel(): Boolean {
        // compareAndSet lets cleanup run only once. The first caller gets true and clears the
        // pending task and the listener. Every later call returns false and does nothing.
        if (cancelled.compareAndSet(false, true)) {
            pendingDebounce?.let { executor.remove(it) }
            pendingDebounce = null
            lifecycleListener?.let { application.unregisterActivityLifecycleCallbacks(it) }
            lifecycleListener = null
            return true
        } else {
            return false
        }
    }
}
