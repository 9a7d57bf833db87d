/*
 * Builds a Timeout bound to the receiver scope, using a fresh MonotonicClock and the given name
 * and onTimeout callback.
 */
package app.timer

import coroutines.CoroutineScope
import io.ktor.network.util.Timeout

fun CoroutineScope.createTimeout(
    name: String,
    onTimeout: suspend () -> Unit
): Timeout {
    return Timeout(
        name = name,
        clock = MonotonicClock(),
        scope = this,
        onTimeout = onTimeout
    )
}
