package passkey.flow

import io.privonor.passkey.PasskeyException
import app.passkey.ActivityWatchSession

// Forwards the error only while the session is still active.
class GuardedErrorCallback(
    private val guard: ActivityWatchSession,
    private val callback: (PasskeyException) -> Unit,
) : (PasskeyException) -> Unit {
    override fun invoke(exception: PasskeyException) {
        // An error arriving after the session has ended is dropped, so the caller never hears of
        // it.
        if (!guard.cancelled.get()) {
            callback(exception)
        }
    }
}
