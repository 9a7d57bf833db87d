/*
 * Runs commands and delayed tasks on the Android main thread through one Handler. Any Throwable a
 * task throws is caught and passed to errorHandler instead of escaping the main thread's loop.
 */
package io.privonor.executor

import android.os.Handler
import android.os.Looper
import io.privonor.utils.Time

class MainThreadExecutor(
    onError: ThreadErrorHandler
) : JoExecutor(UiType, onError = onError) {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post {
            try {
                command.run()
            } catch (e: Throwable) {
                errorHandler(e)
            }
        }
    }

    override fun schedule(delay: Time, task: () -> Unit) {
        handler.postDelayed({
            try {
                task()
            } catch (e: Throwable) {
                errorHandler(e)
            }
        }, delay.toMillis())
    }
}
