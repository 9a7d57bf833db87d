/*
 * Observer that only registers its subscription in ReaderViewModel2's disposables. Success and
 * coded errors are both ignored.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import io.reactivex.disposables.Disposable;

public final class SubscribeOnlyCallback extends BaseObserver {
    public SubscribeOnlyCallback(ReaderViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onSuccess(Object obj) {
    }

    @Override public final void onError(int i, String str) {
    }

    @Override public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
    public final ReaderViewModel2 viewModel;
}
