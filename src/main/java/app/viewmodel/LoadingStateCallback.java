/*
 * Records the outcome of the sync request on the view model: the subscription joins its
 * disposables, success posts true to syncing and any error posts false.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import io.reactivex.disposables.Disposable;

public final class LoadingStateCallback extends BaseObserver {
    public final ShelfSyncViewModel viewModel;

    public LoadingStateCallback(ShelfSyncViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNetSuccess(Object value) {
        viewModel.syncing.setValue(true);
    }

    @Override
    public void onNetError(int errorCode, String errorMsg) {
        viewModel.syncing.setValue(false);
    }
}
