/*
 * Logs the server message from a completed login finish at trace level, then hands the unchanged
 * LoginFinish result to the caller's callback.
 */
package passkey.flow

import io.privonor.passkey.LoginFinish
import logging.LogTags.login as TAG_LOGIN
import app.passkey.DefaultPasskeyClient

class LoginFinishSuccessHandler(
    private val client: DefaultPasskeyClient,
    private val callback: (LoginFinish) -> Unit,
) : (LoginFinish) -> Unit {
    override fun invoke(finish: LoginFinish) {
        client.logger
            ?.trace("Login finished successfully.")
            ?.withTag(TAG_LOGIN)
            ?.withData(
                key = "Message",
                value = finish.message,
            )?.log()
        // Forwarded even when no logger is set.
        callback(finish)
    }
}
