package com.ixtarex.buenovela.cache;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Adapts an RxJava Observer of Book to two callbacks. Every stream error reaches onError with
 * code 1 and the throwable's message; a subclass that has no use for it leaves it empty.
 */
public abstract class BookObserver implements Observer<Book> {

    public void onError(int errorCode, String errorMessage) {
    }

    public abstract void onBookLoaded(Book book);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Book book) {
        if (LogUtils.isDebuggable())
            LogUtils.e("BookObserver  onNext:" + book.toString());
        onBookLoaded(book);
    }

    @Override
    public void onError(Throwable e) {
        onError(1, e.getMessage());
    }

    @Override
    public void onComplete() {
        if (LogUtils.isDebuggable())
            LogUtils.d("BookObserver  onComplete");
    }
}
