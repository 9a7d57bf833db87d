/*
 * Holds an immutable HTTP client setup: the executor, the Joshi instance, ordered request and
 * response steps, timeouts, the curl logging flag and an optional base URL. Builder gathers these
 * values once, and build() takes a snapshot of them. The with* methods and enhanceJoshi instead
 * return a new JoHttp through the private copy and leave the receiver unchanged, so one shared
 * client can be specialized for each use.
 */
package io.privonor.johttp

import io.privonor.executor.JoExecutorScope
import io.privonor.joshi.Joshi
import io.privonor.utils.Time
import io.privonor.utils.seconds

import java.util.ArrayList

/**
 * The constructor is private, so instances come only from Builder or from copy.
 */
class JoHttp private constructor(
    internal val executor: JoExecutorScope,
    internal val joshi: Joshi,
    internal val requestSteps: List<RequestStep>,
    internal val responseSteps: List<ResponseStep>,
    internal val asyncInterceptorDefaultTimeout: Time,
    internal val defaultTimeout: Time,
    internal val curlLoggingEnabled: Boolean,
    val baseUrl: BaseUrl?
) {
    class Builder(
        private val executor: JoExecutorScope,
        private val joshi: Joshi
    ) {
        /**
         * Steps keep the order in which the add methods are called.
         */
        private val requestSteps: MutableList<RequestStep> = ArrayList()
        private val responseSteps: MutableList<ResponseStep> = ArrayList()
        /**
         * The defaults are five seconds for async interceptors and thirty seconds overall.
         */
        private var asyncInterceptorsDefaultTimeout = seconds(5L)
        private var defaultTimeout = seconds(30L)
        private var curlLoggingEnabled = false
        private var baseUrl: BaseUrl? = null

        /**
         * The default timeout is read at the time of this call, so asyncInterceptorDefaultTimeout
         * only affects interceptors added after it.
         */
        fun addAsyncRequestInterceptor(
            timeout: Time = asyncInterceptorsDefaultTimeout,
            interceptor: AsyncRequestInterceptor
        ) = also {
            requestSteps.add(AsyncRequestStep(timeout, interceptor))
        }

        fun addAsyncResponseInterceptor(
            timeout: Time = asyncInterceptorsDefaultTimeout,
            interceptor: AsyncResponseInterceptor
        ) = also {
            responseSteps.add(AsyncResponseStep(timeout, interceptor))
        }

        fun addRequestInterceptor(interceptor: RequestInterceptor) = also {
            requestSteps.add(RequestSyncInterceptor(interceptor))
        }

        fun addResponseInterceptor(interceptor: ResponseInterceptor) = also {
            responseSteps.add(ResponseSyncInterceptor(interceptor))
        }

        fun asyncInterceptorDefaultTimeout(time: Time) = also {
            asyncInterceptorsDefaultTimeout = time
        }

        /**
         * toList copies the step lists, so adding to the Builder after build() does not change a
         * JoHttp that is already built.
         */
        fun build() = JoHttp(
            executor = executor,
            joshi = joshi,
            requestSteps = requestSteps.toList(),
            responseSteps = responseSteps.toList(),
            asyncInterceptorDefaultTimeout = asyncInterceptorsDefaultTimeout,
            defaultTimeout = defaultTimeout,
            curlLoggingEnabled = curlLoggingEnabled,
            baseUrl = baseUrl
        )

        fun curlLoggingEnabled(enabled: Boolean) = also {
            curlLoggingEnabled = enabled
        }

        fun defaultTimeout(time: Time) = also {
            defaultTimeout = time
        }

        fun baseUrl(base: BaseUrl) = also {
            baseUrl = base
        }

        /**
         * The string goes through BaseUrl, which trims spaces and trailing slashes.
         */
        fun baseUrl(url: String) = also {
            baseUrl = BaseUrl(url)
        }
    }

    /**
     * Builds a new Joshi from the current one's builder with configure applied; the receiver keeps
     * its original Joshi.
     */
    fun enhanceJoshi(configure: Joshi.Builder.() -> Unit) =
        copy(joshi = joshi.newBuilder().apply(configure).build())

    /**
     * The default timeout is this instance's asyncInterceptorDefaultTimeout. The new step goes
     * after all existing request steps, in a new list.
     */
    fun withAsyncRequestInterceptor(
        timeout: Time = asyncInterceptorDefaultTimeout,
        interceptor: AsyncRequestInterceptor
    ) = copy(requestSteps = requestSteps + AsyncRequestStep(timeout, interceptor))

    fun withAsyncResponseInterceptor(
        timeout: Time = asyncInterceptorDefaultTimeout,
        interceptor: AsyncResponseInterceptor
    ) = copy(responseSteps = responseSteps + AsyncResponseStep(timeout, interceptor))

    fun withRequestInterceptor(interceptor: RequestInterceptor) =
        copy(requestSteps = requestSteps + RequestSyncInterceptor(interceptor))

    fun withResponseInterceptor(interceptor: ResponseInterceptor) =
        copy(responseSteps = responseSteps + ResponseSyncInterceptor(interceptor))

    inline fun <reified T> request(request: Request): Call<T> = TODO()

    /**
     * Every argument defaults to the current value, so callers name only what changes.
     */
    private fun copy(
        executor: JoExecutorScope = this.executor,
        joshi: Joshi = this.joshi,
        requestSteps: List<RequestStep> = this.requestSteps,
        responseSteps: List<ResponseStep> = this.responseSteps,
        asyncInterceptorDefaultTimeout: Time = this.asyncInterceptorDefaultTimeout,
        defaultTimeout: Time = this.defaultTimeout,
        curlLoggingEnabled: Boolean = this.curlLoggingEnabled,
        baseUrl: BaseUrl? = this.baseUrl
    ) = JoHttp(
        executor = executor,
        joshi = joshi,
        requestSteps = requestSteps,
        responseSteps = responseSteps,
        asyncInterceptorDefaultTimeout = asyncInterceptorDefaultTimeout,
        defaultTimeout = defaultTimeout,
        curlLoggingEnabled = curlLoggingEnabled,
        baseUrl = baseUrl
    )
}
