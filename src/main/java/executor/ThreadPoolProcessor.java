/*
 * Holds a scheduled thread pool and a concurrent map from each cancellable task to its Future.
 * RemovingTask wraps a task so that, when it fires, its map entry is dropped before the task
 * itself runs.
 */
package executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ThreadPoolProcessor implements Processor {

    /**
     * Clamps the pool to between 2 and 4 threads: 8 cores give min(7,4)=4, then max(2,4)=4, while
     * 2 cores give min(1,4)=1, raised to 2.
     */
    public static final int poolSize = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    public @NonNull
    final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize);
    public @NonNull
    final ConcurrentHashMap<CancellableTask, Future<?>> futures = new ConcurrentHashMap<>();

    public final class RemovingTask implements Runnable {
        public final @NonNull
        CancellableTask task;

        public RemovingTask(@NonNull CancellableTask task) {
            this.task = task;
        }

        @Override
        public final void run() {
            try {
                // Removing first means a task that has started is no longer tracked in the map.
                futures.remove(task);
            } catch (Throwable t) {
                // ignored
            }
            // Still runs even if the removal above threw.
            task.run();
        }
    }
}
