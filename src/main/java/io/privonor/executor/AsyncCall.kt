/*
 * Builds one asynchronous call with a timeout: the fluent setters pick executors and callbacks,
 * then register starts the work and returns a Cancellable. The work runs on the run executor and
 * reports through two wrapper callbacks, while a timeout check is scheduled on the scope's cpu
 * executor. All three outcomes race on one AtomicBoolean, so exactly one of success, failure or
 * timeout is dispatched. The dispatch executor runs the user callbacks, which are read from the
 * fields only at that point.
 */
package io.privonor.executor

import io.privonor.utils.Time

import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

class AsyncCall<R> internal constructor(
    private val scope: JoExecutorScope,
    private val timeout: Time
) {

    private var onSuccessCb: ((R) -> Unit)? = null
    private var onFailureCb: ((Exception) -> Unit)? = null
    private var onTimeoutCb: (() -> Unit)? = null

    /**
     * By default the work runs on io and the callbacks are dispatched on cpu.
     */
    private var runExecutor: JoExecutor = scope.io
    private var dispatchOnExec: JoExecutor = scope.cpu

    fun runOn(executor: JoExecutor): AsyncCall<R> {
        this.runExecutor = executor
        return this
    }

    fun dispatchOn(executor: JoExecutor): AsyncCall<R> {
        this.dispatchOnExec = executor
        return this
    }

    fun onSuccess(cb: (R) -> Unit): AsyncCall<R> {
        this.onSuccessCb = cb
        return this
    }

    fun onFailure(cb: (Exception) -> Unit): AsyncCall<R> {
        this.onFailureCb = cb
        return this
    }

    fun onTimeout(cb: () -> Unit): AsyncCall<R> {
        this.onTimeoutCb = cb
        return this
    }

    fun register(register: ((R) -> Unit, (Exception) -> Unit) -> Unit): Cancellable {
        // whichever of success, failure or timeout comes first wins
        val done = AtomicBoolean(false)

        val timeoutTask = Runnable { fireTimeout(done) }
        scope.cpu.schedule(timeout) { timeoutTask.run() }

        // Only the first call to either wrapper, or the timeout, passes compareAndSet; any later
        // result is dropped without notice.
        val onSuccessWrapper: (R) -> Unit = { result ->
            if (done.compareAndSet(false, true)) {
                scope.cpu.remove(timeoutTask)
                dispatchOnExec { onSuccessCb?.invoke(result) }
            }
        }

        val onFailureWrapper: (Exception) -> Unit = { ex ->
            if (done.compareAndSet(false, true)) {
                scope.cpu.remove(timeoutTask)
                dispatchOnExec { onFailureCb?.invoke(ex) }
            }
        }

        runExecutor {
            try {
                register(onSuccessWrapper, onFailureWrapper)
            } catch (e: Exception) {
                onFailureWrapper(e)
            }
        }

        // The cancellation handle gets the same done flag that the wrappers and the timeout check
        // race on.
        return CallCancellation(done, this, timeoutTask)
    }

    private fun fireTimeout(done: AtomicBoolean) {
        if (done.compareAndSet(false, true)) {
            dispatchOnExec {
                // With no timeout callback set, a timeout reaches onFailure as a TimeoutException,
                // for example "Timed out after 5000ms" for a 5-second timeout. If neither callback
                // is set, nothing is reported.
                if (onTimeoutCb != null) {
                    onTimeoutCb?.invoke()
                } else {
                    onFailureCb?.invoke(TimeoutException("Timed out after ${timeout.toMillis()}ms"))
                }
            }
        }
    }
}
