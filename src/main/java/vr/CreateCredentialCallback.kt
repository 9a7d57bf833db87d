/*
 * Receives the outcome of a passkey registration request and forwards either the registration
 * response JSON or an exception. Credential manager failures are wrapped with a fixed message. A
 * successful response of any type other than a public key credential response goes to the error
 * handler, not the result handler.
 */
package vr

import androidx.credentials.exceptions.CreateCredentialException
import passkey.flow.GuardedCallback
import passkey.flow.RegisterLaunchFailureHandler
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback as CredentialCallback

class CreateCredentialCallback(
    @JvmField val errorHandler: RegisterLaunchFailureHandler,
    @JvmField val resultHandler: GuardedCallback<String>
) : CredentialCallback<CreateCredentialResponse, CreateCredentialException> {

    override fun onError(e: CreateCredentialException) {
        errorHandler.invoke(Exception("Credential creation failed.", e))
    }

    override fun onResult(result: CreateCredentialResponse) {
        (result as? CreatePublicKeyCredentialResponse)?.let { response ->
            response.registrationResponseJson.let {
                resultHandler.invoke(it)
            }
        } ?: errorHandler.invoke(
            IllegalStateException("Incorrect response type received for credential creation request.")
        )
    }
}
