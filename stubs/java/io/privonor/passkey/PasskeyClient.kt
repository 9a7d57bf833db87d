// Stand-in for the passkey sign-in service's client interface (the Privonor SDK, not served here):
// the two flows that DefaultPasskeyClient implements.
package io.privonor.passkey

import android.app.Activity

interface PasskeyClient {
    fun login(
        activity: Activity,
        sdkHash: String?,
        appId: String?,
        requestId: String?,
        sessionId: String?,
        onSuccess: (LoginFinish) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    )

    fun register(
        activity: Activity,
        requestId: String?,
        sdkAppName: String?,
        sessionId: String?,
        onPasskeyCreated: (PasskeyData) -> Unit,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    )
}
