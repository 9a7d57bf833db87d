/*
 * Carries a request JSON string together with the rewardsConnectId, sdkAppName and sessionId tied
 * to one registration.
 */
package app.passkey

data class Registration(
    val requestJson: String,
    val rewardsConnectId: String,
    val sdkAppName: String,
    val sessionId: String,
)
