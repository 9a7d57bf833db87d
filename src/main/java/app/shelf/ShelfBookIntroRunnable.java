/*
 * Caps the book intro at two lines when the title wraps to two or more lines, and at three
 * otherwise. getLineCount returns 0 before layout, which would give three lines.
 */
package app.shelf;

import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeBookView;

public final class ShelfBookIntroRunnable implements Runnable {
    public final ShelfFreeBookView view;

    public ShelfBookIntroRunnable(ShelfFreeBookView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ShelfFreeBookView shelfFreeBookView = this.view;
        if (shelfFreeBookView.binding.tvBookName.getLineCount() >= 2) {
            shelfFreeBookView.binding.tvBookIntro.setMaxLines(2);
        } else {
            shelfFreeBookView.binding.tvBookIntro.setMaxLines(3);
        }
    }
}
