/*
 * Request callback for ChapterDraftViewModel that adds its subscription to the view model's
 * disposables and reports the outcome through setStateFlag. Failure sets FALSE and shows an error
 * toast; success sets TRUE whatever the response holds.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class ProgressFlagCallback extends ApiCallback {
    public final ChapterDraftViewModel viewModel;

    public ProgressFlagCallback(ChapterDraftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {
        viewModel.setStateFlag(Boolean.FALSE);
        ErrorToast.show(code, R.string.loading_failed_click_try_again, message);
    }

    @Override
    public void onSuccess(Object object) {
        viewModel.setStateFlag(Boolean.TRUE);
    }
}
