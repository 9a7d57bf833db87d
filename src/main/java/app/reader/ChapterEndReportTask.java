/*
 * Reports the end of reading one chapter to SensorLog, then records a duration event through
 * DurationTracker. run looks up the stored book and chapter and derives the page-mode label, the
 * completion status and the first-add and first-read flags from them. It returns without reporting
 * if the book or chapter record is missing, or if the ids are empty or zero. All inputs come from
 * the final fields set by the constructor.
 */
package app.reader;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.log.SensorLog;

import reader.xo.model.ReaderConfig;

import app.util4.DurationTracker;

public final class ChapterEndReportTask implements Runnable {
    public final String bookId;
    public final long chapterId;
    public final String readSource;
    public ChapterEndReportTask(String bookId, String readSource, long chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.readSource = readSource;
    }

    @Override
    public void run() {
        Book bookInfo = BookManager.getInstance().findBookInfo(bookId);
        if (bookInfo == null) return;
        ReaderConfig settings = ReaderConfig.getInstance();
        // -1 is reported when no font size has been saved in the reader preferences.
        int fontSize = settings.prefs.getInt("reader_font_size", -1);
        // Page mode 0 is labelled Scroll, and any other value Slide.
        String readType = settings.getPageMode() == 0 ? "Scroll" : "Slide";
        // An empty bookId or a chapterId of 0 ends the task here, after the book lookup has
        // already succeeded.
        if (TextUtils.isEmpty(bookId) || chapterId == 0L) return;
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        if (chapter == null) return;
        boolean serialize = TextUtils.equals("Completed", bookInfo.writeStatus);
        String status = serialize ? "completed" : "ongoing";
        // firstAdd is true unless the book's hasRead is exactly 1, so 0 or any other value counts
        // as a first add.
        boolean firstAdd = bookInfo.hasRead != 1;
        boolean firstRead = !TextUtils.equals("0", chapter.isRead);
        // The chapter number sent is the zero-based index plus one, and the last argument counts
        // chapters from this one to the end: with chapterCount 20 and index 4, it sends 5 and 16.
        SensorLog.getInstance().readChapterEnd(bookId, readSource, chapterId, chapter.index + 1, chapter.chapterName, chapter.wordNum, status, firstAdd, firstRead, chapter.buyWay, chapter.payWay, readType, fontSize, chapter.readTime, chapter.type, bookInfo.lengthType, bookInfo.chapterCount - chapter.index);
        DurationTracker.track(3, bookId, "" + chapterId);
    }
}
