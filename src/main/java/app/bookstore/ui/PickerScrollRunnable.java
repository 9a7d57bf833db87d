/*
 * Smoothly scrolls a BookHorizontalDesComponent's picker list to a stored position when run, so
 * the scroll can be posted and done later.
 */
package app.bookstore.ui;

import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent;

public final class PickerScrollRunnable implements Runnable {
    public final BookHorizontalDesComponent picker;
    public final int position;

    public PickerScrollRunnable(BookHorizontalDesComponent picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        picker.binding.picker.smoothScrollToPosition(position);
    }
}
