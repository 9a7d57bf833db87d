/*
 * Looks the book up in the database and logs a book action with code "1" when it is not on the
 * shelf: no row, an added flag other than 1, or a RECOMMENDED mark.
 */
package com.ixtarex.buenovela.view.reader;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

public final class CheckBookRunnable implements Runnable {
    public final Book book;

    public CheckBookRunnable(Book book) {
        this.book = book;
    }

    @Override
    public final void run() {
        Book findBookInfo = DBUtils.getBookInstance().findBookInfo(this.book.getBookId());
        if (findBookInfo == null || findBookInfo.isAddBook != 1 || "RECOMMENDED".equals(findBookInfo.bookMark)) {
            EventLogger.logBookAction("1", this.book.getBookId(), "0");
        }
    }
}
