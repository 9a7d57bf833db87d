/*
 * Callback for a ChapterDraftViewModel request. The Disposable goes into the view model's
 * disposables. An error sets the state flag to FALSE and shows a retry toast; any success sets it
 * to TRUE without reading the reply.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class StateFlagCallback extends ApiCallback {
    public final ChapterDraftViewModel viewModel;

    public StateFlagCallback(ChapterDraftViewModel viewModel) {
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
