/*
 * Picks where to resume loading a book's chapter list, then asks the reader view model to load 100
 * chapters from that point. If the first stored chapter has a positive index, loading starts from
 * -1L. Otherwise the local chapter count is compared with the view model's chapterCount to choose
 * between the first gap and the last chapter, and the default id is used when neither exists.
 */
package app.viewmodel;

import app.util4.AppLogger;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;

public final class ChapterListChecker implements Runnable {
    public final ReaderViewModel2 loader;
    public final String bookId;
    public final long defaultChapterId;

    public ChapterListChecker(ReaderViewModel2 loader, String bookId, long defaultChapterId) {
        this.loader = loader;
        this.bookId = bookId;
        this.defaultChapterId = defaultChapterId;
    }

    @Override
    public void run() {
        ReaderViewModel2 loader = this.loader;
        ChapterManager instance = ChapterManager.getInstance();
        Chapter firstChapter = instance.findFirstChapter(bookId);
        if (firstChapter != null && firstChapter.index > 0) {
            loader.loadChapterList(bookId, 100, -1L, false);
        } else {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("XXXXXX====> start checkChapterList");
            }
            long chapterCount = DBUtils.getChapterInstance().getChapterCount(bookId);
            Chapter startChapter;
            // Many chapters missing locally: resume from the first gap instead of the end
            if (chapterCount > 0L && loader.chapterCount - chapterCount > 10L) {
                startChapter = DBUtils.getChapterInstance().findFirstDiscontinuousOrLastChapter(bookId);
                if (startChapter == null) {
                    startChapter = DBUtils.getChapterInstance().findLastChapter(bookId);
                }
            } else {
                startChapter = DBUtils.getChapterInstance().findLastChapter(bookId);
            }
            long chapterId = startChapter != null ? startChapter.id.longValue() : defaultChapterId;
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("XXXXXX====> end checkChapterList");
            }
            loader.loadChapterList(loader.bookId, 100, chapterId, false);
        }
    }
}
