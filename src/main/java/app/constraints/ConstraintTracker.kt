package app.constraints

import android.content.Context
import androidx.annotation.RestrictTo
import app.work.constraints.TrackerListener
import controllers.ConstraintListener
import executor.TaskExecutor

/**
 * A base class for trackers. Each tracker starts notifying listeners only when required and can
 * stop when not in use.
 *
 * @param <T> Type of value representing the state of this tracker.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal abstract class ConstraintTracker<T> constructor(
    context: Context,
    @get:JvmName("getTaskExecutor") 
    val taskExecutor: TaskExecutor
) {
    /**
     * Application context, so the tracker never holds a shorter-lived context.
     */
    val appContext: Context =
        context.applicationContext

    val lock: Any = Any()

    /**
     * Guarded by lock; duplicates are ignored and notification follows insertion order.
     */
    val listeners = LinkedHashSet<TrackerListener<T>>()

    var currentState: T? = null

    /**
     * Reads the current state value.
     *
     * @return Current state value.
     */
    abstract fun readState(): T

    /**
     * Starts tracking.
     */
    abstract fun startTracking()

    /**
     * Stops tracking. Called with `lock` held.
     */
    abstract fun stopTracking()

    /**
     * Removes `ConstraintListener` listener for the tracker.
     *
     * @param listener `ConstraintListener` to remove for the tracker.
     */
    fun removeListener(listener: ConstraintListener) {
        synchronized(lock) {
            // Tracking stops only when the last present listener leaves; removing an unknown
            // listener changes nothing.
            if (listeners.remove(listener)) {
                if (listeners.isEmpty()) {
                    stopTracking()
                }
            }
        }
    }

    /**
     * Sets the current state, and notifies listeners.
     *
     * @param newState The new state
     */
    fun setState(newState: T) {
        synchronized(lock) {
            // The first value is always stored and dispatched; a value equal to the current one is
            // dropped, so listeners hear only real changes.
            if (currentState == null || currentState != newState) {
                currentState = newState
                // Create a local copy of listeners, and notify them through the executor.
                // It is legal for a listener to call removeListener() in onConstraintChanged().
                // If listeners contains 2 or more elements, then removing during iteration will throw a
                // ConcurrentModificationException. So, a copy of listeners should be iterated over.
                val listenersList: List<TrackerListener<T>> = listeners.toList()
                // Listeners run later on the main thread, outside the lock. The runnable reads
                // currentState when it runs, so a quicker second update can be what they see.
                taskExecutor.mainThreadExecutor.execute(
                    Runnable {
                        for (listener in listenersList) {
                            listener.onConstraintChanged(currentState)
                        }
                    }
                )
            }
        }
    }
}
