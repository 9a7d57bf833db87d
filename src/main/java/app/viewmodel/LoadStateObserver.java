/*
 * Applies the result of a follow (loadType 1) or unfollow (loadType 0) call to
 * AuthorViewModel.followState, with a toast on success.
 */
package app.viewmodel;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

public final class LoadStateObserver extends ApiCallback<Object> {
    public final AuthorViewModel viewModel;
    public final int loadType;

    public LoadStateObserver(AuthorViewModel viewModel, int loadType) {
        this.viewModel = viewModel;
        this.loadType = loadType;
    }

    @Override
    public final void onSuccess(Object o) {
        final AuthorViewModel vm = viewModel;
        final int loadType = this.loadType;
        // Other loadType values change nothing on success.
        if (loadType == 0) {
            vm.followState.setValue(false);
            ToastUtils.showToast(R.string.rc_follow_cancel);
        } else if (loadType == 1) {
            vm.followState.setValue(true);
            ToastUtils.showToast(R.string.rc_follow_ok);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        final AuthorViewModel vm = viewModel;
        final int loadType = this.loadType;
        // On failure, followState is set back to the state before the call: a failed unfollow sets
        // true and a failed follow sets false. Every loadType still gets the error toast.
        if (loadType == 0) {
            vm.followState.setValue(true);
        } else if (loadType == 1) {
            vm.followState.setValue(false);
        }
        ErrorToast.showError(code, R.string.rc_network_error, msg);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
