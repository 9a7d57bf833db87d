/*
 * Handles the result of loading a book's details from a store listing: it reports an analytics
 * event with the book's flags, then opens the reader by deep link, a detail view over the given
 * list, or the plain book page. The detail view is used only when the list is non-empty and the
 * sp.mode.detail preference is 1. A load error skips the reader check and uses the same two
 * fallbacks.
 */
package app.util4;

import android.content.Context;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.LogInfo;

import app.analytics.EventLogger;
import com.ixtarex.buenovela.cache.BookObserver;
import app.startup.StartupState;
import app.tasks.MapBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 书籍打开回调处理器
 * 1. 处理书籍详情获取成功的回调
 * 2. 根据阅读状态和添加状态决定打开方式
 */
public final class BookOpenCallback extends BookObserver {

    public final Context context;
    public final String bookId;
    public final List bookList;
    public final int position;
    public final LogInfo logInfo;

    public BookOpenCallback(Context context, String bookId, List bookList,
                            int position, LogInfo logInfo) {
        this.context = context;
        this.bookId = bookId;
        this.bookList = bookList;
        this.position = position;
        this.logInfo = logInfo;
    }

    @Override
    public void onBookLoaded(Book book) {
        // 事件打点
        HashSet<Integer> set = EventLogger.trackedIds;
        HashMap map = MapBuilder.of("book_id", book.bookId, "book_name", book.bookName);
        // is_add counts only books whose mark is exactly normal, while the reader check below
        // accepts any mark except RECOMMENDED.
        map.put("has_read", book.hasRead == 1);
        map.put("is_recommend", "RECOMMENDED".equals(book.bookMark));
        map.put("is_add", book.isAddBook == 1 && "normal".equals(book.bookMark));
        map.put("is_init", book.initStatus == 1);
        EventLogger.report("scbdsxx", map);

        // 判断是否需要直接打开阅读器
        boolean shouldOpenReader = book.hasRead == 1 || book.isAddBook == 1 &&
                !"RECOMMENDED".equals(book.bookMark) && book.initStatus != 1;

        // With && binding tighter than ||, hasRead 1 alone opens the reader; otherwise the book
        // must be added, not marked RECOMMENDED and not have initStatus 1.
        if (shouldOpenReader) {
            StartupState.shelfName = "store_open_book";
            Navigator.openReaderByDeepLink((BaseActivity) context, bookId, "sc");
        } else {
            if (!ListUtils.isEmpty(bookList) &&
                    UserPrefs.getInt("sp.mode.detail", 0) == 1) {
                Navigator.openBookDetail(context, bookId, bookList, position, logInfo);
            } else {
                Navigator.openBook(context, bookId);
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (!ListUtils.isEmpty(bookList) &&
                UserPrefs.getInt("sp.mode.detail", 0) == 1) {
            Navigator.openBookDetail(context, bookId, bookList, position, logInfo);
        } else {
            Navigator.openBook(context, bookId);
        }
    }
}
