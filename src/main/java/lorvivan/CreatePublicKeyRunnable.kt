/*
 * Runnable that reports a failed public key credential creation to the controller's callback, as a
 * CreatePublicKeyCredentialDomException built from a new PublicKeyResponse and a fixed message
 * about null bytes from the fido module.
 */
package lorvivan

import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import publickey.PublicKeyResponse

class CreatePublicKeyRunnable(
    val controller:
    CredentialProviderCreatePublicKeyCredentialController
) : Runnable {

    override fun run() {

        controller.callback.onError(
            CreatePublicKeyCredentialDomException(
                PublicKeyResponse(),
                "Upon handling create public key credential response, fido module giving null bytes indicating internal error"
            )
        )
    }
}
