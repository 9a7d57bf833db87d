/*
 * Wraps the caller's continuation in a BaseViewModel2 for the given context and starts block on
 * the current thread. If block completes without suspending, its result is returned directly.
 */
package flow.shared

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import threadcontext.ContentSource

// Runs block in the given context without dispatching, restoring the thread context afterwards.
suspend fun <T, V> startUndispatchedOrReturn(
    context: CoroutineContext,
    value: V,
    countOrElement: Any,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = ContentSource.updateThreadContext(context, countOrElement)
    try {
        val completion = BaseViewModel2(continuation, context)
        // If block suspends, this returns the suspension marker, and the caller is resumed later
        // through completion.
        block.startCoroutineUninterceptedOrReturn(value, completion)
    } finally {
        // Runs in finally, so the previous thread context comes back even when block throws or
        // suspends.
        ContentSource.restoreThreadContext(context, oldValue)
    }
}
