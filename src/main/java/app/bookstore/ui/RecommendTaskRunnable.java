package app.bookstore.ui;

import com.applovin.impl.t1_2;
import com.ixtarex.buenovela.view.bookstore.component.BookRecommendComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * taskType picks the work. 0 sets intro lines on a BookRecommendComponent, 1 calls t1_2.nl, and
 * any other value runs a Function0. target must match that type.
 */
public final class RecommendTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public RecommendTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                BookRecommendComponent component = (BookRecommendComponent) target;
                int lineCount = component.binding.bookName.getLineCount();
                // A title of two or more lines limits the intro to 2 lines, otherwise to 3. The
                // count is stored on bookItem.
                if (lineCount >= 2) {
                    component.binding.bookIntroduction.setMaxLines(2);
                } else {
                    component.binding.bookIntroduction.setMaxLines(3);
                }
                // A bind with an empty list since the post leaves no book to store it on.
                if (component.bookItem != null) {
                    component.bookItem.setBookNameLineCount(lineCount);
                }
                break;
            case 1:
                t1_2 player = (t1_2) target;
                t1_2.nl(player);
                break;
            default:
                Function0<Unit> function = (Function0<Unit>) target;
                // The body of JoExecutorScope's run lambda: the task itself.
                function.invoke();
                break;
        }
    }
}
