/*
 * Builds and shows a BookPromptDialog for one book when run. The dialog is given the activity, its
 * content layout and the book id, shows the book's name as its text, and has the cover loaded into
 * its image view through ImageLoader2.
 */
package app.reader;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

import app.dialog.BookPromptDialog;

import app.util4.ImageLoader2;

public final class ShowBookDialogTask implements Runnable {
    public final ReaderActivity activity;
    public final String bookId;
    public final Book book;
    public ShowBookDialogTask(ReaderActivity act, String bookId, Book book) {
        activity = act;
        this.bookId = bookId;
        this.book = book;
    }

    @Override
    public void run() {
        ArrayList list = ReaderActivity.shownEndAdKeys;
        ReaderActivity a = activity;
        BookPromptDialog d = new BookPromptDialog(a, "ydq");
        d.activity = a;
        d.setContentView(2131558552);
        String name = book.getBookName();
        String cover = book.getCover();
        d.bookId = bookId;
        d.contentView.setText(name);
        ImageLoader2.getLoader(d.getContext()).load(d.imageView, cover);
        // show is called only after the name, the id and the cover load request have been set.
        d.show();
    }
}
