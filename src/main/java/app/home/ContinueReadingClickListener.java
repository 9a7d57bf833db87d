/*
 * Handles taps on the continue-reading card. It marks the install source as continue, asks
 * BookManager for the book with an OpenBookCallback that chooses how to open it, and logs a click
 * event.
 */
package app.home;

import android.view.View;

import app.analytics.EventLogger;
import format.PromotionTypeFormatter;
import app.startup.StartupState;
import app.util4.TextFormatUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click listener on the continue-reading card — looks up the book to open it and logs the click.
 */
public final class ContinueReadingClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Book book;
    public final int position;

    public ContinueReadingClickListener(MainActivity activity, Book book, int position) {
        this.activity = activity;
        this.book = book;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This is a static field, so the value stays set for whatever runs after this click until
        // other code changes it.
        StartupState.installSource = "continue";
        BookManager.getInstance().getBook(book.bookId, new OpenBookCallback(activity, book, position));
        String builder = book.bookId;
        // The arguments follow logBookShow's order: book id, then the position passed through
        // formatChapterIndex, then hasRead. Action "2" marks a click, matching "1" for the show.
        String exposeId = PromotionTypeFormatter.formatChapterIndex(position, "");
        String exposePosition = String.valueOf(book.hasRead);
        EventLogger.logBookShow(activity.continueBarSource, "2", builder, exposeId, exposePosition);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
