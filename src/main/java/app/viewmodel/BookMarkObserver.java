/*
 * Receives the bookmark list from a Single and writes it to the host view model's bookMarks
 * LiveData; errors are only printed and the subscription handle is not kept.
 */
package app.viewmodel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class BookMarkObserver implements SingleObserver {
    public final BookMarkViewModel host;

    public BookMarkObserver(BookMarkViewModel host) {
        this.host = host;
    }

    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        BookMarkViewModel bookMarkViewModel = this.host;
        // setValue must be called on the main thread, so the Single has to deliver there.
        bookMarkViewModel.bookMarks.setValue(list);
    }
}
