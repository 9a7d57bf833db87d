package vr

import android.app.Activity
import android.content.pm.PackageManager
import android.os.CancellationSignal
import passkey.flow.GuardedCallback
import passkey.flow.LoginLaunchFailureHandler
import passkey.flow.RegisterLaunchFailureHandler
import io.privonor.executor.JoExecutor
import org.json.JSONException
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption

/**
 * Starts passkey creation and sign-in, and reports every outcome through the matching callback
 * adapter.
 */
class CredentialHelper(@JvmField val manager: CredentialManager) {

    @Throws(PackageManager.NameNotFoundException::class)
    fun createCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal?,
        onResult: GuardedCallback<String>,
        onError: RegisterLaunchFailureHandler
    ) {
        val request = CreatePublicKeyCredentialRequest(requestJson)
        val callback = CreateCredentialCallback(onError, onResult)
        // The manager picks the provider. When none is found, the failure still goes through the
        // callback as a provider configuration exception, so callers have a single error path.
        manager.createCredentialAsync(activity, request, signal, executor, callback)
    }

    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    fun getCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal?,
        onResult: GuardedCallback<String>,
        onError: LoginLaunchFailureHandler
    ) {
        // The request holds exactly one public key option, built from requestJson with no client
        // data hash and no allowed providers.
        val request = GetCredentialRequest(listOf(GetPublicKeyCredentialOption(requestJson)))
        val callback = GetCredentialCallback(onError, onResult)

        // When no provider is found, onError gets a provider configuration exception instead of
        // the call being dropped.
        manager.getCredentialAsync(activity, request, signal, executor, callback)
    }
}
