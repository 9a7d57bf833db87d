/*
 * Unwraps nested CancellationExceptions to the first other cause, returning the receiver when the
 * chain ends or loops.
 */
package app.util3

import java.util.concurrent.CancellationException

fun Throwable.rootCause(): Throwable {
    var cause: Throwable = this
    while (true) {
        if (cause is CancellationException) {
            if (cause == cause.cause) return this
            cause = cause.cause ?: return this
        } else return cause
    }
}
