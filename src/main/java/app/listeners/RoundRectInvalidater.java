/*
 * Wraps one RoundRectImageView in a Runnable, so that invalidating it, which schedules a redraw,
 * can be handed to anything that runs Runnables.
 */
package app.listeners;

import com.ixtarex.buenovela.view.RoundRectImageView;

/**
 * Calls {@link RoundRectImageView#invalidate()} when run.
 */
public final class RoundRectInvalidater implements Runnable {

    public final RoundRectImageView view;

    public RoundRectInvalidater(RoundRectImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
