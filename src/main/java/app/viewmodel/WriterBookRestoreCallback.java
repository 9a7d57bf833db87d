/*
 * Callback for a writer book restore request on WriterBookViewModel. Errors clear the content and
 * loading flags and show a retry toast. Success clears the toast and loading flags and publishes
 * the reply to restoreLiveData.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterBookRestoreModel;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class WriterBookRestoreCallback extends ApiCallback {
    public final WriterBookViewModel viewModel;

    public WriterBookRestoreCallback(WriterBookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {
        viewModel.setContent(false);
        viewModel.setLoading(false);
        ErrorToast.show(code, R.string.loading_failed_click_try_again, message);
    }

    @Override
    public void onSuccess(Object object) {
        WriterBookRestoreModel model = (WriterBookRestoreModel) object;
        viewModel.setToast(false);
        viewModel.setLoading(false);
        // There is no null check, so a null reply reaches restoreLiveData, and setContent is not
        // called on success.
        viewModel.restoreLiveData.setValue(model);
    }
}
