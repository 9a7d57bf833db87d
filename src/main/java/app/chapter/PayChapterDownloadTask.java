/*
 * Saves an unlocked paid chapter. It writes the content to a .kf file under the book's directory,
 * then inserts or updates the chapter's row in the table, and reports the outcome once through a
 * PremiumResultCallback. Each early exit passes PremiumResult(17); only the full path passes
 * PremiumResult(1).
 */
package app.chapter;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;

import exposure.ExposureBuilder;
import app.util4.AppLogger;
import app.util4.FileUtils;

/**
 * 已解锁的付费章节，写入本地文件并更新章节表
 */
public final class PayChapterDownloadTask implements Runnable {

    public final Book book;

    public final Chapter chapter;

    public final PayPreloader.PremiumResultCallback callback;

    public PayChapterDownloadTask(Book book, Chapter chapter, PayPreloader.PremiumResultCallback callback) {
        this.book = book;
        this.chapter = chapter;
        this.callback = callback;

    }

    @Override
    public void run() {

        Chapter info = chapter;
        Book book1 = book;
        PayPreloader.PremiumResultCallback callback1 = callback;
        // A missing book or chapter, or content of 10 characters or fewer, counts as failure; a
        // 6-character body fails before any file is written.
        if (book1 == null || info == null || TextUtils.isEmpty(info.content)
                || info.content.length() <= 10) {
            callback1.onResult(new PremiumResult(17));
            return;
        }

        // 写入本地文件
        StringBuilder path = new StringBuilder();
        path.append(BasePayController.chapterDir).append(book1.bookId).append("/");
        // Example: bookId "b1" and chapter id 42 give chapterDir followed by "b1/42.kf".
        String chapterPath = path.append(info.id).append(".kf").toString();

        // 判断是否换行，不换行自动换行
        if (!info.content.endsWith("\n")) {
            // Content that does not end in a newline is rebuilt from the content and "\n" before
            // it is written.
            StringBuilder stringBuilder = new StringBuilder();
            String content = info.content;
            info.content = ExposureBuilder.concat(content, "\n", stringBuilder);
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("downloadPayChapter: change line");
            }
        }

        // 保存到本地
        boolean result = FileUtils.writeStringToFile(info.content, chapterPath);
        // A failed write stops before the table is touched, so no row is given a path that was not
        // written.
        if (!result) {
            callback1.onResult(new PremiumResult(17));
            return;
        }

        // 获取之前的数据
        Chapter chapterInfo = DBUtils.getChapterInstance()
                .findChapterInfo(book1.bookId, info.id.longValue());

        if (chapterInfo == null) {
            info.isDownload = "0";
            info.filePath = chapterPath;
            DBUtils.getChapterInstance().insertChapter(info);
        } else {
            // An existing row keeps its other stored fields; charged is set true only in this
            // branch, while a new row keeps the charged value it arrived with.
            chapterInfo.isDownload = "0";
            chapterInfo.charged = true; // 记录本地已购买
            chapterInfo.filePath = chapterPath;

            chapterInfo.buyWay = info.buyWay;
            chapterInfo.payWay = info.payWay;
            chapterInfo.note = info.note;
            chapterInfo.type = info.type;
            chapterInfo.consumeType = info.consumeType;

            chapterInfo.formatType = info.formatType;
            chapterInfo.cdn = info.cdn;
            DBUtils.getChapterInstance().updateChapter(chapterInfo);
        }

        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("章节加载内容成功");
        }

        // 保存成功
        callback1.onResult(new PremiumResult(1));
    }
}
