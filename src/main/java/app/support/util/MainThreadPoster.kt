package app.support.util

import android.os.Handler
import android.os.Looper
import ux.HandlerExecutor

/**
 * Single shared HandlerExecutor bound to the main looper.
 */
object MainThreadPoster {
    @JvmField
    val executor: HandlerExecutor = HandlerExecutor(Handler(Looper.getMainLooper()))

    @JvmStatic
    fun post(task: Runnable) {
        // Exceptions from execute are swallowed, so post never throws to its caller.
        runCatching { executor.execute(task) }
    }
}
