/*
 * Clears the stored content of the given chapters of one book. Each qualifying chapter has its
 * file deleted, its path cleared and its download flag changed, and all changes are written to the
 * database in one batch.
 */
package app.chapter;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.ListUtils;

public final class ChapterResetTask implements Runnable {
    public final String bookId;
    public final List items;

    public ChapterResetTask(List items, String bookId) {
        this.items = items;
        this.bookId = bookId;
    }

    @Override
    public final void run() {
        ArrayList<Chapter> chapters = new ArrayList<>();

        for(Object obj : items){
            // Each item must be a Long chapter id; any other type throws ClassCastException.
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, ((Long) obj).longValue());
            // Only chapters that are found and whose isDownload is "0" are reset, to "1".
            if (chapter != null && TextUtils.equals(chapter.isDownload, "0")) {
                chapter.isDownload = "1";
                //删除文件:
                FileUtils.deleteFile(chapter.filePath);
                //本地存储的路径置空:
                chapter.filePath = "";
                //更新列表数据:
                chapters.add(chapter);
            }
        }

        if (!ListUtils.isEmpty(chapters)) {
            DBUtils.getChapterInstance().updateChapters(chapters);
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("删除-章节内容-结束时间 ");
        }
    }
}
