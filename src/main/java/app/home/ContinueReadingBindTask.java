/*
 * Fills in the main screen's continue-reading card for a book already chosen and makes the card
 * visible. It logs a show event, then attaches a ContinueReadingClickListener that carries the
 * same book and position. It touches views, so it is meant for the main thread, where
 * ContinueReadingLoadTask posts it.
 */
package app.home;

import android.view.View;

import app.analytics.EventLogger;
import format.PromotionTypeFormatter;
import app.util4.TextFormatUtils;
import app.util4.AppLogger;
import app.util4.ImageLoader2;
import com.ixtarex.buenovela.databinding.ActivityMainBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Runnable posted from ContinueReadingLoadTask once we've picked a book to show. Populates the
 * continue-reading card's views, makes it visible, logs a show event, and wires the click
 * listener.
 */
public final class ContinueReadingBindTask implements Runnable {
    public final MainActivity activity;
    public final Book book;
    public final int position;

    public ContinueReadingBindTask(MainActivity activity, Book book, int position) {
        this.activity = activity;
        this.book = book;
        this.position = position;
    }

    @Override
    public void run() {
        ImageLoader2.RequestLoader loader = ImageLoader2.getRequestManager();
        loader.load(((ActivityMainBinding) activity.binding).continueReadingCover, book.cover);
        ((ActivityMainBinding) activity.binding).continueReadingName.setText(book.bookName);
        // chapterIndex is zero-based, so one is added for display; a stored index of 4 is
        // formatted as chapter 5 inside the string resource.
        String chapterStr = String.format(activity.getResources().getString(2131952808),
                PromotionTypeFormatter.formatChapterIndex(book.chapterIndex + 1, ""));
        ((ActivityMainBinding) activity.binding).continueReadingChapter.setText(chapterStr);
        ((ActivityMainBinding) activity.binding).continueReadingBtn.setText(activity.getString(2131952806));
        ((ActivityMainBinding) activity.binding).continueReadingRoot.setVisibility(View.VISIBLE);
        String exposeId = book.bookId;
        String exposePosition = String.valueOf(position);
        String exposeIndex = String.valueOf(book.hasRead);
        // Action "1" marks a show; the click listener logs the same source with "2". hasRead is
        // sent in the last slot.
        EventLogger.logBookShow(activity.continueBarSource, "1", exposeId, exposePosition, exposeIndex);
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder("ContinueBar continueBarShowBookType : ")
                    .append(activity.continueBarSource).append(", bookName : ");
            AppLogger.logDebug(builder.append(book.bookName).toString());
        }
        ((ActivityMainBinding) activity.binding).continueReadingRoot.setOnClickListener(new ContinueReadingClickListener(activity, book, position));
    }
}
