package app.passkey

/**
 * Pairs a request JSON string with the session id it belongs to.
 */
data class LoginOffer(val requestJson: String, val sessionId: String)
