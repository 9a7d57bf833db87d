/*
 * Handles a reply submission: success posts true to replySuccess, and failure shows an error toast
 * from the code and message with an empty extra text.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class CommentPostObserver extends ApiObserver {

    public final CommentsViewModel viewModel;

    public CommentPostObserver(CommentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object o) {
        // Uses postValue rather than setValue, so the value reaches the main thread even when this
        // runs on another thread.
        viewModel.replySuccess.postValue(true);
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        ErrorToast.showError(errorCode, message, "");
    }

}
