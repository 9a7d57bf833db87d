package threads;

import scheduler.TaskScheduler;

/**
 * Holds the executor for IO work (disk, database, network), apart from the shared background
 * scheduler.
 */
public final class ThreadHolder {
    public static final TaskScheduler ioExecutor =
            new TaskScheduler("io", Math.max(4, Runtime.getRuntime().availableProcessors()));
}
