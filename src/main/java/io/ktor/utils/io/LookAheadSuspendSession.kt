/*
 * Reports whether the channel's read buffer holds at least min bytes. It suspends on awaitContent
 * once if it does not, then rechecks.
 */
package io.ktor.utils.io

import io.ktor.utils.io.core.remaining

internal class LookAheadSuspendSession(val channel: ByteReadChannel) {

    suspend fun awaitAtLeast(min: Int): Boolean {
        val currentlyAvailableCount = channel.readBuffer.remaining

        if (currentlyAvailableCount >= min) return true
        channel.awaitContent(min)

        return channel.readBuffer.remaining >= min
    }
}
