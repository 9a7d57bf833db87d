// Stand-in for the passkey sign-in server's API types (the Privonor SDK, not served here): the
// start and finish requests the flows send, and the answers they read.
package io.privonor.passkey.api

data class LoginStartRequest(val appId: String?, val requestId: String?, val sessionId: String?)

data class LoginStartResponse(val requestJson: String, val sessionId: String)

data class LoginFinishRequest(val uuid: String, val requestId: String?, val credential: String)

data class LoginFinishResponse(val message: String?)

data class RegistrationStartRequest(val requestId: String?, val sdkAppName: String?, val sessionId: String?)

data class RegistrationStartResponse(
    val requestJson: String,
    val rewardsConnectId: String,
    val sdkAppName: String,
    val sessionId: String,
)

data class RegistrationFinishRequest(val uuid: String, val sessionId: String, val credential: String, val requestId: String?)

data class RegisterFinishResponse(val message: String)
