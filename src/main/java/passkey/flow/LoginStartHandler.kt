/*
 * Runs the credential step of login once the start call has produced an offer. It builds the
 * success and error handlers for that offer, ties a cancellation signal to an activity watch
 * session, and asks the credential gateway for a credential on the UI executor. Gateway results
 * and launch errors pass through guards that drop them once the session's cancelled flag is set. A
 * cancel through CancelSignalAction goes straight to the logging error handler.
 */
package passkey.flow

import android.app.Activity
import android.os.CancellationSignal
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.PasskeyException
import logging.LogTags.login as TAG_LOGIN
import app.passkey.ActivityWatchSession
import app.passkey.LoginOffer
import app.passkey.DefaultPasskeyClient

class LoginStartHandler(
    private val client: DefaultPasskeyClient,
    private val activity: Activity,
    private val sdkHash: String?,
    private val requestId: String?,
    private val onSuccess: (LoginFinish) -> Unit,
    private val onFailure: (PasskeyException) -> Unit,
) : (LoginOffer) -> Unit {
    override fun invoke(offer: LoginOffer) {
        client.logger
            ?.trace("Login started successfully. Getting credential...")
            ?.withTag(TAG_LOGIN)
            ?.withData(
                key = "Request",
                value = offer.requestJson,
            )?.log()
        val credentialSuccess =
            LoginCredentialHandler(
                client = client,
                sdkHash = sdkHash,
                requestId = requestId,
                offer = offer,
                onSuccess = onSuccess,
                onFailure = onFailure,
            )
        val credentialError =
            LoginCredentialErrorHandler(
                client = client,
                offer = offer,
                callback = onFailure,
            )
        // The same signal is given to the cancel action and to the gateway, so running the cancel
        // action cancels the request the gateway holds.
        val signal = CancellationSignal()
        val session =
            ActivityWatchSession(
                activity = activity,
                executor = client.executorScope.ui,
            )
        val cancelAction =
            CancelSignalAction(
                signal = signal,
                callback = credentialError,
            )
        // The session is started before the gateway call, so the cancel action is in place while
        // the request is outstanding.
        session.start(cancelAction)
        try {
            client.credentialGateway.getCredential(
                activity = activity,
                requestJson = offer.requestJson,
                executor = client.executorScope.ui,
                signal = signal,
                onResult = GuardedCallback(session, credentialSuccess),
                onError = LoginLaunchFailureHandler(GuardedErrorCallback(session, credentialError)),
            )
        } catch (exception: Exception) {
            // A synchronous throw is reported only while the session is not marked cancelled, so
            // no error follows a cancellation.
            if (!session.cancelled.get()) {
                credentialError(
                    PasskeyException(
                        message = "Unexpected error while launching credential flow.",
                        cause = exception,
                    ),
                )
            }
        }
    }
}
