/*
 * Runnable that copies the language of the model's book onto the stored book with the same bookId
 * and saves that record.
 */
package com.ixtarex.buenovela.ui.reader;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.ReaderRecommendModel;

public final class BookLanguageUpdater implements Runnable {

    public final ReaderRecommendModel model;

    public BookLanguageUpdater(ReaderRecommendModel model) {
        this.model = model;
    }

    @Override
    public final void run() {
        // 更新数据库中书籍的语言
        Book bookCache = BookManager.getInstance().findBookInfo(model.getBook().bookId);
        // If no stored record exists, nothing is inserted and the run ends.
        if (bookCache == null) {
            return;
        }
        bookCache.language = model.getBook().language;
        BookManager.getInstance().updateBook(bookCache);
    }
}
