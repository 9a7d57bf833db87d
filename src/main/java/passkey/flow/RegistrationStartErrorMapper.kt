/*
 * Wraps an HTTP failure from the registration-start call in a PasskeyException, with the HTTP
 * error as cause, and forwards it.
 */
package passkey.flow

import io.privonor.johttp.HttpError
import io.privonor.passkey.PasskeyException

class RegistrationStartErrorMapper(
    private val callback: (PasskeyException) -> Unit,
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        callback(
            PasskeyException(
                message = "Registration start request failed",
                cause = error,
            ),
        )
    }
}
