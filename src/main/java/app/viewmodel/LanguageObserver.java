/*
 * Reports the outcome of a language request as a boolean on StateViewModel2.stateLiveData: true on
 * success, false on error. The response body is ignored. The subscription is added to the view
 * model's disposables, and both paths log the same tag when debug logging is on.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;

import app.network.ApiCallback;
import app.util4.AppLogger;

public final class LanguageObserver extends ApiCallback {
    public final StateViewModel2 viewModel;

    public LanguageObserver(StateViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object data) {
        viewModel.stateLiveData.setValue(true);
        if (AppLogger.debugEnabled) {
            AppLogger.info("LanguageModel");
        }
    }

    @Override
    public final void onError(int code, String message) {
        viewModel.stateLiveData.setValue(false);
        if (AppLogger.debugEnabled) {
            AppLogger.info("LanguageModel");
        }
    }
}
