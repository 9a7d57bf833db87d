// Stand-in for the passkey sign-in service's start requests (the Privonor SDK, not served here):
// the request bodies, and the listeners that turn the server's answer into the flow's own types.
package passkey.requests

import app.passkey.LoginOffer
import app.passkey.Registration
import io.privonor.johttp.HttpError
import io.privonor.passkey.api.LoginStartRequest
import io.privonor.passkey.api.LoginStartResponse
import io.privonor.passkey.api.RegistrationStartRequest
import io.privonor.passkey.api.RegistrationStartResponse
import passkey.network.PasskeyApi

/** Names the encoding of a login start request; the stand-in transport sends nothing. */
object LoginStartSerializer

/** Names the encoding of a registration start request; the stand-in transport sends nothing. */
object RegistrationStartSerializer

class LoginStartBody(val serializer: LoginStartSerializer, val request: LoginStartRequest)

class RegistrationStartBody(val serializer: RegistrationStartSerializer, val request: RegistrationStartRequest)

class LoginSuccessListener(val api: PasskeyApi, private val callback: (LoginOffer) -> Unit) : (LoginStartResponse) -> Unit {
    override fun invoke(response: LoginStartResponse) = callback(LoginOffer(response.requestJson, response.sessionId))
}

class LoginFailureListener(val api: PasskeyApi, private val callback: (HttpError) -> Unit) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) = callback(error)
}

class RegistrationSuccessListener(val api: PasskeyApi, private val callback: (Registration) -> Unit) :
    (RegistrationStartResponse) -> Unit {
    override fun invoke(response: RegistrationStartResponse) =
        callback(Registration(response.requestJson, response.rewardsConnectId, response.sdkAppName, response.sessionId))
}

class RegistrationFailureListener(val api: PasskeyApi, private val callback: (HttpError) -> Unit) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) = callback(error)
}
