/*
 * Applies the result of a subscribe toggle to AuthorViewModel.subscribeState. On success mode 0
 * sets false and mode 1 sets true. On error the opposite value is set. The subscription is kept in
 * the view model's disposables.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;

import com.ixtarex.buenovela.R;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import toast.ToastUtils;

public final class ToggleStatusObserver extends ApiCallback {

    public final AuthorViewModel viewModel;
    public final int mode;

    public ToggleStatusObserver(AuthorViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object data) {
        // Any mode other than 0 or 1 leaves subscribeState unchanged, but the success toast still
        // shows.
        if (mode == 0) {
            viewModel.subscribeState.setValue(false);
        } else if (mode == 1) {
            viewModel.subscribeState.setValue(true);
        }

        ToastUtils.show(R.string.action_successfully);
    }

    @Override
    public final void onError(int code, String message) {
        // The error path sets the inverse: mode 0 gives true and mode 1 gives false, followed by
        // the error toast.
        if (mode == 0) {
            viewModel.subscribeState.setValue(true);
        } else if (mode == 1) {
            viewModel.subscribeState.setValue(false);
        }
        ErrorToast.show(code, 2131952895, message);
    }
}
