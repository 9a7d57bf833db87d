/*
 * Handles the reply to a comment post for CommentViewModel2 and records the outcome through
 * setError: true on success, false on failure. A failure also shows an error toast with the server
 * message. The subscription is added to disposables.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;

import io.reactivex.disposables.Disposable;

public final class CommentPostObserver2 extends BaseObserver<Object> {
    public final CommentViewModel2 viewModel;

    public CommentPostObserver2(CommentViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }


    @Override
    public void onFailure(int code, String message) {
        viewModel.setError(false);
        ErrorToast.showError(code, message, "");
    }

    @Override
    public void onRequestSuccess(Object result) {
        viewModel.setError(true);
    }
}
