/*
 * Groups three executors: a cpu executor of size 1, an io executor sized from the core count, and
 * a ui executor built on MainThreadExecutor. Errors from all three go to one onError, tagged with
 * CpuType, IoType or UiType and a thread name. The shorthand methods run or schedule tasks on one
 * executor. The timeout helpers submit work to io, while ioWithTimeout schedules its check on cpu.
 * shutdown stops all three executors.
 */
package io.privonor.executor

import io.privonor.utils.Time
import io.privonor.utils.isMainThread

import java.io.InterruptedIOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.math.max

class JoExecutorScope private constructor(
    private val cpuExecutor: JoExecutor,
    private val ioExecutor: JoExecutor,
    private val uiExecutor: JoExecutor,
) {

    val cpu: JoExecutor
        get() = cpuExecutor

    val io: JoExecutor
        get() = ioExecutor

    val ui: JoExecutor
        get() = uiExecutor

    fun cpu(task: () -> Unit) {
        this.cpuExecutor.execute { task() }
    }

    fun cpu(delay: Time, task: () -> Unit) {
        this.cpuExecutor.schedule(delay, task)
    }

    fun io(task: () -> Unit) {
        this.ioExecutor.execute { task() }
    }

    fun io(delay: Time, task: () -> Unit) {
        this.ioExecutor.schedule(delay, task)
    }

    /**
     * Fire-and-forget with a timeout. [task] is submitted to [ioExecutor]; after [timeout] a check
     * scheduled on [cpuExecutor] receives the future together with [cancelOnTimeout] and [onTimeout].
     * When [cancelOnTimeout] is `true` the task runs through an interrupt-safe wrapper.
     */
    fun ioWithTimeout(
        timeout: Time,
        cancelOnTimeout: Boolean = false,
        onTimeout: (() -> Unit)? = null,
        task: () -> Unit
    ) {
        val interruptSafe = InterruptSafeAction(task)
        val effectiveTask = if (cancelOnTimeout) interruptSafe else task
        val future = this.ioExecutor.submit(Runnable { effectiveTask() })
        // The check is scheduled whether or not the task has already finished; the future is how
        // it tells the two cases apart.
        this.cpuExecutor.schedule(timeout, FutureCancellation(future, cancelOnTimeout, onTimeout))
    }

    /**
     * Blocking counterpart to [ioWithTimeout]. Submits [task] to [ioExecutor] and waits on the calling thread
     * until the task completes or [timeout] passes, returning a [Result]: [Result.success] with the value, or
     * [Result.failure] with the cause, a [TimeoutException] or the exception that stopped the wait.
     *
     * Blocks the calling thread, so it must not be called from the UI thread.
     */
    fun <R> ioWithTimeoutBlocking(
        timeout: Time,
        cancelOnTimeout: Boolean = true,
        task: () -> R
    ): Result<R> {
        // Calling this on the main thread throws an IllegalStateException instead of returning a
        // failed Result.
        check(!isMainThread()) {
            "ioWithTimeoutBlocking must not be called from the UI thread"
        }
        val job: Callable<R> = if (cancelOnTimeout) {
            // cancel(true) on timeout interrupts the io thread, which can surface inside the task
            // as InterruptedException or InterruptedIOException. The interrupt flag is restored
            // and the exception is rethrown as a CancellationException that keeps the original
            // cause.
            Callable {
                try {
                    task()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw CancellationException("Interrupted").apply { initCause(e) }
                } catch (e: InterruptedIOException) {
                    Thread.currentThread().interrupt()
                    throw CancellationException("Interrupted I/O").apply { initCause(e) }
                }
            }
        } else {
            // Without cancellation, a task that overruns keeps running on io after the caller has
            // its failure, and its result is discarded.
            Callable { task() }
        }

        val future: Future<R> = try {
            this.ioExecutor.submit(job)
        } catch (e: RejectedExecutionException) {
            return Result.failure(e)
        }
        return try {
            // For example, a 2-second timeout waits up to 2000 ms on the calling thread.
            Result.success(future.get(timeout.toMillis(), TimeUnit.MILLISECONDS))
        } catch (e: TimeoutException) {
            // The interrupt reaches the task through the cancellation wrapper above.
            if (cancelOnTimeout) future.cancel(true)
            Result.failure(e)
        } catch (e: CancellationException) {
            Result.failure(e)
        } catch (e: InterruptedException) {
            // Catching the exception clears the waiting thread's interrupt status, so it is set
            // again for callers further up.
            Thread.currentThread().interrupt()
            Result.failure(e)
        } catch (e: ExecutionException) {
            // The ExecutionException is unwrapped, so a task that throws IOException yields
            // Result.failure holding that IOException.
            Result.failure(e.cause ?: e)
        }
    }

    fun ui(task: () -> Unit) {
        this.uiExecutor.execute { task() }
    }

    fun ui(delay: Time, task: () -> Unit) {
        this.uiExecutor.schedule(delay, task)
    }

    fun shutdown() {
        this.cpuExecutor.shutdown()
        this.ioExecutor.shutdown()
        this.uiExecutor.shutdown()
    }

    companion object {
        fun create(
            name: String,
            ioThreadsCount: Int = max(2, Runtime.getRuntime().availableProcessors()),
            onError: (JoExecutor.Type, String, Throwable) -> Unit
        ): JoExecutorScope {
            // For example, a scope named "sync" gets thread factories labelled "sync-cpu" and
            // "sync-io".
            val cpuThreadFactory = NamedThreadFactory.create("$name-cpu")
            val ioThreadFactory = NamedThreadFactory.create("$name-io")
            val uiThreadName = "$name-ui"

            // Besides running its own tasks, this executor also runs the timeout checks scheduled
            // by ioWithTimeout and by AsyncCall.
            val cpuExecutor = JoExecutor(
                type = CpuType,
                size = 1,
                onError = onError
            ).apply {
                setThreadFactory(cpuThreadFactory)
            }

            val ioExecutor = JoExecutor(
                type = IoType,
                size = ioThreadsCount,
                onError = onError
            ).apply {
                setThreadFactory(ioThreadFactory)
            }


            // The ui executor gets no thread factory; its error label pairs the fixed ui name with
            // the actual thread, so scope "app" on thread T reports "app-ui (T)".
            val uiExecutor = MainThreadExecutor { _, _, e ->
                val threadName = Thread.currentThread().name
                onError(
                    UiType,
                    "$uiThreadName ($threadName)",
                    e
                )
            }

            return JoExecutorScope(
                cpuExecutor = cpuExecutor,
                ioExecutor = ioExecutor,
                uiExecutor = uiExecutor
            )
        }
    }
}
