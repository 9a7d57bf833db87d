package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;

import com.ixtarex.buenovela.model.StoreNavModel;

import io.reactivex.disposables.Disposable;

/**
 * Sends the short-video navigation list to NewShortViewModel. The toast flag is true on failure
 * or an empty result, and false on success.
 */
public final class ShortListSubscriber extends ApiObserver<StoreNavModel> {
    public final NewShortViewModel viewModel;

    public ShortListSubscriber(NewShortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String msg) {
        this.viewModel.setToast(Boolean.TRUE);
        ErrorToast.show(code, 2131952895, msg);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(StoreNavModel storeNavModel) {
        // A null model or an empty list leaves navList at its previous value.
        if (storeNavModel != null && storeNavModel.getNavList() != null && storeNavModel.getNavList().size() > 0) {
            this.viewModel.setToast(Boolean.FALSE);
            this.viewModel.navList.setValue(storeNavModel);
        } else {
            this.viewModel.setToast(Boolean.TRUE);
        }
    }
}
