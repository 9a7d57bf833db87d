/*
 * Stores the response of a quick book open and tells a LoadCallback which chapter to show. The
 * book row is inserted only when it is not yet stored. Each chapter with content is written to a
 * .kf file and inserted or updated with that path, while each chapter without content has only its
 * catalogue fields inserted or merged. When at least one chapter was written, the chosen chapter
 * is read back from the table and passed to onLoaded; otherwise, and on any request failure,
 * onFail gets a message.
 */
package app.chapter;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.QuickBookModel;

import java.util.List;

import app.network.ApiCallback;
import app.path.PathJoiner;
import exposure.ExposureBuilder;
import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.ListUtils;

public final class QuickOpenCallback extends ApiCallback {

    public final PayPreloader.LoadCallback callback;

    public final long chapterId;

    public final String bookId;

    public QuickOpenCallback(long chapterId, String bookId, PayPreloader.LoadCallback callback) {
        this.callback = callback;
        this.chapterId = chapterId;
        this.bookId = bookId;
    }

    @Override
    public void onSuccess(Object response) {

        QuickBookModel quickOpenModel = (QuickBookModel) response;
        // A response without a book or without chapters fails before anything is stored.
        if (quickOpenModel == null || quickOpenModel.book == null
                || ListUtils.isEmpty(quickOpenModel.list)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("Book or chapter list is null");
            }
            callback.onFail("Book or chapter list is null");
            return;
        }

        // 遍历章节
        for (Chapter info : quickOpenModel.list) {
            // Rejects the response only when the requested chapter is free (price 0 or below) and
            // has no content; a paid requested chapter with no content passes this check.
            if (info != null && chapterId == info.id) {
                // 免费
                if (info.price <= 0) {
                    if (TextUtils.isEmpty(info.content)) {
                        if (AppLogger.debugEnabled) {
                            AppLogger.logInfo("Chapter content is null");
                        }
                        callback.onFail("First Chapter content is null");
                        return;
                    }
                }
            }
        }

        // 增加
        BookManager bookManager = DBUtils.getBookInstance();
        if (bookManager.findBookInfo(bookId) == null) {
            Book book = quickOpenModel.book;
            // The version fields of the response are copied onto the book before insertion; a book
            // that is already stored is left unchanged.
            book.chapterListVersion = quickOpenModel.chapterListVersion;
            book.chapterContentVersion = quickOpenModel.chapterContentVersion;

            DBUtils.getBookInstance().insertBook(book);
        }

        // 开始缓存
        boolean result = false;
        // firstChapterId is the id of the requested chapter if it was written, otherwise of the
        // first chapter written.
        long firstChapterId = 0L;

        List<Chapter> chapters = quickOpenModel.list;

        // 遍历章节
        for (int i = 0, size = chapters.size(); i < size; i++) {
            Chapter info = chapters.get(i);
            if (info != null) {
                if (!TextUtils.isEmpty(info.content)) {

                    // 保存到本地存储
                    StringBuilder path = new StringBuilder();
                    PathJoiner.join(path, BasePayController.chapterDir, bookId, "/");
                    String chapterPath = path.append(info.id).append(".kf").toString();

                    // 判断是否换行，不换行自动换行
                    if (!info.content.endsWith("\n")) {
                        StringBuilder stringBuilder = new StringBuilder();
                        String content = info.content;
                        info.content = ExposureBuilder.concat(content, "\n", stringBuilder);
                        if (AppLogger.debugEnabled) {
                            AppLogger.logInfo("quickOpenBook: change line");
                        }
                    }

                    boolean writeResult = FileUtils.writeStringToFile(info.content, chapterPath);
                    if (!writeResult) {
                        // A chapter whose file could not be written is neither stored in the table
                        // nor counted toward the result, and the loop moves on.
                        continue;
                    }

                    Chapter chapterInfo =
                            DBUtils.getChapterInstance().findChapterInfo(bookId, info.id.longValue());
                    if (chapterInfo == null) {
                        info.isDownload = "0";
                        info.filePath = chapterPath;

                        DBUtils.getChapterInstance().insertChapter(info);
                    } else {
                        // Only delivery and pay fields are refreshed here; name, index, price and
                        // neighbour ids keep their stored values, unlike the branch for chapters
                        // without content.
                        chapterInfo.isDownload = "0";
                        chapterInfo.filePath = chapterPath;

                        chapterInfo.buyWay = info.buyWay;
                        chapterInfo.payWay = info.payWay;
                        chapterInfo.note = info.note;
                        chapterInfo.consumeType = info.consumeType;
                        chapterInfo.type = info.type;
                        chapterInfo.formatType = info.formatType;
                        chapterInfo.cdn = info.cdn;
                        chapterInfo.charged = info.charged;

                        DBUtils.getChapterInstance().updateChapter(chapterInfo);
                    }

                    // Example: written ids 3, 4, 5 with chapterId 4: 3 is taken first, 4 replaces
                    // it as the requested id, and 5 leaves it at 4; if 4 were not written, the
                    // choice would stay 3.
                    if (!result || chapterId == info.id) {
                        firstChapterId = info.id;
                    }
                    result = true;
                } else {
                    // A chapter without content gets no file path; its row is inserted as received
                    // or has its catalogue fields merged, with isRead changing only when the
                    // incoming value is "0".
                    Chapter chapterInfo =
                            DBUtils.getChapterInstance().findChapterInfo(bookId, info.id.longValue());
                    if (chapterInfo == null) {
                        DBUtils.getChapterInstance().insertChapter(info);
                    } else {
                        chapterInfo.id = info.id;
                        chapterInfo.nextChapterId = info.nextChapterId;
                        chapterInfo.prevChapterId = info.prevChapterId;
                        chapterInfo.chapterName = info.chapterName;
                        chapterInfo.index = info.index;
                        chapterInfo.price = info.price;
                        chapterInfo.buyWay = info.buyWay;
                        chapterInfo.payWay = info.payWay;
                        chapterInfo.consumeType = info.consumeType;
                        chapterInfo.type = info.type;
                        chapterInfo.note = info.note;
                        chapterInfo.cdn = info.cdn;
                        if ("0".equals(info.isRead)) {
                            chapterInfo.isRead = info.isRead;
                        }
                        chapterInfo.charged = info.charged;

                        DBUtils.getChapterInstance().updateChapter(chapterInfo);
                    }
                }
            }
        }
        if (result) {
            // Read back from the table so the callback sees the stored row, file path included.
            Chapter firstChapter =
                    DBUtils.getChapterInstance().findChapterInfo(bookId, firstChapterId);
            callback.onLoaded(bookId, firstChapter);
        } else {
            // Reached when no chapter could be written, including when none had content.
            callback.onFail("Chapter content is null");
        }
    }

    @Override
    public void onFail(int code, String desc) {
        // The API description is passed on with "Quick open fail " in front of it.
        String message = "Quick open fail " + desc;
        callback.onFail(message);
    }
}
