/*
 * Receives the outcome of a passkey sign-in request and forwards either the authentication
 * response JSON or an exception. Credential manager failures are wrapped with a fixed message. A
 * credential that is not a public key credential goes to the error handler. A null response JSON
 * also reaches the error handler, because the elvis covers the whole chain.
 */
package vr

import androidx.credentials.exceptions.GetCredentialException
import passkey.flow.GuardedCallback
import passkey.flow.LoginLaunchFailureHandler
import androidx.credentials.CredentialManagerCallback as CredentialCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PublicKeyCredential

class GetCredentialCallback(
    @JvmField val errorHandler: LoginLaunchFailureHandler,
    @JvmField val resultHandler: GuardedCallback<String>
) : CredentialCallback<GetCredentialResponse, GetCredentialException> {

    override fun onError(e: GetCredentialException) {
        errorHandler.invoke(Exception("Credential fetch failed.", e))
    }

    override fun onResult(result: GetCredentialResponse) {
        (result.credential as? PublicKeyCredential)?.let { credential ->
            credential.authenticationResponseJson?.let {
                resultHandler.invoke(it)
            }
        } ?: errorHandler.invoke(
            IllegalStateException("Incorrect response type received for get credential request.")
        )
    }
}
