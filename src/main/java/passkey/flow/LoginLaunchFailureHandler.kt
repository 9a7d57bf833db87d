/*
 * Converts a launch error from the credential gateway into a PasskeyException with no message and
 * passes it through the session guard.
 */
package passkey.flow

import io.privonor.passkey.PasskeyException

class LoginLaunchFailureHandler(
    private val callback: GuardedErrorCallback,
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        callback(
            PasskeyException(
                cause = exception,
            ),
        )
    }
}
