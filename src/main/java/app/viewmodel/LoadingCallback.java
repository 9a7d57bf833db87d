/*
 * Turns a request's outcome into LoadingViewModel.loading, setting true when onSuccess runs and
 * false when onFailure runs; the response payload is never read.
 */
package app.viewmodel;

import network.ApiObserver;

import io.reactivex.disposables.Disposable;

public final class LoadingCallback extends ApiObserver<Object> {
    public final LoadingViewModel viewModel;

    public LoadingCallback(LoadingViewModel loadingViewModel) {
        this.viewModel = loadingViewModel;
    }

    @Override
    public final void onFailure(int i, String str) {
        this.viewModel.loading.setValue(Boolean.valueOf(false));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Each subscription is added to the view model's disposables collection.
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.loading.setValue(Boolean.valueOf(true));
    }
}
