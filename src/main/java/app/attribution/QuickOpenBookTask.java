/*
 * Marks a stored book as opened from an attribution source, reports it, and hands the book id to a
 * callback. If the local database has the book, it is written back with readerFrom event JSON,
 * initStatus 4 and isAddBook 1. When a chapter is given, its current catalog id and chapter index
 * are saved too. Reporting and the callback run whether or not the book was found.
 */
package app.attribution;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.log.SensorLog;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;
import app.startup.StartupState;
import app.util4.AppLogger;

public final class QuickOpenBookTask implements Runnable {
    public final String bookId;
    public final String source;
    public final Chapter chapter;
    public final AttributionManager.ResultCallback callback;

    public QuickOpenBookTask(String bookId, String source, Chapter chapter, AttributionManager.ResultCallback callback) {
        this.bookId = bookId;
        this.source = source;
        this.chapter = chapter;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BookManager manager = DBUtils.getBookInstance();
        String bookId = this.bookId;
        Book book = manager.findBookInfo(bookId);
        String openSource = this.source;
        // A missing book skips the database write, but the reports below and cb.onResult still run
        // with the id.
        if (book != null) {
            // The source fills the first two fields of the event JSON, and the remaining fields
            // describe a single-book zone entry carrying the book's name.
            String readerFrom = ReportParams.buildEventJson(openSource, openSource, "singleBook", "zone_nzs", "singleBook", "0", bookId, book.bookName, "0", "BOOK", "", "", "", "", "").toString();
            book.readerFrom = readerFrom;
            book.initStatus = 4;
            book.isAddBook = 1;
            Chapter chapterObj = this.chapter;
            // Without a chapter, the stored reading position is left unchanged.
            if (chapterObj != null) {
                book.currentCatalogId = chapterObj.id;
                book.chapterIndex = chapterObj.index;
            }
            DBUtils.getBookInstance().updateBook(book);
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logError("XXX====> quickOpenBook isSuccess");
        }
        // The source string is used as the event name, and the book id is its only parameter.
        HashMap params = MapBuilder.of("bookid", bookId);
        BigDataReporter.getInstance().logEvent(openSource, params);
        BigDataReporter.getInstance().getClass();
        // Book status "3" goes to both BigDataReporter and SensorLog, and the latter also gets the
        // startup referrer.
        BigDataReporter.logBookStatus(bookId, "3", "");
        SensorLog.getInstance().hwdbs(bookId, "3", StartupState.referrer);
        AttributionManager.ResultCallback cb = this.callback;
        // The callback must be non-null. It runs on whichever thread runs this task.
        cb.onResult(bookId);
    }
}
