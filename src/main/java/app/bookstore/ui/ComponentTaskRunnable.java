package app.bookstore.ui;

import com.ixtarex.buenovela.view.bookstore.component.BookMasRomSelectComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsEventCallback;
import app.player.ControlViewHolder;

/**
 * taskType picks the work. 0 sets intro lines, 1 calls Buenovela_2 methods, 2 starts the animator,
 * and any other value runs a Function0. target must match that type.
 */
public final class ComponentTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public ComponentTaskRunnable(Object target, int action) {
        this.taskType = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                BookMasRomSelectComponent component = (BookMasRomSelectComponent) target;
                int lineCount = component.binding.tvBookName.getLineCount();
                // A two-line title limits the intro to 2 lines, otherwise to 3. No line count is
                // stored here.
                if (lineCount >= 2) {
                    component.binding.tvBookIntro.setMaxLines(2);
                } else {
                    component.binding.tvBookIntro.setMaxLines(3);
                }
                return;
            }
            case 1: {
                androidx.media3.exoplayer.analytics.Buenovela_2 listener = (androidx.media3.exoplayer.analytics.Buenovela_2) target;
                listener.pql(listener.ppu(), 1028, new AnalyticsEventCallback());
                listener.o.d();
                return;
            }
            case 2: {
                ControlViewHolder holder = (ControlViewHolder) target;
                holder.animator.start();
                // hideTask is posted to run 2000 ms after the animator starts.
                holder.postDelayed(holder.hideTask, 2000L);
                return;
            }
            default: {
                Function0<Unit> task = (Function0<Unit>) target;
                // The body of JoExecutor's run-now lambda: the task itself.
                task.invoke();
                return;
            }
        }
    }
}
