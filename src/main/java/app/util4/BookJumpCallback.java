/*
 * Chooses how to open a book once its details load: straight into the reader by deep link, or
 * through the ordinary book opening when the checks fail or loading reports an error.
 */
package app.util4;

import android.content.Context;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;

import com.ixtarex.buenovela.cache.BookObserver;

/**
 * 书籍跳转回调处理器
 * 1. 处理书籍详情获取成功的回调
 * 2. 根据阅读状态和添加状态决定打开方式
 */
public final class BookJumpCallback extends BookObserver {

    public final Context context;
    public final String bookId;
    public final String source;

    public BookJumpCallback(Context context, String bookId, String source) {
        this.context = context;
        this.bookId = bookId;
        this.source = source;
    }

    @Override
    public void onBookLoaded(Book book) {
        // 判断是否需要直接打开阅读器
        boolean shouldOpenReader = book.hasRead == 1 || book.isAddBook == 1 &&
                !"RECOMMENDED".equals(book.bookMark) && book.initStatus != 1;

        // Because && binds tighter than ||, a book with hasRead 1 always opens the reader; an
        // unread book also needs isAddBook 1, a mark other than RECOMMENDED and initStatus other
        // than 1.
        if (shouldOpenReader) {
            // The context must be a BaseActivity, since it is cast to one for the deep link.
            Navigator.openReaderByDeepLink((BaseActivity) context, bookId, source);
        } else {
            Navigator.openBook(context, bookId);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Navigator.openBook(context, bookId);
    }
}
