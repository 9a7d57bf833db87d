/*
 * Lets a tracker schedule delayed firings of EventType.OnScheduled on animationEventInterceptor
 * and pause, resume or cancel them as a group. Each schedule call creates a ScheduledTask, adds it
 * to the shared tasks list and hands it to PlaybackNotifier, and the task removes itself after
 * firing. pause and cancel store each task's remaining time and suspend it, resume reschedules
 * from that stored delay, and cancel also empties the list. Subclasses supply only getTag; the
 * listener callbacks are empty defaults they may override.
 */
package ad.view;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.util.SafeRunner;

import ui.PlaybackNotifier;

import io.bidmachine.rendering.internal.event.c_2;
import io.bidmachine.rendering.model.EventType;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractEventTracker implements
        Playback,
        PositionListener,
        FinishListener,
        ProgressListener,
        MessageListener,
        ChargeErrorCallback,
        Completable {

    @NonNull
    public final c_2 animationEventInterceptor;

    @NonNull
    public final CopyOnWriteArrayList<ScheduledTask> tasks;

    public AbstractEventTracker(@NonNull c_2 animationEventInterceptor) {
        this.animationEventInterceptor = animationEventInterceptor;
        this.tasks = new CopyOnWriteArrayList<>();
    }

    @NonNull
    public abstract String getTag();

    @Override
    public final void pause() {
        // Remember the remaining delay so that resume() can reschedule each task.
        for (ScheduledTask task : tasks) {
            // For example, a task scheduled for 5000 ms at t=1000 has deadline 6000; pausing at
            // t=4000 stores 2000, while pausing at t=7000 clamps to 0.
            task.delay = Math.max(task.deadline - System.currentTimeMillis(), 0L);
            PlaybackNotifier.suspend(task);
        }
    }

    @Override
    public final void resume() {
        for (ScheduledTask task : tasks) {
            // Uses the delay last stored by pause or schedule: resuming at t=10000 with 2000
            // stored sets the deadline to 12000, and a stored 0 runs the task at once.
            task.deadline = System.currentTimeMillis() + task.delay;
            if (task.delay > 0) {
                PlaybackNotifier.schedule(task, task.delay);
            } else {
                PlaybackNotifier.execute(task);
            }
        }
    }

    @Override
    public final void schedule(long delay) {
        final ScheduledTask task = new ScheduledTask() {
            @Override
            public final void doRun() {
                animationEventInterceptor.Buenovela(EventType.OnScheduled);
                tasks.remove(this);
            }
        };

        tasks.add(task);

        task.delay = delay;
        task.deadline = System.currentTimeMillis() + delay;

        if (task.delay > 0) {
            PlaybackNotifier.schedule(task, task.delay);
        } else {
            PlaybackNotifier.execute(task);
        }
    }

    @CallSuper
    public void cancel() {
        for (ScheduledTask task : tasks) {
            task.delay = Math.max(task.deadline - System.currentTimeMillis(), 0L);
            PlaybackNotifier.suspend(task);
        }
        // Clearing drops every task, so a later resume has nothing to reschedule.
        tasks.clear();
    }

    public static abstract class ScheduledTask implements ScheduledRunnable {

        public long delay;

        public long deadline;

        @Override
        public final void doError(Throwable throwable) {
            AdLog.logThrowable(throwable);
        }

        @Override
        public final void run() {
            SafeRunner.runSafely(this);
        }
    }

    @Override
    public void onDuration(@Nullable Integer seconds) {
    }

    @Override
    public void onPosition(@Nullable Integer seconds) {
    }

    @Override
    public void onProgress(long position, long duration, float progress) {
    }

    @Override
    public void onMessage(@Nullable String name) {
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void complete() {
    }
}
