/*
 * Turns a request's outcome into NavViewModel.loadingData: true on success and false on failure,
 * with the response body ignored.
 */
package app.viewmodel;

import network.ApiObserver;

import io.reactivex.disposables.Disposable;

public final class LoadStateCallback extends ApiObserver<Object> {
    public final NavViewModel viewModel;

    public LoadStateCallback(NavViewModel navViewModel) {
        this.viewModel = navViewModel;
    }

    @Override
    public final void onFailure(int i, String str) {
        this.viewModel.loadingData.setValue(Boolean.valueOf(false));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Each subscription is added to the view model's disposables collection.
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.loadingData.setValue(Boolean.valueOf(true));
    }
}
