package app.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import task.ScheduledTask;
import app.util4.ExecutorHolder;

public final class ThreadPools {

  public static void execute(Runnable runnable) {
    threads.ThreadHolder.ioExecutor.post(runnable);
  }

  /**
   * Runs on the task scheduler, not the IO executor that execute uses.
   */
  public static void executeBackground(Runnable runnable) {
    scheduler.TaskScheduler.getInstance().post(runnable);
  }

  public static void executeDelayed(Runnable runnable, long delay) {
    // The delay is in milliseconds. Unlike scheduleDelayed, no handle is returned.
    scheduler.TaskScheduler.getInstance().schedule(runnable, delay, TimeUnit.MILLISECONDS);
  }

  public static ScheduledTask scheduleDelayed(Runnable runnable, long delay) {
    return threads.ThreadHolder.ioExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
  }

  // 首次使用时才创建的单线程执行器
  public static final ExecutorHolder<ExecutorService> executorHolder =
      new ExecutorHolder<ExecutorService>() {
        @Override
        protected ExecutorService newInstance() {
          // With one thread, tasks submitted here run one at a time in submission order.
          return Executors.newSingleThreadExecutor();
        }
      };

  public static ExecutorService getExecutor() {
    return executorHolder.get();
  }
}
