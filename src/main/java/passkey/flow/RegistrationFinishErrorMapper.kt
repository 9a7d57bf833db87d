/*
 * Wraps an HTTP failure from the registration-finish call in a PasskeyException, with the HTTP
 * error as cause, and forwards it.
 */
package passkey.flow

import io.privonor.johttp.HttpError
import io.privonor.passkey.PasskeyException

class RegistrationFinishErrorMapper(
    private val callback: (PasskeyException) -> Unit,
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        callback(
            PasskeyException(
                message = "Registration finish request failed",
                cause = error,
            ),
        )
    }
}
