/*
 * Decides how the continue-reading card opens a book after the BookManager lookup. onError means
 * the book was not found locally: it logs an item exposure tagged jxyd and ContinueRead, then
 * opens the reader by deep link. onBookLoaded opens the book through BookOpener unless
 * ClickThrottle reports a throttled click. Both paths use the card's book id, not the loaded book.
 */
package app.home;

import app.analytics.BigDataReporter;
import com.ixtarex.buenovela.cache.BookObserver;
import app.util4.AppLogger;
import app.util4.BookOpener;
import app.util4.ClickThrottle;
import app.util4.Navigator;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.utils.TimeUtils;

/**
 * Book-lookup callback for the continue-reading card. If the book isn't in the local DB, logs an
 * exposure and opens via Navigator.openReaderByDeepLink; otherwise hands off to BookOpener.
 */
public final class OpenBookCallback extends BookObserver {
    public final MainActivity activity;
    public final Book book;
    public final int position;

    public OpenBookCallback(MainActivity activity, Book book, int position) {
        this.activity = activity;
        this.book = book;
        this.position = position;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("ContinueBar openBook not exit updateGH.");
        }
        // Position 3 is the slot that ContinueReadingLoadTask fills from the short-form settings,
        // so it reports ssc; every other position reports sc.
        String msysName = position == 3 ? "ssc" : "sc";
        BigDataReporter.getInstance().logItemExposure(
                msysName,
                "2",
                msysName,
                "Store",
                "0",
                "jxyd",
                "ContinueRead",
                "0",
                book.getBookId(),
                book.getBookName(),
                "0",
                "READER",
                book.getBookId(),
                TimeUtils.nowTimestamp(),
                "",
                book.getBookId(),
                book.moduleId,
                book.getRecommendSource(),
                book.sessionId,
                book.experimentId,
                "",
                book.ext
        );
        Navigator.openReaderByDeepLink(activity, book.bookId, "jxyd");
    }

    @Override
    public void onBookLoaded(Book localBook) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("ContinueBar openBook exited.");
        }
        // A throttled click is dropped with no other open attempt.
        if (!ClickThrottle.isThrottled()) {
            BookOpener.openBookFrom(activity, book.bookId, true, "jxyd");
        }
    }
}
