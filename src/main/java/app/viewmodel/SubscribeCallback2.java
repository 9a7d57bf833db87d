/*
 * Observer for StoreNavViewModel that adds its subscription to the model's disposables and reports
 * the outcome through loading: TRUE on success and FALSE on failure.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import io.reactivex.disposables.Disposable;

public final class SubscribeCallback2 extends BaseObserver {
    public final StoreNavViewModel viewModel;

    public SubscribeCallback2(StoreNavViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onError(int i, String s) {
        this.viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override public final void onSubscribe(Disposable disposable) {
        this.viewModel.disposables.add(disposable);
    }

    @Override public final void onSuccess(Object obj) {
        this.viewModel.loading.setValue(Boolean.TRUE);
    }
}
