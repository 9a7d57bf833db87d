/*
 * Takes the JSON of a newly created credential and completes registration on the server. It first
 * reports the new passkey to onCredentialCreated. It then POSTs the registration's
 * rewardsConnectId and session id, the optional request id and the credential JSON to the
 * registration-finish endpoint. The server outcome passes through remote adapters that share the
 * api repository, then into RegistrationFinishSuccessHandler or RegistrationFinishErrorMapper,
 * which call onSuccess or onFailure.
 */
package passkey.flow

import io.privonor.johttp.Call
import io.privonor.johttp.Request
import io.privonor.johttp.RetryPolicy
import io.privonor.passkey.PasskeyData
import io.privonor.passkey.PasskeyException
import io.privonor.passkey.api.RegisterFinishResponse
import io.privonor.passkey.api.RegistrationFinishRequest
import logging.LogTags.registration as TAG_REGISTRATION
import app.passkey.DefaultPasskeyClient
import app.passkey.Registration
import remote.RegistrationFinishBody
import remote.RegistrationFinishBodyMapper
import remote.RegistrationFinishOnFailure
import remote.RegistrationFinishOnSuccess

class RegistrationCredentialHandler(
    private val client: DefaultPasskeyClient,
    private val registration: Registration,
    private val onCredentialCreated: (PasskeyData) -> Unit,
    private val requestId: String?,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (PasskeyException) -> Unit,
) : (String) -> Unit {
    override fun invoke(responseJson: String) {
        client.logger
            ?.trace("Credential was created successfully. Calling Registration finish...")
            ?.withTag(TAG_REGISTRATION)
            ?.withData(
                key = "RewardsConnectUUID",
                value = registration.rewardsConnectId,
            )?.withData(
                key = "ResponseJson",
                value = responseJson,
            )?.log()
        // This runs before the finish request is sent, so callers learn of the created credential
        // even if the finish call later fails. For example, a rewardsConnectId of "u1" yields
        // PasskeyData("u1").
        onCredentialCreated(PasskeyData(registration.rewardsConnectId))
        // This repository supplies the HTTP client and is handed to both result adapters.
        val repository = client.api
        val registrationSuccess = RegistrationFinishSuccessHandler(client, registration, onSuccess)
        val registrationError = RegistrationFinishErrorMapper(onFailure)
        // Retries follow RetryPolicy.exponential(3), and the outcome arrives only through the
        // adapters, not as a return value.
        val called =
            Call(
                client = repository.http.value,
                request =
                    Request.Companion
                        .post(
                            url = Request.stringToUrl("https://api.example/v1/service/passkey/registration/finish"),
                            body =
                                RegistrationFinishBody(
                                    mapper = RegistrationFinishBodyMapper,
                                    request =
                                        RegistrationFinishRequest(
                                            uuid = registration.rewardsConnectId,
                                            sessionId = registration.sessionId,
                                            credential = responseJson,
                                            requestId = requestId,
                                        ),
                                ),
                        ),
                parse = RegisterFinishResponse::class.java,
            ).onSuccess(
                RegistrationFinishOnSuccess(
                    repository = repository,
                    callback = registrationSuccess,
                ),
            ).onFailure(
                RegistrationFinishOnFailure(
                    repository = repository,
                    callback = registrationError,
                ),
            ).withRetry(RetryPolicy.exponential(3))
        called.enqueue()
    }
}
