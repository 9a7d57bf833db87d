/*
 * Sets up Ktor request retries: ten attempts, RetryDelayMillis delays, and a FeedbackRetryHook
 * wrapping the caller's callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import io.ktor.client.plugins.HttpRequestRetryConfig

fun HttpRequestRetryConfig.retryPolicyConfig(callback: FeedbackCallback) {
    maxRetries = 10
    delayMillis(true, RetryDelayMillis())
    retryOnException(10, true)
    p(10)
    l = FeedbackRetryHook(callback)
}
