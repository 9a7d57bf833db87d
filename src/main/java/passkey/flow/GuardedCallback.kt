package passkey.flow

import app.passkey.ActivityWatchSession

// Forwards the value only while the session is still active.
class GuardedCallback<T>(
    private val guard: ActivityWatchSession,
    private val callback: (T) -> Unit,
) : (T) -> Unit {
    override fun invoke(value: T) {
        // A value arriving after the session has ended is dropped without notice.
        if (!guard.cancelled.get()) {
            callback(value)
        }
    }
}
