/*
 * Runnable chosen by kind: kind 0 hands obj to a static y3_2 action, and any other kind fits a
 * book detail header's title to its laid-out line count.
 */
package app.tasks;

import com.applovin.impl.y3_2;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;

import app.util4.TextStyler;

/**
 * Runs one of two deferred actions, chosen by kind; one of them shrinks a long book title.
 */
public final class BookDetailTask implements Runnable {
    public final int kind;
    public final Object obj;

    public BookDetailTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        y3_2 y3;
        switch(this.kind) {
            case 0:
                y3 = (y3_2)this.obj;
                y3_2.sa(y3);
                break;
            default:
                BookDetailTopView bookDetailTopView = (BookDetailTopView) this.obj;
                // Must run after the title is laid out, since this count drives the choice.
                int lineCount = bookDetailTopView.binding.bookName.getLineCount();
                // Worked cases: 6 lines drops to 12sp and is capped at 4 lines; exactly 4 lines
                // drops to 14sp with no cap; 3 or fewer stay unchanged.
                if(lineCount >= 5) {
                    TextStyler.setTextSizeSp(bookDetailTopView.binding.bookName, 12);
                    bookDetailTopView.binding.bookName.setMaxLines(4);
                } else if(lineCount==4)
                    TextStyler.setTextSizeSp(bookDetailTopView.binding.bookName, 14);
        }

    }
}
