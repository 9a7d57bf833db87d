/*
 * Wraps a block so that interruption and cancellation end it quietly. Interrupts restore the
 * thread's interrupt flag, cancellations are dropped, and any other exception still propagates.
 */
package io.privonor.executor

import java.io.InterruptedIOException
import java.util.concurrent.CancellationException

class InterruptSafeAction(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            block()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        } catch (e: InterruptedIOException) {
            Thread.currentThread().interrupt()
        } catch (e: CancellationException) {
            // discard exception
        }
    }
}
