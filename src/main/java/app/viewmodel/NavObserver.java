/*
 * Publishes a store navigation response to StoreNavViewModel, and raises the error flag when the
 * call fails or returns no nav entries.
 */
package app.viewmodel;

import app.network.ApiCallback;
import com.ixtarex.buenovela.model.StoreNavModel;
import io.reactivex.disposables.Disposable;

public final class NavObserver extends ApiCallback<StoreNavModel> {
    public final StoreNavViewModel host;

    public NavObserver(StoreNavViewModel host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(StoreNavModel storeNavModel) {
        final StoreNavViewModel vm = host;
        // A null model or an empty nav list sets the error flag and leaves storeNav at its
        // previous value.
        if (storeNavModel != null && storeNavModel.getNavList()!= null && storeNavModel.getNavList().size() > 0) {
            vm.setError(false);
            vm.storeNav.setValue(storeNavModel);
        } else {
            vm.setError(true);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        final StoreNavViewModel vm = host;
        vm.setError(true);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Registers the request with the view model's disposables.
        host.disposables.add(d);
    }
}
