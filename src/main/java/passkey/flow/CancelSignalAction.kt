/*
 * Cancels a pending credential request's signal, then reports the cancellation to a callback as a
 * user-cancel error.
 */
package passkey.flow

import android.os.CancellationSignal
import io.privonor.passkey.PasskeyException

class CancelSignalAction(
    private val signal: CancellationSignal,
    private val callback: (PasskeyException) -> Unit,
) : () -> Unit {
    override fun invoke() {
        signal.cancel()
        callback(PasskeyException(message = "User canceled."))
    }
}
