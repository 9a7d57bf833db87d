/*
 * Sets up Ktor media-download retries with one shared retry limit and a TimedOutRetryHook.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import io.ktor.client.plugins.HttpRequestRetryConfig

private const val MAX_RETRY_COUNT = 10

fun HttpRequestRetryConfig.mediaDownloadRetryPolicy(
    timeOutHandler: HttpRequestTimedOut,
) {
    maxRetries = MAX_RETRY_COUNT
    delayMillis(true, MediaRetryDelayMillis())
    // True also retries requests that time out.
    retryOnException(MAX_RETRY_COUNT, true)
    p(MAX_RETRY_COUNT)
    l = TimedOutRetryHook(timeOutHandler)
}
