/*
 * Reports a comment request's result to CommentsViewModel: every outcome sets toastMessage to the
 * text given at construction, and submitting becomes true on success and false on failure or
 * error.
 */
package app.viewmodel;

import network.ApiObserver;
import io.reactivex.disposables.Disposable;

public final class CommentObserver extends ApiObserver {

    public final CommentsViewModel viewModel;

    public final String text;

    public CommentObserver(CommentsViewModel viewModel, String text) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Adds the request's disposable to the view model's disposables.
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object o) {
        viewModel.toastMessage.setValue(text);
        viewModel.submitting.setValue(true);
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        viewModel.toastMessage.setValue(text);
        viewModel.submitting.setValue(false);
    }

    @Override
    public final void onError(Throwable e) {
        // The base error handling runs first, then the same updates as onFailure.
        super.onError(e);
        viewModel.toastMessage.setValue(text);
        viewModel.submitting.setValue(false);
    }
}
