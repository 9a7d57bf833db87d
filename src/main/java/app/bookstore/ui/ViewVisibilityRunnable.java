package app.bookstore.ui;

import com.applovin.impl.s3_2;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmMayLikeComponent;

/**
 * taskType picks the work. 0 adjusts an AlgorithmMayLikeComponent and any other value calls s3_2.l.
 * target must match that type, or the cast throws ClassCastException. The player-control layout
 * step that was merged here belongs to the served ExoPlayer UI, which runs its own.
 */
public final class ViewVisibilityRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public ViewVisibilityRunnable(Object target, int action) {
        this.taskType = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                AlgorithmMayLikeComponent component = (AlgorithmMayLikeComponent) target;
                int lineCount = component.binding.bookName.getLineCount();
                // A two-line title limits the intro to 2 lines, otherwise to 3. The line count is
                // recorded on bookItem.
                if (lineCount >= 2) {
                    component.binding.bookIntroduction.setMaxLines(2);
                } else {
                    component.binding.bookIntroduction.setMaxLines(3);
                }
                component.bookItem.setBookNameLineCount(lineCount);
                return;
            }
            default: {
                s3_2.l((s3_2) target);
                return;
            }
        }
    }
}
