/*
 * Publishes an email status reply to the status view model's title LiveData. On success it posts
 * the register status, on a null reply it posts the string "false", and on error it posts the
 * server message and shows a toast.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.EmailModel;
import io.reactivex.disposables.Disposable;

public final class EmailStatusObserver  extends ApiObserver<EmailModel>{
    public final StatusViewModel viewModel;

    public EmailStatusObserver(StatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {
        // On error the server message itself becomes the title value.
        viewModel.titleLiveData.setValue(message);
        ErrorToast.showRes(code, R.string.email_error, message);
    }

    @Override
    public void onSuccess(EmailModel result) {
        if (result != null) {
            viewModel.titleLiveData.setValue(result.getRegisterStatus());
        } else {
            viewModel.titleLiveData.setValue("false");
        }
    }
}
