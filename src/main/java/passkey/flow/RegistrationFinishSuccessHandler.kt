package passkey.flow

import logging.LogTags.registration as TAG_REGISTRATION
import passkey.PasskeyManager
import app.passkey.Registration

internal class RegistrationFinishSuccessHandler(
    private val client: PasskeyManager,
    private val registration: Registration,
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(message: String) {
        client.logger
            ?.trace("Registration finished successfully.")
            ?.withTag(TAG_REGISTRATION)
            ?.withData(
                key = "RewardsConnectUUID",
                value = registration.rewardsConnectUuid,
            )?.withData(
                key = "Message",
                value = message,
            )?.log()
        // The server message is only logged. The callback always receives this fixed text,
        // whatever the server returned.
        callback("User was successfully registered.")
    }
}
