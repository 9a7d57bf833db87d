package app.bookstore.ui;

import com.ixtarex.buenovela.view.bookstore.component.BookMasRomSelectComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * taskType picks the work. 0 sets intro lines, and any other value runs a Function0. target must
 * match that type. The Media3 analytics and player-control steps that were merged here belong to
 * the served Media3 and ExoPlayer libraries, which run their own.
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
            default: {
                Function0<Unit> task = (Function0<Unit>) target;
                // The body of JoExecutor's run-now lambda: the task itself.
                task.invoke();
                return;
            }
        }
    }
}
