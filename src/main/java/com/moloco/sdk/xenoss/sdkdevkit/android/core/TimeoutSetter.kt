package com.moloco.sdk.xenoss.sdkdevkit.android.core

import iy.ppu_2

/**
 * Usable as a config block; each call writes the same timeoutMillis.
 */
class TimeoutSetter(val timeoutMillis: Long) : (ppu_2) -> Unit {
    override fun invoke(config: ppu_2) {
        // Validates the value before it is stored as the timeout.
        ppu_2.Buenovela(timeoutMillis)
        config.Buenovela = timeoutMillis
    }
}
