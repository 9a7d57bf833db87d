// Stand-in for the passkey service's HTTP transport (the Privonor johttp client, not served here).
// The service cannot be reached from this build, so every call fails: enqueue() hands an HttpError
// to the failure listener on the client's executor, and the success listener never runs.
package io.privonor.johttp

import java.util.concurrent.Executor

class Call<T>(val client: Executor, val request: Request, val parse: Class<T>) {
    private var success: ((T) -> Unit)? = null
    private var failure: ((HttpError) -> Unit)? = null

    fun onSuccess(listener: (T) -> Unit): Call<T> = apply { success = listener }

    fun onFailure(listener: (HttpError) -> Unit): Call<T> = apply { failure = listener }

    fun withRetry(policy: RetryPolicy): Call<T> = this

    fun enqueue() {
        val error = HttpError("${request.method} ${request.url}: the passkey service is not available in this build")
        client.execute { failure?.invoke(error) }
    }
}
