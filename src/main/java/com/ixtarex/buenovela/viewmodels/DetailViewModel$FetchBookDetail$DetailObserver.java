/*
 * Handles the book-detail response started by FetchBookDetail. A non-null result is published
 * through the view model's bookDetail. When the result carries a book, that book's unit and
 * chapter count are written to the stored record keyed by the task's bookId. Success and failure
 * both end by clearing the loading flag. Failure also shows a toast with a book-not-found fallback
 * message.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class DetailViewModel$FetchBookDetail$DetailObserver extends BaseObserver<BookDetailInfo> {
    public final DetailViewModel$FetchBookDetail task;

    public DetailViewModel$FetchBookDetail$DetailObserver(DetailViewModel$FetchBookDetail fetchBookDetail) {
        this.task = fetchBookDetail;
    }

    @Override
    public void onFailure(int code, String msg) {
        ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
        task.viewModel.loading.setValue(false);
    }

    @Override
    public void onSuccess(BookDetailInfo bookActivityInfo) {
        if (bookActivityInfo != null) {
            task.viewModel.bookDetail.setValue(bookActivityInfo);
            if (bookActivityInfo.book != null) {
                BookManager.getInstance().updateBookUnitAndChapterCount(task.bookId, bookActivityInfo.book.unit, bookActivityInfo.book.chapterCount);
            }
        }
        task.viewModel.loading.setValue(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxManager.add(d);
    }
}
