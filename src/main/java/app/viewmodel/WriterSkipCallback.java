/*
 * Routes the writer skip reply into WriterDetailViewModel. A failure clears the success and
 * loading flags and shows the error. A success clears the toast and loading flags and stores a
 * non-null result in skipModel.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterSkipModel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class WriterSkipCallback extends BaseObserver<WriterSkipModel> {
    public final WriterDetailViewModel viewModel;

    public WriterSkipCallback(WriterDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String msg) {
        this.viewModel.setSuccess(false);
        this.viewModel.setLoading(false);
        ErrorToast.showError(code, R.string.fb, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(WriterSkipModel skipModel) {
        final WriterDetailViewModel v = this.viewModel;
        v.setToast(false);
        v.setLoading(false);
        // skipModel is set before success for observers of that flag; a null result leaves success
        // as it was.
        if (skipModel != null) {
            v.skipModel.setValue(skipModel);
            v.setSuccess(true);
        }
    }
}
