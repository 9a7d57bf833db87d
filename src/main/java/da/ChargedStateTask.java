/*
 * Rewrites the stored state of the chapters whose consume type is ShortMember when short
 * membership turns on or off. It loads those chapters and, for each non-null one, deletes its file
 * when charged is false. It then clears the file path, marks the chapter downloaded and read, sets
 * consume type 0 and the new charged flag, and saves the batch in one update. MemberManager
 * submits it when the stored short-member status flips between 0 and 1.
 */
package da;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.ListUtils;

public final class ChargedStateTask implements Runnable {
    public final boolean charged;

    public ChargedStateTask(boolean charged) {
        this.charged = charged;
    }

    @Override
    public void run() {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("MemberLog 【buyWay = ShortMember >> Start change charged state = " + charged + "】");
        }
        List<Chapter> list = DBUtils.getChapterInstance().findChapterByConsumeType("ShortMember");
        // With no matching chapters it logs and returns without touching the database.
        if (ListUtils.isEmpty(list)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logWarning("MemberLog buyWay = ShortMember >> chapters is null. " + charged);
            }
            return;
        }

        ArrayList<Chapter> chapters = new ArrayList<>();
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("MemberLog buyWay = ShortMember >> start update chapters state = " + charged + ", chapter size : " + list.size());
        }
        for (Chapter chapter : list) {
            if (chapter != null) {
                if (!charged) {
                    // The file is deleted before the path is cleared below, because the path is
                    // gone afterwards.
                    FileUtils.deleteFile(chapter.filePath);
                }
                // Both directions set isDownload and isRead to "1" and empty the path, even when
                // charged is true.
                chapter.isDownload = "1";
                chapter.filePath = "";
                chapter.charged = charged;
                if (AppLogger.debugEnabled) {
                    AppLogger.logInfo("MemberLog buyWay = ShortMember >> update bookId : " + chapter.bookId + ", chapterName : " + chapter.chapterName + ", charged = " + charged);
                }
                chapter.consumeType = 0;
                chapter.isRead = "1";
                chapters.add(chapter);
            }
        }
        // Only non-null chapters were collected, so if all were null nothing is written.
        if (ListUtils.isNotEmpty(chapters)) {
            DBUtils.getChapterInstance().updateChapters(chapters);
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logError("MemberLog 【buyWay = ShortMember >> End change charged state = " + charged + "】");
        }
    }
}
