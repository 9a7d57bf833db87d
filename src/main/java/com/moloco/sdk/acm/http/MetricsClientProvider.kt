package com.moloco.sdk.acm.http

import com.inmobi.media.z5

internal class MetricsClientProvider(tag: Int) : Function0<Any> {
    val `$tag` = tag
    override fun invoke(): Any {
        // Tag 0 builds the metrics client; any other tag defers to z5
        if (`$tag` != 0) {
            return z5.C()
        }
        // Each tag-0 call builds a new client from the current ClientConfig values.
        return MetricsClient(ClientConfig.httpClient, ClientConfig.apiUrl)
    }
}
