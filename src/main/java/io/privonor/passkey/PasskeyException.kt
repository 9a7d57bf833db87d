package io.privonor.passkey

/** A passkey registration or login that failed: why, and the error that caused it. */
class PasskeyException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
