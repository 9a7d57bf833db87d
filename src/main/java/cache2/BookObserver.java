/*
 * Adapts an RxJava Observer of untyped items into two callbacks for subclasses: each item is cast
 * to Book and handed to onSuccess, and any error becomes a call to onFail with no argument.
 */
package cache2;

import com.ixtarex.buenovela.db.entity.Book;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util4.AppLogger;

public abstract class BookObserver implements Observer<Object> {

    public BookObserver() {
    }

    /**
     * The Disposable is not kept, so a subscriber cannot cancel the stream through this observer.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        // An item that is not a Book throws ClassCastException here.
        Book book = (Book) o;
        if (AppLogger.debugEnabled) {
            AppLogger.logError("BookObserver  onNext:" + book.toString());
        }
        onSuccess(book);
    }

    @Override
    public final void onError(Throwable e) {
        e.getMessage();
        onFail();
    }

    @Override
    public final void onComplete() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("BookObserver  onComplete");
        }
    }

    public abstract void onSuccess(Book book);

    public abstract void onFail();

    public BookObserver(int i) {
    }

}
