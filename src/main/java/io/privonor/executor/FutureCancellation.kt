/*
 * Cancel action that does nothing once the future is done; otherwise it optionally interrupts the
 * future and then runs onCancel.
 */
package io.privonor.executor

import java.util.concurrent.Future

internal class FutureCancellation(
    private val future: Future<*>,
    private val mayInterrupt: Boolean,
    private val onCancel: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if(future.isDone) return
        if (mayInterrupt)
            future.cancel(true)
        onCancel?.invoke()
    }
}
