// Stand-in for the johttp client's error (not served here): why a call failed.
package io.privonor.johttp

class HttpError(message: String, cause: Throwable? = null) : Exception(message, cause)
