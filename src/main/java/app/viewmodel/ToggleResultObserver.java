/*
 * Reports a request's outcome as true or false in BookDetailViewModel's subscribeResult and keeps
 * the subscription in its disposables. On failure it also shows an error toast with R.string.error
 * as the fallback.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;

import app.network.ApiCallback;
import app.util4.ErrorToast;

import io.reactivex.disposables.Disposable;

public final class ToggleResultObserver extends ApiCallback<Object> {

    public final BookDetailViewModel viewModel;

    public ToggleResultObserver(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Object obj) {
        viewModel.subscribeResult.setValue(true);
    }

    @Override
    public void onFailure(int code, String msg) {
        viewModel.subscribeResult.setValue(false);
        ErrorToast.show(code, R.string.error, msg);
    }
}
