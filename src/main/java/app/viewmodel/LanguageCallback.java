/*
 * Sets MainViewModel.languageStatus to true on success and false on error. Both cases log the same
 * "LanguageModel" debug tag when debug logging is on. The subscription is kept in the model's
 * disposables.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.AppLogger;
import io.reactivex.disposables.Disposable;

public final class LanguageCallback extends BaseObserver {
    @Override public final void onError(int i, String str) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("LanguageModel");
        }
        viewModel.languageStatus.setValue(false);
    }

    @Override public final void onSuccess(Object obj) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("LanguageModel");
        }
        viewModel.languageStatus.setValue(true);
    }

    @Override public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
    public final MainViewModel viewModel;
    public LanguageCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
