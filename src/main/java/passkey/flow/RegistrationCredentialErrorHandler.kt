/*
 * Logs a failed credential creation with the registration request JSON and its rewardsConnectId,
 * then passes the exception unchanged to the callback.
 */
package passkey.flow

import io.privonor.passkey.PasskeyException
import logging.LogTags.registration as TAG_REGISTRATION
import app.passkey.DefaultPasskeyClient
import app.passkey.Registration

class RegistrationCredentialErrorHandler(
    private val client: DefaultPasskeyClient,
    private val registration: Registration,
    private val callback: (PasskeyException) -> Unit,
) : (PasskeyException) -> Unit {
    override fun invoke(exception: PasskeyException) {
        client.logger
            ?.error("Creating credential failed")
            ?.withTag(TAG_REGISTRATION)
            ?.withData(
                key = "Request",
                value = registration.requestJson,
            )?.withData(
                key = "RewardsConnectUUID",
                value = registration.rewardsConnectId,
                )?.withError(exception)
            ?.log()
        // The callback runs whether or not a logger is present, because each logging step is
        // null-safe.
        callback(exception)
    }
}
