package io.privonor.passkey

/** The server's answer when a passkey login has finished. */
data class LoginFinish(val message: String?)
