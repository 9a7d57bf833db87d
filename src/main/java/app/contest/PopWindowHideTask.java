/*
 * Hides the pop-window view by setting visibility 8, which is View.GONE. PopWindowSubscriber posts
 * this task to the main thread.
 */
package app.contest;

import com.ixtarex.buenovela.ui.writer.view.ShowPopWindowView;

public final class PopWindowHideTask implements Runnable {
    public final ShowPopWindowView popWindowView;

    public PopWindowHideTask(ShowPopWindowView popWindowView) {
        this.popWindowView = popWindowView;
    }

    @Override
    public final void run() {
        this.popWindowView.setVisibility(8);
    }
}
