package vr

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import passkey.flow.GuardedCallback
import passkey.flow.LoginLaunchFailureHandler
import passkey.flow.RegisterLaunchFailureHandler
import io.privonor.executor.JoExecutor
import org.json.JSONException
import androidx.credentials.CreateCredentialRequest
import y.CredentialManagerContext
import y.CredentialProviderRegistry
import y.GetCredentialOptions
import androidx.credentials.GetCredentialRequest

/**
 * Starts passkey creation and sign-in, and reports every outcome through the matching callback
 * adapter.
 */
class CredentialHelper(@JvmField val manager: CredentialManagerContext) {

    @Throws(PackageManager.NameNotFoundException::class)
    fun createCredential(
        activity: Activity,
        requestJson: String,
        executor: JoExecutor,
        signal: CancellationSignal?,
        onResult: GuardedCallback<String>,
        onError: RegisterLaunchFailureHandler
    ) {
        val request = CreateCredentialRequest(requestJson)
        val callback = CreateCredentialCallback(onError, onResult)
        // The provider lookup here uses manager's context, while getCredential uses the activity.
        // When no provider is found, the failure still goes through the callback, so callers have
        // a single error path.
        CredentialProviderRegistry.findProvider(CredentialProviderRegistry(manager.context))?.onCreateCredential(
                activity,
                request,
                signal,
                executor,
                callback
            )
            ?: callback.onError(
                CreateCredentialProviderConfigurationException("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added")
            )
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
        // Passed to the option unchanged; this code adds no entries.
        val allowedProviders = emptySet<Nothing>()
        // The request data and the candidate query data carry the same public key request.
        val requestData = Bundle().apply {
            // These keys and values are the androidx.credentials bundle fields for a public key
            // get option.
            putString("androidx.credentials.BUNDLE_KEY_SUBTYPE", "androidx.credentials.BUNDLE_VALUE_SUBTYPE_GET_PUBLIC_KEY_CREDENTIAL_OPTION")
            putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)
            // The hash is stored as null, so this bundle carries no client data hash.
            putByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH", null)
        }
        val candidateQueryData = Bundle().apply {
            putString("androidx.credentials.BUNDLE_KEY_SUBTYPE", "androidx.credentials.BUNDLE_VALUE_SUBTYPE_GET_PUBLIC_KEY_CREDENTIAL_OPTION")
            putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)
            putByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH", null)
        }

        // The request holds exactly one option, built from requestJson.
        val requestOptions = listOf(
            GetCredentialOptions(
                requestJson,
                allowedProviders,
                requestData,
                candidateQueryData,
                100
            )
        )

        val request =
            GetCredentialRequest(requestOptions)
        val callback = GetCredentialCallback(onError, onResult)

        // Providers are resolved from the activity. When none is found, onError gets a provider
        // configuration exception instead of the call being dropped.
        CredentialProviderRegistry.findProvider(CredentialProviderRegistry(activity))?.onGetCredential(
                activity,
                request,
                signal,
                executor,
                callback
            )
            ?: callback.onError(
                GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added")
            )
    }
}
