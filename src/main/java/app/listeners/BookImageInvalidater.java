/*
 * Wraps one BookImageView in a Runnable, so that invalidating it, which schedules a redraw, can be
 * handed to anything that runs Runnables.
 */
package app.listeners;

import com.ixtarex.buenovela.view.BookImageView;

/**
 * Calls {@link BookImageView#invalidate()} when run.
 */
public final class BookImageInvalidater implements Runnable {

    public final BookImageView image;

    public BookImageInvalidater(BookImageView image) {
        this.image = image;
    }

    @Override
    public void run() {
        image.invalidate();
    }
}
