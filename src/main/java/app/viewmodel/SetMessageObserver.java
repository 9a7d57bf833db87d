/*
 * Reports a request's outcome to BookDetailViewModel. message always receives the constructor's
 * text, and actionSucceeded becomes true on success and false on failure or error.
 */
package app.viewmodel;

import app.network.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class SetMessageObserver extends ApiCallback<Object> {

    public final String message;
    public final BookDetailViewModel viewModel;

    public SetMessageObserver(BookDetailViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        viewModel.message.setValue(message);
        viewModel.actionSucceeded.setValue(true);
    }

    @Override
    public void onFailure(int code, String msg) {
        viewModel.message.setValue(message);
        viewModel.actionSucceeded.setValue(false);
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs before the false result is set.
        super.onError(e);
        viewModel.message.setValue(message);
        viewModel.actionSucceeded.setValue(false);
    }
}
