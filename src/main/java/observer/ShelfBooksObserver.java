package observer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.viewmodel.ShelfBooksViewModel;

/** Hands the shelf books that the query found to the view model that holds them. */
public final class ShelfBooksObserver implements SingleObserver {
    public final ShelfBooksViewModel host;

    public ShelfBooksObserver(ShelfBooksViewModel host) {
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
        host.shelfBooks.setValue((List) obj);
    }
}
