/*
 * Applies a writer's book-detail response to WriterDetailViewModel. Success clears the toast and
 * loading flags, and for a non-null model it sets bookDetail and marks more to load. Failure stops
 * paging and loading and shows an error toast from the code and message.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import network.ApiObserver;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.model.WriterBookDetail;
import io.reactivex.disposables.Disposable;

/**
 * 作者作品详情 Observer
 */
public final class WriterBookObserver extends ApiObserver {
    public final WriterDetailViewModel viewModel;

    public WriterBookObserver(WriterDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object objModel) {
        WriterBookDetail model = (WriterBookDetail) objModel;
        viewModel.setToast(false);
        // The flags are cleared even when the model is null; bookDetail then keeps its previous
        // value.
        viewModel.setLoading(false);

        if (null != model) {
            viewModel.bookDetail.setValue(model);
            viewModel.setHasMore(true);
        }
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        // Paging stops before the toast, so a failed load never leaves more pending.
        viewModel.setHasMore(false);
        viewModel.setLoading(false);
        ErrorToast.show(errorCode, R.string.Network_connection_failed_Please_refresh_try_again, message);
    }
}
