/*
 * Callback for a writer book delete request on WriterBookViewModel. Errors clear the content and
 * loading flags and show a retry toast. Success clears the toast and loading flags, and a non-null
 * reply is published to deleteBookLiveData before content is set to true.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.StoreWriteDeleteBook;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

/**
 * 作品删除请求回调
 */
public final class WriterBookDeleteCallback extends ApiCallback {
    public final WriterBookViewModel viewModel;

    public WriterBookDeleteCallback(WriterBookViewModel viewModel) {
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
        StoreWriteDeleteBook model = (StoreWriteDeleteBook) object;
        viewModel.setToast(false);
        viewModel.setLoading(false);
        // setValue dispatches at once, so active observers of deleteBookLiveData run before
        // setContent(true). A null reply stops loading but leaves the content state unchanged.
        if (model != null) {
            viewModel.deleteBookLiveData.setValue(model);
            viewModel.setContent(true);
        }
    }
}
