/*
 * Reports an email send request to LoginViewModel. Success sets sendSuccess to true whatever the
 * EmailModel holds. A failure shows an error toast from the code, a fixed resource id and the
 * server message.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.EmailModel;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import app.util4.ErrorToast;

public final class EmailSendObserver extends ApiObserver {

    public final LoginViewModel viewModel;

    public EmailSendObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        EmailModel info = (EmailModel) data;
        viewModel.sendSuccess.setValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        ErrorToast.show(code, 2131952895, msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
