package scheduler;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import task.ScheduledTask;

/**
 * A pool of background threads that runs posted tasks at once or after a delay. getInstance is
 * the shared background scheduler; other pools (threads.ThreadHolder) are made with their own name.
 * Some callers post loops that wait on a queue for good (log workers, the chapter preloader), so
 * the pool adds a thread whenever all are busy; threads above the given number end after a minute
 * idle. A delayed task waits on one timer thread and then runs on the pool.
 */
public final class TaskScheduler {
    private static volatile TaskScheduler instance;

    private final ThreadPoolExecutor executor;
    private final ScheduledThreadPoolExecutor timer;

    public TaskScheduler(final String name, int threads) {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
        executor = new ThreadPoolExecutor(threads, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), factory);
        timer = new ScheduledThreadPoolExecutor(1, factory);
        timer.setRemoveOnCancelPolicy(true);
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

    public ScheduledTask schedule(final Runnable runnable, long delay, TimeUnit unit) {
        return new ScheduledTask(timer.schedule(new Runnable() {
            @Override
            public void run() {
                executor.execute(runnable);
            }
        }, delay, unit));
    }
}
