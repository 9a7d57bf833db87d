/*
 * Runs scheduled work on a thread pool and reports task failures to errorHandler, including
 * failures that the pool's futures would otherwise keep to themselves. schedule converts the
 * project's Time to milliseconds.
 */
package io.privonor.executor

import io.privonor.utils.Time
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

abstract class ErrorReportingScheduledExecutor(
    corePoolSize: Int,
    val errorHandler: ErrorLogger
) : ScheduledThreadPoolExecutor(corePoolSize) {

    final override fun afterExecute(runnable: Runnable, t: Throwable?) {
        super.afterExecute(runnable, t)
        var localThrowable = t
        // Futures keep their failure inside; pull it out so it gets reported
        if (localThrowable == null && runnable is Future<*>) {
            try {
                // Only finished futures are read, so get() never blocks the worker. A periodic
                // task that completes normally is not done, so it is skipped.
                if (runnable.isDone) runnable.get()
            } catch (ce: CancellationException) {
                localThrowable = ce
            } catch (ee: ExecutionException) {
                // Report the task's own exception rather than the ExecutionException wrapper.
                localThrowable = ee.cause
            } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        localThrowable?.let {
            // If the handler itself throws, the error is only printed, so it cannot escape into
            // the pool thread.
            try {
                errorHandler(it)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    open fun schedule(delay: Time, task: () -> Unit) {
        super.schedule(Runnable(task), delay.toMillis(), TimeUnit.MILLISECONDS)
    }
}
