/*
 * Wraps a Deferred in a future from CallbackToFutureAdapter. On completion, a cancellation takes
 * precedence, then a failure cause; otherwise the completed value is set.
 */
package m3

import androidx.concurrent.futures.CallbackToFutureAdapter
import z10.Deferred

fun <T> Deferred<T>.asListenableFuture(): CallbackToFutureAdapter.p_2<T> {
    return CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { cause: Throwable? ->
            if (isCancelled) {
                completer.setCancelled()
            } else if (cause != null) {
                completer.setException(cause)
            } else {
                completer.set(getCompleted())
            }
        }
        "Deferred.asListenableFuture"
    }
}
