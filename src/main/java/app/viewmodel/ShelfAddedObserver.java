/*
 * Callback for StoreBookObserver's book info requests. Success and error are both ignored; only
 * the subscription is kept, registered with StoreViewModel's disposables.
 */
package app.viewmodel;

import app.network.ApiCallback;
import com.ixtarex.buenovela.model.ShelfAdded;
import io.reactivex.disposables.Disposable;

public final class ShelfAddedObserver extends ApiCallback<ShelfAdded> {
    public final StoreViewModel viewModel;

    public ShelfAddedObserver(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ShelfAdded data) {
    }

    @Override
    public final void onError(int code, String msg) {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
