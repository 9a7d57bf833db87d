/*
 * Decides whether a bulk download can go straight to the chapter step or first needs a chapter
 * list from the server. The book and any chapters it carries are inserted only when the book is
 * not stored yet. The chapter table is then read back. Only when it holds no chapters for this
 * book is a list requested.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;

import java.util.List;

/**
 * Makes sure the book and its chapter list are stored locally before downloading starts.
 */
public class DetailViewModel$LoadBookChapters implements Runnable {
    public final BookDetailInfo bookDetail;

    public final DetailViewModel viewModel;

    public DetailViewModel$LoadBookChapters(DetailViewModel detailViewModel, BookDetailInfo value) {
        this.viewModel = detailViewModel;
        bookDetail = value;
    }

    @Override
    public void run() {
        if (DBUtils.getBookInstance().findBookInfo(bookDetail.book.bookId) == null) {
            DBUtils.getBookInstance().insertBook(bookDetail.book);
            if (!ListUtils.isEmpty(bookDetail.book.chapters)) {
                DBUtils.getChapterInstance().insertChapters(bookDetail.book.chapters);
            }
        }
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(bookDetail.book.bookId);
        if (ListUtils.isEmpty(chapters)) {
            // The response goes to ChapterListObserver, which stores the chapters and then calls
            // downloadNextChapter, the same step the else branch takes directly.
            RequestApiLib.getInstance().fetchChapterList(bookDetail.book.bookId, 100, bookDetail.book.currentCatalogId, new DetailViewModel$LoadBookChapters$ChapterListObserver(this));
        } else {
            viewModel.downloadNextChapter(bookDetail.book.bookId);
        }
    }


}
