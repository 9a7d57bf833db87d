/*
 * Forwards an API call's result to ApplicationViewModel: success calls setError(true), and failure
 * calls setError(false) and then shows an error toast built from the error code, a fixed string id
 * and the server message.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;

public final class ApplicationObserver extends ApiObserver {

    public final ApplicationViewModel viewModel;

    public ApplicationObserver(ApplicationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        viewModel.setError(true);
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        viewModel.setError(false);
        ErrorToast.show(errorCode, 2131952745, message);
    }
}
