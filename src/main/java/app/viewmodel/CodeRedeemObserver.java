package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Result of redeeming an exchange code: loadState is true on success and false on failure, and
 * the exchange screen shows the matching toast.
 */
public final class CodeRedeemObserver extends BaseObserver<String> {
    public final LoadStateViewModel viewModel;

    public CodeRedeemObserver(LoadStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(String obj) {
        viewModel.getLoadState().setValue(true);
    }

    @Override
    public final void onError(int code, String msg) {
        viewModel.getLoadState().setValue(false);
    }
}
