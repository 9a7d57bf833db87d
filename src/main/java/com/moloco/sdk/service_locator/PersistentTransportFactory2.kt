/*
 * Wraps the worker taken from HttpLocator in a new PersistentTransport on each invoke.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportWorker

internal class PersistentTransportFactory2 : () -> PersistentTransport {
    override fun invoke(): PersistentTransport {
        // The worker comes from HttpLocator rather than being built here.
        val persistentTransportWorker: PersistentTransportWorker = HttpLocator.persistentTransport.value
        return PersistentTransport(worker = persistentTransportWorker)
    }
}
