/*
 * Takes the credential JSON returned for a login offer and sends it to the login-finish endpoint.
 * The POST body pairs the offer's session id and the optional request id with that JSON, and the
 * optional SDK hash goes in a header. Server success and failure pass through remote adapters that
 * receive the shared api repository. They then reach LoginFinishSuccessHandler or
 * LoginFinishErrorMapper, which call onSuccess or onFailure.
 */
package passkey.flow

import io.privonor.johttp.Call
import io.privonor.johttp.Request
import io.privonor.johttp.RetryPolicy
import io.privonor.johttp.withHeader
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.PasskeyException
import io.privonor.passkey.api.LoginFinishRequest
import io.privonor.passkey.api.LoginFinishResponse
import logging.LogTags.login as TAG_LOGIN
import app.passkey.LoginOffer
import app.passkey.DefaultPasskeyClient
import remote.LoginFinishBody
import remote.LoginFinishBodyMapper
import remote.LoginFinishOnFailure
import remote.LoginFinishOnSuccess

class LoginCredentialHandler(
    private val client: DefaultPasskeyClient,
    private val sdkHash: String?,
    private val requestId: String?,
    private val offer: LoginOffer,
    private val onSuccess: (LoginFinish) -> Unit,
    private val onFailure: (PasskeyException) -> Unit,
) : (String) -> Unit {
    override fun invoke(responseJson: String) {
        client.logger
            ?.trace("Credential was fetched successfully. Calling Login finish...")
            ?.withTag(TAG_LOGIN)
            ?.withData(
                key = "ResponseJson",
                value = responseJson,
            )?.log()
        // The same repository supplies the HTTP client and is handed to both result adapters.
        val repository = client.api
        val loginSuccess = LoginFinishSuccessHandler(client, onSuccess)
        val loginError = LoginFinishErrorMapper(onFailure)
        // A null sdkHash leaves the request without the SDK hash header, and a value such as "abc"
        // adds the header with that value. Retries follow RetryPolicy.exponential(3).
        val called =
            Call(
                client = repository.http.value,
                request =
                    Request
                        .post(
                            url = Request.stringToUrl("https://api.example/v1/service/passkey/login/finish"),
                            body =
                                LoginFinishBody(
                                    LoginFinishBodyMapper,
                                    LoginFinishRequest(
                                        uuid = offer.sessionId,
                                        requestId = requestId,
                                        credential = responseJson,
                                    ),
                                ),
                        ).let { post ->
                            sdkHash?.let { post.withHeader("Privonor-SDKHash", it) } ?: post
                        },
                parse = LoginFinishResponse::class.java,
            ).onSuccess(LoginFinishOnSuccess(repository, loginSuccess))
                .onFailure(LoginFinishOnFailure(repository, loginError))
                .withRetry(RetryPolicy.exponential(3))
        // The outcome is delivered only through the onSuccess and onFailure adapters set above,
        // never as a return value here.
        called.enqueue()
    }
}
