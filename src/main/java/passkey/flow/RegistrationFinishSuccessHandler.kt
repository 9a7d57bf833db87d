/*
 * Logs a successful registration finish with the rewardsConnectId and the server message, then
 * reports a fixed success text to the caller.
 */
package passkey.flow

import logging.LogTags.registration as TAG_REGISTRATION
import app.passkey.DefaultPasskeyClient
import app.passkey.Registration

class RegistrationFinishSuccessHandler(
    private val client: DefaultPasskeyClient,
    private val registration: Registration,
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(message: String) {
        client.logger
            ?.trace("Registration finished successfully.")
            ?.withTag(TAG_REGISTRATION)
            ?.withData(
                key = "RewardsConnectUUID",
                value = registration.rewardsConnectId,
            )?.withData(
                key = "Message",
                value = message,
            )?.log()
        // The server message only reaches the log. The caller gets this constant text whatever the
        // server returned.
        callback("User was successfully registered.")
    }
}
