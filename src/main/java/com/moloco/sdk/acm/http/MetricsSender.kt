/*
 * Suspending contract for sending a metrics snapshot together with a request.
 */
package com.moloco.sdk.acm.http

internal interface MetricsSender {
    abstract suspend fun send(
        snapshot: MetricsSnapshot,
        request: MetricsRequest
    ): Any?
}
