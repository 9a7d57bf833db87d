/*
 * Turns the store navigation response into NavViewModel.navData and a setToast flag, where true
 * marks a failure or an unusable result.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;

import com.ixtarex.buenovela.model.StoreNavModel;

import io.reactivex.disposables.Disposable;

public final class StoreNavCallback extends ApiObserver<StoreNavModel> {
    public final NavViewModel viewModel;

    public StoreNavCallback(NavViewModel navViewModel) {
        this.viewModel = navViewModel;
    }

    @Override
    public final void onFailure(int i, String str) {
        this.viewModel.setToast(Boolean.valueOf(true));
        // Shows an error toast built from the code, a fixed string resource and the server
        // message.
        ErrorToast.show(i, 2131952895, str);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(final StoreNavModel storeNavModel) {
        // Only a model with a non-empty nav list is published; otherwise navData keeps its old
        // value.
        if (storeNavModel != null && storeNavModel.getNavList() != null && storeNavModel.getNavList().size() > 0) {
            this.viewModel.setToast(Boolean.valueOf(false));
            this.viewModel.navData.setValue(storeNavModel);
        } else {
            this.viewModel.setToast(Boolean.valueOf(true));
        }
    }
}
