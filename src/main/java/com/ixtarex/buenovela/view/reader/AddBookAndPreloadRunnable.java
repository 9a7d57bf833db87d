/*
 * Adds a recommended book to the shelf after its button is tapped. It is queued by
 * BookClickListener through ThreadPools.executeTask and looks the book up in the local database.
 * It inserts the book only if no row exists, then refreshes the shelf state for that id either
 * way.
 */
package com.ixtarex.buenovela.view.reader;

import app.analytics.ReportParams;
import app.viewmodel.ReaderViewModel2;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;

public final class AddBookAndPreloadRunnable implements Runnable {
    public final BookClickListener listener;

    public AddBookAndPreloadRunnable(BookClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Book findBookInfo = DBUtils.getBookInstance().findBookInfo(this.listener.book.bookId);
        Book book = this.listener.book;
        // Only a missing row is inserted. An existing row, even one whose added flag is not 1, is
        // left as it is, and only the shelf refresh below runs.
        if (findBookInfo == null) {
            String str = book.ext;
            // readerFrom keeps the event JSON as a string, built from fixed tags plus the book's
            // id, name, module, recommend source, session, experiment and ext values.
            book.readerFrom = ReportParams.buildEventJson("zmtjsh", "zmtjsh", "zmtjsh", "zmtj", "zmtj", "0", book.getBookId(), book.getBookName(), "0", "READER", book.moduleId, book.getRecommendSource(), book.sessionId, book.experimentId, str).toString();
            book.isAddBook = 1;
            BookManager.getInstance().insertBook(book);
        }
        String bookId = book.getBookId();
        ReaderViewModel2.refreshShelfState(bookId, true, true);
    }
}
