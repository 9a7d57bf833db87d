package scheduler;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import task.ScheduledTask;

/**
 * A pool of background threads that runs posted tasks at once or after a delay. getInstance is
 * the shared background scheduler; other pools (threads.ThreadHolder) are made with their own name.
 */
public final class TaskScheduler {
    private static volatile TaskScheduler instance;

    private final ScheduledThreadPoolExecutor executor;

    public TaskScheduler(final String name, int threads) {
        final AtomicInteger count = new AtomicInteger();
        executor = new ScheduledThreadPoolExecutor(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        executor.setRemoveOnCancelPolicy(true);
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler("task-scheduler", 2);
                }
            }
        }
        return instance;
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }

    public ScheduledTask schedule(Runnable runnable, long delay, TimeUnit unit) {
        return new ScheduledTask(executor.schedule(runnable, delay, unit));
    }
}
