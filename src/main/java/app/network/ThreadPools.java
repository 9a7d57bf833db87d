package app.network;

import android.os.Handler;
import android.os.Looper;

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

  /**
   * The delay is in milliseconds. Runs on the task scheduler; the handle lets the caller cancel
   * the run.
   */
  public static ScheduledTask executeDelayed(Runnable runnable, long delay) {
    return scheduler.TaskScheduler.getInstance().schedule(runnable, delay, TimeUnit.MILLISECONDS);
  }

  public static ScheduledTask scheduleDelayed(Runnable runnable, long delay) {
    return threads.ThreadHolder.ioExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
  }

  public static ScheduledTask schedule(Runnable runnable, long delay) {
    return scheduleDelayed(runnable, delay);
  }

  /** Runs on the IO executor, as execute does. */
  public static void executeTask(Runnable runnable) {
    execute(runnable);
  }

  public static void runTask(Runnable runnable) {
    execute(runnable);
  }

  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** Posts to the main thread, after what is already queued there. */
  public static void post(Runnable runnable) {
    mainHandler.post(runnable);
  }

  public static void postDelayed(Runnable runnable, long delay) {
    mainHandler.postDelayed(runnable, delay);
  }

  /** Runs on the main thread: at once when called there, else posted to it. */
  public static void executeOnMain(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      post(runnable);
    }
  }

  public static void executeMain(Runnable runnable) {
    executeOnMain(runnable);
  }

  public static void runOnMain(Runnable runnable) {
    executeOnMain(runnable);
  }

  public static void runOnMainThread(Runnable runnable) {
    executeOnMain(runnable);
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
