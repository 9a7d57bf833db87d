package task;

import java.util.concurrent.Future;

/**
 * Handle to a task that a scheduler holds for later: dispose cancels it if it has not run yet.
 */
public final class ScheduledTask {
    private final Future<?> future;

    public ScheduledTask(Future<?> future) {
        this.future = future;
    }

    public void dispose() {
        future.cancel(false);
    }

    /** True once the task has run or been cancelled. */
    public boolean isDisposed() {
        return future.isDone();
    }
}
