/*
 * Observer for a BookDetailViewModel request. It ignores the success result, shows an error toast
 * on failure and keeps its subscription in the view model's disposables.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class SubscribeCallback extends BaseObserver {
    @Override public final void onError(int i, String str) {
        ErrorToast.show(i, str, "");
    }

    @Override public final void onSuccess(Object obj) {
    }

    @Override public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
    public final BookDetailViewModel viewModel;
    public SubscribeCallback(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
