/*
 * Handles the email request for StatusViewModel. The subscription is added to the view model's
 * disposables. Failure shows an error toast with retry text and, in debug builds, logs the
 * message. Success sets loadingLiveData2 to true.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.EmailModel;

import app.network.ApiCallback;
import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

/**
 * 邮箱请求回调
 */
public final class EmailCallback extends ApiCallback {
    public final StatusViewModel viewModel;

    public EmailCallback(StatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {
        if (AppLogger.debugEnabled) {
            DebugLog.log("error： ", message);
        }
        // The server message is passed along with the fallback string resource for ErrorToast to
        // choose from.
        ErrorToast.show(code, R.string.loading_failed_click_try_again, message);
    }

    @Override
    public void onSuccess(Object response) {
        EmailModel model = (EmailModel) response;
        viewModel.loadingLiveData2.setValue(true);
    }
}
