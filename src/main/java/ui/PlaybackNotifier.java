package ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the players' and ad views' tasks on the main thread: at once, after a delay, or not at all
 * once cancelled.
 */
public final class PlaybackNotifier {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private PlaybackNotifier() {
    }

    /** Queues the task on the main thread. */
    public static void post(Runnable task) {
        handler.post(task);
    }

    /** Runs the task now when called on the main thread, else queues it there. */
    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void schedule(Runnable task) {
        handler.post(task);
    }

    public static void schedule(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    /** Starts a task that reschedules itself, such as a progress tracker. */
    public static void add(Runnable task) {
        handler.post(task);
    }

    /** Drops every pending run of the task. */
    public static void remove(Runnable task) {
        handler.removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }

    /** Holds the task back; it runs again once it is scheduled anew. */
    public static void suspend(Runnable task) {
        handler.removeCallbacks(task);
    }
}
