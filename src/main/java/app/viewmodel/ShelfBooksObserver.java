/*
 * Completes the batch request started by ShelfViewModel2.fetchBooksByIds. Both outcomes call
 * setToast(false), ending the state set before the request. On success a non-empty books list is
 * published to shelfBookIds; an empty or null list publishes nothing. Errors show a toast with the
 * server code and message.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import app.util4.ListUtils;

public final class ShelfBooksObserver extends ApiCallback<Object> {

    public final ShelfViewModel2 viewModel;

    public final ArrayList books;

    public ShelfBooksObserver(ShelfViewModel2 viewModel, ArrayList books){
        this.viewModel = viewModel;
        this.books = books;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is owned by the view model's disposables collection.
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object model) {
        viewModel.setToast(false);
        if (!ListUtils.isEmpty(books)) {
            viewModel.shelfBookIds.setValue(books);
        }
    }

    @Override
    public final void onError(int code, String message) {
        viewModel.setToast(false);
        ErrorToast.show(code, 2131952895, message);
    }
}
