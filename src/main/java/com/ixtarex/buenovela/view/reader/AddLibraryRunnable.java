/*
 * Runs off the main thread after an add-library tap. It looks up the tapped book in the local book
 * database and, when no row exists, inserts it as added with a report-source JSON. It then asks
 * ReaderViewModel2 to preload the book.
 */
package com.ixtarex.buenovela.view.reader;

import app.analytics.ReportParams;
import app.viewmodel.ReaderViewModel2;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;

public final class AddLibraryRunnable implements Runnable {

    public final AddLibraryClickListener clickListener;

    public AddLibraryRunnable(AddLibraryClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void run() {
        Book storedBook = DBUtils.getBookInstance().findBookInfo(clickListener.book.bookId);
        // This is the same Book object the click listener holds, so the fields set below change
        // that shared instance.
        Book bookToAdd = clickListener.book;
        // An existing row, even one not flagged as added, is left unchanged and nothing is
        // inserted; the preload below runs in both cases.
        if (storedBook == null) {
            bookToAdd.readerFrom = ReportParams.buildEventJson("zmtjhhm", "zmtjhhm", "zmtjhhm",
                    "zmtj", "zmtj", "0",
                    bookToAdd.getBookId(),
                    bookToAdd.getBookName(),
                    "0", "READER",
                    bookToAdd.moduleId,
                    bookToAdd.getRecommendSource(),
                    bookToAdd.sessionId,
                    bookToAdd.experimentId,
                    bookToAdd.ext).toString();
            // isAddBook 1 is what ExposureRunnable and updateAddLibraryButton read as on the
            // shelf, unless bookMark is RECOMMENDED.
            bookToAdd.isAddBook = 1;
            BookManager.getInstance().insertBook(bookToAdd);
        }


        String bookId = bookToAdd.getBookId();

        ReaderViewModel2.preloadBook(bookId, true, true);
    }

}
