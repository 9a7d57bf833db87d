/*
 * Handles the reply to a comment request for CommentViewModel2. Success posts true to
 * commentSuccess, and failure only shows an error toast. The subscription is added to the view
 * model's disposables.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;

import io.reactivex.disposables.Disposable;

public final class CommentDoneObserver extends BaseObserver<Object> {
    public final CommentViewModel2 viewModel;

    public CommentDoneObserver(CommentViewModel2 viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onFailure(int code, String message) {
        ErrorToast.showError(code, message, "");
    }

    @Override
    public void onRequestSuccess(Object result) {
        // Unlike setValue, postValue may be called from any thread.
        viewModel.commentSuccess.postValue(true);
    }
}
