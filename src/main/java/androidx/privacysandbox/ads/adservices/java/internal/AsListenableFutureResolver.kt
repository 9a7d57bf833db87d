/*
 * Adapts a Deferred to CallbackToFutureAdapter so the resulting future ends with the deferred's
 * value, a cancellation or its exception, and returns the tag.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import z10.Deferred

class AsListenableFutureResolver<T : Any?>(
    val deferred: Deferred<T>,
    val tag: Any?
) : CallbackToFutureAdapter.Resolver<T> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? {
        // Forward the outcome of the deferred to the completer once it finishes.
        deferred.invokeOnCompletion { throwable ->
            when (throwable) {
                // A null throwable means a normal finish, so getCompleted is read only after
                // completion.
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(throwable)
            }
        }
        return tag
    }
}
