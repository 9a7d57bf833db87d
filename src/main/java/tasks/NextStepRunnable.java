package tasks;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;

/**
 * The create-book screen's Next step, queued on the thread pool: opens the next form page for the
 * same book on the main thread. Step is kept as given; the screen passes 1.
 */
public final class NextStepRunnable implements Runnable {
    public final CreateBookInfoActivity activity;
    public final String bookId;
    public final int step;

    public NextStepRunnable(CreateBookInfoActivity activity, String bookId, int step) {
        this.activity = activity;
        this.bookId = bookId;
        this.step = step;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> CreateBookInfoNextActivity.start(activity, bookId));
    }
}
