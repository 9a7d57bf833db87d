package passkey.flow

import io.privonor.passkey.PasskeyException
import logging.LogTags.login as TAG_LOGIN
import passkey.LoginOffer
import passkey.PasskeyManager

internal class LoginCredentialErrorHandler(
    private val client: PasskeyManager,
    private val offer: LoginOffer,
    private val callback: (PasskeyException) -> Unit,
) : (PasskeyException) -> Unit {
    /**
     * Logs the failure together with the original offer payload, then passes the same exception on
     * unchanged.
     */
    override fun invoke(exception: PasskeyException) {
        client.logger
            ?.error("Getting credential failed")
            ?.withTag(TAG_LOGIN)
            ?.withData(
                key = "Request",
                value = offer.payload,
            )?.withError(exception)
            ?.log()
        callback(exception)
    }
}
