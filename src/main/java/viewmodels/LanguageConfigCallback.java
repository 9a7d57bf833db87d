package viewmodels;

import app.viewmodel.NewShortViewModel;

import io.reactivex.disposables.Disposable;

import network.ApiObserver;

/**
 * The language change made from the short-video tab: loginResult turns true when the server took
 * the new language and false when it did not. The response body is ignored.
 */
public final class LanguageConfigCallback extends ApiObserver<Object> {
    public final NewShortViewModel viewModel;

    public LanguageConfigCallback(NewShortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String msg) {
        viewModel.loginResult.setValue(false);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Tracked so the view model can dispose it.
        viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        viewModel.loginResult.setValue(true);
    }
}
