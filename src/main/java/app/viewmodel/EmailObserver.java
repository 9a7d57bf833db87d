/*
 * Handles the reply to an email request for LoginViewModel. The subscription is added to the
 * model's disposables, success sets the model's success flag to true, and an error shows a toast
 * with a fallback string resource.
 */
package app.viewmodel;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.EmailModel;
import io.reactivex.disposables.Disposable;

public final class EmailObserver extends ApiCallback<EmailModel> {
    public final LoginViewModel viewModel;

    public EmailObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onSuccess(EmailModel data) {
        viewModel.success.setValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        ErrorToast.showRes(code, R.string.buenovela_700024, msg);
    }
}
