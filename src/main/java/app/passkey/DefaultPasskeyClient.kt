/*
 * Starts passkey login or registration by posting a start request to the backend, then hands the
 * decoded response to a flow handler that continues with the activity and the caller's callbacks.
 * Each method wraps its handler in a success listener and wraps an error mapper in a failure
 * listener. It then attaches an exponential retry policy built with 3 and enqueues the call. Below
 * Android P, neither method touches the network, and onFailure is called at once.
 */
package app.passkey

import android.app.Activity
import android.os.Build
import vr.CredentialHelper
import io.privonor.executor.JoExecutorScope
import io.privonor.johttp.Call
import io.privonor.johttp.Request
import io.privonor.johttp.RetryPolicy
import io.privonor.logger.JoeLogger
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.PasskeyClient
import io.privonor.passkey.PasskeyData
import io.privonor.passkey.PasskeyException
import io.privonor.passkey.api.LoginStartRequest
import io.privonor.passkey.api.LoginStartResponse
import io.privonor.passkey.api.RegistrationStartRequest
import io.privonor.passkey.api.RegistrationStartResponse
import io.privonor.utils.Time
import io.privonor.utils.seconds
import passkey.flow.LoginStartErrorMapper
import passkey.flow.LoginStartHandler
import passkey.flow.RegistrationStartErrorMapper
import passkey.flow.RegistrationStartHandler
import passkey.network.PasskeyApi
import passkey.requests.LoginFailureListener
import passkey.requests.LoginStartBody
import passkey.requests.LoginStartSerializer
import passkey.requests.LoginSuccessListener
import passkey.requests.RegistrationFailureListener
import passkey.requests.RegistrationStartBody
import passkey.requests.RegistrationStartSerializer
import passkey.requests.RegistrationSuccessListener

class DefaultPasskeyClient(
    val executorScope: JoExecutorScope,
    val api: PasskeyApi,
    val credentialGateway: CredentialHelper,
    val logger: JoeLogger?,
) : PasskeyClient {
    override fun login(
        activity: Activity,
        sdkHash: String?,
        appId: String?,
        requestId: String?,
        sessionId: String?,
        onSuccess: (LoginFinish) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    ) {
        // Passkey flows need API 28 (P) or newer. On older devices the PasskeyException reaches
        // onFailure on the calling thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val loginStartHandler =
                LoginStartHandler(
                    this,
                    activity,
                    sdkHash,
                    requestId,
                    onSuccess,
                    onFailure,
                )
            // The mapper sees only onFailure, which covers start-request failures. The handler
            // holds both callbacks for the steps after a successful response.
            val loginStartErrorMapper = LoginStartErrorMapper(onFailure)
            val http = api.http.value
            val post =
                Request.post(
                    Request.stringToUrl("https://rewardsconnect.net/v1/rewards-connect/passkey/login/start"),
                    LoginStartBody(
                        LoginStartSerializer,
                        LoginStartRequest(appId, requestId, sessionId),
                    ),
                )
            // The listeners and the retry policy are attached before enqueue(). Results arrive
            // only through onSuccess or onFailure, never as a return value.
            Call(http, post, LoginStartResponse::class.java)
                .onSuccess(LoginSuccessListener(api, loginStartHandler))
                .onFailure(LoginFailureListener(api, loginStartErrorMapper))
                .withRetry(RetryPolicy.exponential(3))
                .enqueue()
        } else {
            onFailure(PasskeyException("Passkey not supported by Android version."))
        }
    }

    override fun register(
        activity: Activity,
        requestId: String?,
        sdkAppName: String?,
        sessionId: String?,
        onPasskeyCreated: (PasskeyData) -> Unit,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val registrationStartHandler =
                RegistrationStartHandler(
                    this,
                    activity,
                    onPasskeyCreated,
                    requestId,
                    onSuccess,
                    onFailure,
                )
            // The handler receives onPasskeyCreated as well as onSuccess, while this mapper
            // receives only onFailure.
            val registrationStartErrorMapper = RegistrationStartErrorMapper(onFailure)
            val http = api.http.value
            val post =
                Request.post(
                    Request.stringToUrl("https://rewardsconnect.net/v1/rewards-connect/passkey/registration/start"),
                    RegistrationStartBody(
                        RegistrationStartSerializer,
                        RegistrationStartRequest(requestId, sdkAppName, sessionId),
                    ),
                )
            // This is the same chain as login, with RegistrationStartResponse as the decoded type.
            // requestId, sdkAppName and sessionId travel in the request body.
            Call(http, post, RegistrationStartResponse::class.java)
                .onSuccess(RegistrationSuccessListener(api, registrationStartHandler))
                .onFailure(
                    RegistrationFailureListener(
                        api,
                        registrationStartErrorMapper,
                    ),
                ).withRetry(
                    RetryPolicy.exponential(3),
                ).enqueue()
        } else {
            onFailure(PasskeyException("Passkey not supported by Android version."))
        }
    }

    companion object {
        @JvmField
        val debounceTime: Time = 1L.seconds()
    }
}
