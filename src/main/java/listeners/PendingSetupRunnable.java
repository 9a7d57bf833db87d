package listeners;

import android.view.View;

/**
 * Posted by RoundRectImageView.setup() while the view has no bitmap yet: there is no shader to
 * build, so the view is only redrawn (after the current layout pass).
 */
public final class PendingSetupRunnable implements Runnable {
    public final View view;

    public PendingSetupRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
