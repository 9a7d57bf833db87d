package com.moloco.sdk.acm.http

import timeout.TimeoutConfig

/**
 * Runs with a TimeoutConfig receiver and applies the constructor's request timeout to it.
 */
internal class TimeoutConfigurer(requestTimeoutMillis: Long) : Function1<TimeoutConfig, Unit> {
    val timeoutMillis = requestTimeoutMillis
    override fun invoke(`$this$timeout`: TimeoutConfig) {
        val timeoutMillis: Long? = this.timeoutMillis
        // Validate the value before storing it on the timeout configuration
        TimeoutConfig.checkTimeout(timeoutMillis)
        `$this$timeout`.requestTimeoutMillis = timeoutMillis
    }
}
