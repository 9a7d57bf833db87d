/*
 * After an order result, adds the book to the shelf when the first returned chapter was unlocked
 * through ShortMember and BookOpener.isNormalBook reports false for the book. In that case it
 * writes the local shelf, uploads the add through BookApi and posts event 10094.
 */
package app.chapter;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterOrderInfo;

import app.callback3.RxBus;
import app.network.BookApi;
import app.util4.AppLogger;
import app.util4.BookOpener;
import app.util4.ListUtils;
import app.util4.ShelfAddCallback;

/**
 * ShortMember 解锁章节后，把书籍自动加入书架
 */
public final class ShortMemberUnlockTask implements Runnable {

    public final ChapterLoadCallback callback;

    public final ChapterOrderInfo orderInfo;

    public final String bookId;

    public ShortMemberUnlockTask(ChapterLoadCallback callback, ChapterOrderInfo orderInfo, String bookId) {
        this.callback = callback;
        this.orderInfo = orderInfo;
        this.bookId = bookId;
    }

    @Override
    public void run() {
        ChapterOrderInfo info = orderInfo;
        // A missing result, one that still needs an order, or an empty list ends the task with
        // nothing changed.
        if (info == null || info.needOrder || ListUtils.isEmpty(info.list))
            return;

        // 首章是否通过 ShortMember 解锁
        Chapter chapter = info.list.get(0);
        // All three must hold: shortMember 1, shortMemberStatus 1, and a first chapter whose
        // buyWay equals "ShortMember" exactly; TextUtils.equals takes a null buyWay without
        // throwing.
        boolean shortMember = info.shortMember == 1 && info.shortMemberStatus == 1 && chapter != null
                && TextUtils.equals(chapter.buyWay, "ShortMember");

        if (!shortMember)
            return;

        if (!BookOpener.isNormalBook(bookId)) {
            // 不在书架中，自动添加
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("Member unlocked, Auto Add2Shelf.");
            }

            // 本地书架
            DBUtils.getBookInstance().addBookShelf(bookId);

            // 上传
            if (!TextUtils.isEmpty(bookId)) {
                // An empty bookId still reaches the local shelf and the report, but is not
                // uploaded.
                BookApi.getInstance().addToShelf(bookId, new ShelfAddCallback());
            }

            // 上报
            EventReporter.report(10094, bookId, RxBus.Holder.INSTANCE);
        }
    }
}
