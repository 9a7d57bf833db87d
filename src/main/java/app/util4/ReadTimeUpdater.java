/*
 * When run, updates a chapter's stored read time in the database: it either resets the time to
 * zero or adds an elapsed amount to the stored value. All inputs are fixed at construction, so
 * each instance carries exactly one update.
 */
package app.util4;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

public final class ReadTimeUpdater implements Runnable {
    public final long elapsedTime;
    public final String bookId;
    public final String chapterId;
    public final boolean resetReadTime;

    public ReadTimeUpdater(long elapsedTime, String bookId, String chapterId, boolean resetReadTime) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.resetReadTime = resetReadTime;
        this.elapsedTime = elapsedTime;
    }

    @Override
    public final void run() {
        // Both ids must be non-empty; otherwise nothing is written.
        if (TextUtils.isEmpty(bookId))
            return;
        if (TextUtils.isEmpty(chapterId))
            return;
        if (resetReadTime) {
            DBUtils.getChapterInstance().updateReaderTime(bookId, chapterId, 0L);
            return;
        }

        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        // If there is no stored row for this chapter, no time is added.
        if (chapter == null)
            return;
        long originalReadTime = chapter.readTime;
        // A stored value below zero counts as 0. For example, stored 120 plus elapsed 30 writes
        // 150, and stored -5 plus 30 writes 30.
        long updateTime = (originalReadTime > 0 ? originalReadTime : 0) + elapsedTime;
        if (AppLogger.debugEnabled)
            AppLogger.log("updateTime_" + updateTime);
        DBUtils.getChapterInstance().updateReaderTime(bookId, chapterId, updateTime);
    }
}
