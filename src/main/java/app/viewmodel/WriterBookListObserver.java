/*
 * Applies a writer book list reply to the writer book view model. Both paths clear the loading and
 * refreshing flags. Success publishes the list and sets hasMore to true, while errors set hasMore
 * to false and show a toast.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.StoreWriterBookList;
import io.reactivex.disposables.Disposable;

public final class WriterBookListObserver extends ApiObserver<StoreWriterBookList> {
    public final WriterBookViewModel viewModel;

    public WriterBookListObserver(WriterBookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {
        // Errors clear loading, more-pages and refreshing state before the toast.
        viewModel.setLoading(false);
        viewModel.setHasMore(false);
        viewModel.setRefreshing(false);
        ErrorToast.showRes(code, R.string.network_error, message);
    }

    @Override
    public void onSuccess(StoreWriterBookList obj) {
        viewModel.setLoading(false);
        viewModel.setRefreshing(false);
        // A null reply clears the flags but leaves hasMore and the list unchanged.
        if (obj != null) {
            viewModel.writerBookListLiveData.setValue(obj);
            // Any non-null reply sets hasMore to true, whatever its contents.
            viewModel.setHasMore(true);
        }
    }
}
