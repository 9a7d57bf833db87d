package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import vy.o_2

/**
 * Discard passes through unchanged; only send alters the arguments it forwards to the delegate.
 */
class DelegatingRequestSender(
    val delegate: RequestSender,
) : RequestSender {
    override fun send(
        url: String,
        body: ByteArray,
        contentType: o_2,
        accessToken: String?,
    ) {
        // The last argument is not forwarded; the delegate always receives null.
        delegate.send(url, body, contentType, null)
    }

    override fun discard(url: String) {
        delegate.discard(url)
    }
}
