/*
 * Chooses the book for the continue-reading card from the bootstrap strategy, then posts UI work
 * to the main thread. With effectiveChannel 1 it always uses the long-form settings. With channel
 * 2 it uses the long-form settings at position 1 and the short-form settings at position 3. Any
 * other channel or position, or a null strategy, leaves no book. A chosen book has its chapter
 * index refreshed from the chapter table before ContinueReadingBindTask shows it; with no book,
 * HideContinueReadingTask hides the card.
 */
package app.home;

import app.network.ThreadPools;
import app.util4.AppLogger;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * First leg of the continue-reading card flow. Picks a book via chooseContinueBook according to
 * the bootstrap strategy's effective channel and the position, then hands off to
 * ContinueReadingBindTask, or to HideContinueReadingTask when there is none.
 */
public final class ContinueReadingLoadTask implements Runnable {
    public final MainActivity activity;
    public final int position;

    public ContinueReadingLoadTask(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        Book book = null;
        if (activity.defaultStrategy != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("ContinueBar >>>>>>> pos : " + position + ", effectiveChannel : " + activity.defaultStrategy.getEffectiveChannel() + " <<<<<<<<<");
            }
            if (activity.defaultStrategy.getEffectiveChannel() == 1) {
                // The leading boolean selects the long-form (true) or short-form (false) path.
                // Each branch passes the nine strategy getters in the same order.
                book = activity.chooseContinueBook(true, activity.defaultStrategy.getLongConfigureAlgorithm(), activity.defaultStrategy.getLongReturnBooks(), activity.defaultStrategy.getLongShowBookType(), activity.defaultStrategy.getLongPriorityShowBookType(), activity.defaultStrategy.getLongReadingTime(), activity.defaultStrategy.getLongMaxCountBooks(), activity.defaultStrategy.getLongReadMinChapter(), activity.defaultStrategy.getLongReadMaxChapter(), activity.defaultStrategy.getLongPriorityShowType());
            } else if (activity.defaultStrategy.getEffectiveChannel() == 2) {
                // Only positions 1 and 3 are handled; for example channel 2 at position 2 yields
                // no book, and the card is hidden.
                if (position == 1) {
                    book = activity.chooseContinueBook(true, activity.defaultStrategy.getLongConfigureAlgorithm(), activity.defaultStrategy.getLongReturnBooks(), activity.defaultStrategy.getLongShowBookType(), activity.defaultStrategy.getLongPriorityShowBookType(), activity.defaultStrategy.getLongReadingTime(), activity.defaultStrategy.getLongMaxCountBooks(), activity.defaultStrategy.getLongReadMinChapter(), activity.defaultStrategy.getLongReadMaxChapter(), activity.defaultStrategy.getLongPriorityShowType());
                } else if (position == 3) {
                    book = activity.chooseContinueBook(false, activity.defaultStrategy.getShortConfigureAlgorithm(), activity.defaultStrategy.getShortReturnBooks(), activity.defaultStrategy.getShortShowBookType(), activity.defaultStrategy.getShortPriorityShowBookType(), activity.defaultStrategy.getShortReadingTime(), activity.defaultStrategy.getShortMaxCountBooks(), activity.defaultStrategy.getShortReadMinChapter(), activity.defaultStrategy.getShortReadMaxChapter(), activity.defaultStrategy.getShortPriorityShowType());
                }
            }
        }
        if (book != null) {
            // The old index is kept only for the debug log below.
            int chapterIndex = book.chapterIndex;
            // The chapter for the book's current catalog id replaces the stored index on the book
            // object itself. When no chapter row matches, the book's own chapterIndex is kept.
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(book.bookId, book.getCurrentCatalogId());
            if (chapter != null) {
                book.chapterIndex = chapter.index;
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("ContinueBar continueBarShowBook.chapterIndex : " + book.chapterIndex + ", pre : " + chapterIndex);
            }
            // Both outcomes post to the main thread because they change views.
            ThreadPools.executeOnMain(new ContinueReadingBindTask(activity, book, position));
        } else {
            ThreadPools.executeOnMain(new HideContinueReadingTask(activity));
        }
    }
}
