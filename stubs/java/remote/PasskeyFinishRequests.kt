// Stand-in for the passkey sign-in service's finish requests (the Privonor SDK, not served here):
// the request bodies, and the listeners that turn the server's answer into the flow's own types.
package remote

import io.privonor.johttp.HttpError
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.api.LoginFinishRequest
import io.privonor.passkey.api.LoginFinishResponse
import io.privonor.passkey.api.RegisterFinishResponse
import io.privonor.passkey.api.RegistrationFinishRequest
import passkey.network.PasskeyApi

/** Names the encoding of a login finish request; the stand-in transport sends nothing. */
object LoginFinishBodyMapper

/** Names the encoding of a registration finish request; the stand-in transport sends nothing. */
object RegistrationFinishBodyMapper

class LoginFinishBody(val mapper: LoginFinishBodyMapper, val request: LoginFinishRequest)

class RegistrationFinishBody(val mapper: RegistrationFinishBodyMapper, val request: RegistrationFinishRequest)

class LoginFinishOnSuccess(val repository: PasskeyApi, private val callback: (LoginFinish) -> Unit) : (LoginFinishResponse) -> Unit {
    override fun invoke(response: LoginFinishResponse) = callback(LoginFinish(response.message))
}

class LoginFinishOnFailure(val repository: PasskeyApi, private val callback: (HttpError) -> Unit) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) = callback(error)
}

class RegistrationFinishOnSuccess(val repository: PasskeyApi, private val callback: (String) -> Unit) :
    (RegisterFinishResponse) -> Unit {
    override fun invoke(response: RegisterFinishResponse) = callback(response.message)
}

class RegistrationFinishOnFailure(val repository: PasskeyApi, private val callback: (HttpError) -> Unit) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) = callback(error)
}
