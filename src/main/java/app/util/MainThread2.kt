/*
 * Holds a shared main-thread Handler and a cached thread pool, and runs a task on the main thread.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object MainThread2 {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val executorService: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs before this returns. Elsewhere it is queued and
        // runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 如果当前线程已经是主线程，直接执行Runnable
            runnable.run()
        } else {
            // 如果当前线程是子线程，将Runnable发送到主线程执行
            mainHandler.post(runnable)
        }
    }
}
