/*
 * Static holder of a main-thread Handler and a small shared background thread pool, both created
 * once when the class loads.
 */
package i8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThreadPoolExecutor executor;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        NoOpRejectionHandler rejectionHandler = new NoOpRejectionHandler();

        // There is one core thread and up to 5 queued tasks. A second thread is added only when
        // the queue is full, and a task arriving while 2 threads are busy and 5 are queued is
        // silently dropped. Example: 8 quick submissions give 2 running, 5 queued and 1 dropped.
        LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(5);
        int maxThreads = 2;
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, maxThreads, 30, TimeUnit.SECONDS, taskQueue, threadFactory, rejectionHandler);
        // The core thread also ends after 30 seconds idle, so the pool can shrink to zero threads.
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
    }
}
