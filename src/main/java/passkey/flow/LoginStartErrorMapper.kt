/*
 * Wraps an HTTP failure from the login-start call in a PasskeyException, with the HTTP error as
 * cause, and forwards it.
 */
package passkey.flow

import io.privonor.johttp.HttpError
import io.privonor.passkey.PasskeyException

class LoginStartErrorMapper(
    private val callback: (PasskeyException) -> Unit,
) : (HttpError) -> Unit {
    override fun invoke(httpError: HttpError) {
        callback(
            PasskeyException(
                message = "Login start request failed",
                cause = httpError,
            ),
        )
    }
}
