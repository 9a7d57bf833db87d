package io.privonor.executor

import java.util.concurrent.atomic.AtomicBoolean

/** A started piece of work that can still be called off. */
interface Cancellable {
    /** Returns false when the work had already finished or been cancelled. */
    fun cancel(): Boolean
}

/**
 * Cancels an AsyncCall: once done is set, neither the result, the failure nor the timeout is
 * delivered.
 */
internal class CallCancellation(
    private val done: AtomicBoolean,
    private val call: AsyncCall<*>,
    private val timeoutTask: Runnable
) : Cancellable {
    override fun cancel(): Boolean = done.compareAndSet(false, true)
}
