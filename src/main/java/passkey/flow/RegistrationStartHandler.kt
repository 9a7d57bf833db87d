/*
 * Runs the credential-creation step once the registration start call has produced a Registration.
 * It builds handlers that finish registration or log failures, ties a cancellation signal to an
 * activity watch session, and asks the credential gateway to create a credential on the UI
 * executor. Gateway results and launch errors pass through guards that drop them once the
 * session's cancelled flag is set. A cancel through CancelSignalAction reaches the logging error
 * handler directly.
 */
package passkey.flow

import android.app.Activity
import android.os.CancellationSignal
import io.privonor.passkey.PasskeyData
import io.privonor.passkey.PasskeyException
import logging.LogTags.registration as TAG_REGISTRATION
import app.passkey.ActivityWatchSession
import app.passkey.DefaultPasskeyClient
import app.passkey.Registration

class RegistrationStartHandler(
    private val client: DefaultPasskeyClient,
    private val activity: Activity,
    private val onCredentialCreated: (PasskeyData) -> Unit,
    private val requestId: String?,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (PasskeyException) -> Unit,
) : (Registration) -> Unit {
    override fun invoke(registration: Registration) {
        client.logger
            ?.trace("Registration started successfully. Creating credential...")
            ?.withTag(TAG_REGISTRATION)
            ?.withData(
                key = "Request",
                value = registration.requestJson,
            )
        ?.withData(
                key = "RewardsConnectUUID",
                value = registration.rewardsConnectId,
            )?.log()
        val credentialSuccess =
            RegistrationCredentialHandler(
                client = client,
                registration = registration,
                onCredentialCreated = onCredentialCreated,
                requestId = requestId,
                onSuccess = onSuccess,
                onFailure = onFailure,
            )
        val credentialError =
            RegistrationCredentialErrorHandler(
                client = client,
                registration = registration,
                callback = onFailure,
            )
        // The signal is shared by the cancel action and the gateway, so running the cancel action
        // cancels the pending creation request.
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
        // The session is started before createCredential, so the cancel action is in place while
        // the request is pending.
        session.start(cancelAction)
        try {
            client.credentialGateway.createCredential(
                activity = activity,
                requestJson = registration.requestJson,
                executor = client.executorScope.ui,
                signal = signal,
                onResult = GuardedCallback(session, credentialSuccess),
                onError = RegisterLaunchFailureHandler(GuardedErrorCallback(session, credentialError)),
            )
        } catch (exception: Exception) {
            // An exception thrown by createCredential itself is reported only while the session is
            // not cancelled, so errors do not follow a cancellation.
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
