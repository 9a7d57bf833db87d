/*
 * Logs a failed credential fetch in the login flow, with the offer's request JSON attached, then
 * passes the same exception on unchanged.
 */
package passkey.flow

import io.privonor.passkey.PasskeyException
import logging.LogTags.login as TAG_LOGIN
import app.passkey.LoginOffer
import app.passkey.DefaultPasskeyClient

class LoginCredentialErrorHandler(
    private val client: DefaultPasskeyClient,
    private val offer: LoginOffer,
    private val callback: (PasskeyException) -> Unit,
) : (PasskeyException) -> Unit {
    override fun invoke(exception: PasskeyException) {
        client.logger
            ?.error("Getting credential failed")
            ?.withTag(TAG_LOGIN)
            ?.withData(
                key = "Request",
                value = offer.requestJson,
            )?.withError(exception)
            ?.log()
        // The exception is forwarded after logging, so the caller still sees the failure when no
        // logger is set.
        callback(exception)
    }
}
