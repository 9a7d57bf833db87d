/*
 * Reads the local book database off the main thread and logs a shown action to EventLogger;
 * bindBook queues it once per bound book.
 */
package com.ixtarex.buenovela.view.reader;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

/**
 * Logs the book as shown unless it is already on the shelf.
 */
public final class ExposureRunnable implements Runnable {

    public final Book book;

    public ExposureRunnable(Book book) {
        this.book = book;
    }

    @Override
    public void run() {
        Book storedBook = DBUtils.getBookInstance().findBookInfo(book.getBookId());
        // This is the exact negation of the added test in updateAddLibraryButton, so a book logged
        // here is one whose button that method treats as not added.
        if (storedBook == null || storedBook.isAddBook != 1 || "RECOMMENDED".equals(storedBook.bookMark)) {
            EventLogger.logBookAction("1", book.getBookId(), "1");
        }
    }

}
