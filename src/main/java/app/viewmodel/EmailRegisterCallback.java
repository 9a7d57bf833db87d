/*
 * Publishes the email registration status into LoginViewModel.email. Success posts the model's
 * register status, or "false" when the body is null. Failure posts the error message itself and
 * shows an error toast, so observers get a string in every case.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.model.EmailModel;
import io.reactivex.disposables.Disposable;

public final class EmailRegisterCallback extends BaseObserver {
    public EmailRegisterCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onSuccess(Object o) {
        EmailModel emailModel = (EmailModel) o;
        if (emailModel != null) {
            viewModel.email.setValue(emailModel.getRegisterStatus());
        }else {
            viewModel.email.setValue("false");
        }
    }

    @Override public final void onError(int i, String str) {
        viewModel.email.setValue(str);
        ErrorToast.show(i, str, "");
    }

    @Override public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
    public final LoginViewModel viewModel;
}
