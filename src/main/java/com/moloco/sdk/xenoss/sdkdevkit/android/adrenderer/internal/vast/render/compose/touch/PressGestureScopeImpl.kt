package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * A [PressGestureScope] that waits for the release of a press through a mutex.
 */
internal class PressGestureScopeImpl(
    density: Density
) : PressGestureScope, Density by density {
    /**
     * Starts unlocked. tryAwaitRelease waits for the lock and hands it back at once, so each
     * wait suspends only while another holder keeps the mutex locked.
     */
    private val mutex = Mutex(locked = false)
    private var pressed = false
    private var released = false

    override suspend fun tryAwaitRelease(): Boolean {
        // Waits only while neither flag is set. Once either flag is set, the call returns without
        // suspending.
        if (!pressed && !released) {
            mutex.lock()
            mutex.unlock()
        }
        return pressed
    }

    /**
     * Turns a false result into GestureCancellationException, so callers see a cancelled press as
     * an exception.
     */
    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) {
            throw GestureCancellationException("The press gesture was canceled.")
        }
    }
}
