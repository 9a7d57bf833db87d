/*
 * Reports the result of a comment hide or show request to BookDetailViewModel. The type given at
 * construction picks the target: 1 writes hideCommentState, and any other value writes
 * showCommentState. The value is true on success and false on failure or error, and message always
 * gets the constructor's text.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.HideUserCommentModel;

import app.network.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class HideCommentObserver extends ApiCallback<HideUserCommentModel> {

    public final int type;
    public final String message;
    public final BookDetailViewModel viewModel;

    public HideCommentObserver(BookDetailViewModel viewModel, int type, String message) {
        this.viewModel = viewModel;
        this.type = type;
        this.message = message;
    }

    /**
     * The subscription is not added to the model's disposables here.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(HideUserCommentModel hideUserCommentModel) {
        if (type == 1) {
            viewModel.message.setValue(message);
            viewModel.hideCommentState.setValue(true);
        } else {
            viewModel.message.setValue(message);
            viewModel.showCommentState.setValue(true);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (type == 1) {
            viewModel.message.setValue(message);
            viewModel.hideCommentState.setValue(false);
        } else {
            viewModel.message.setValue(message);
            viewModel.showCommentState.setValue(false);
        }
    }

    /**
     * Calls the base handler first, then reports false the same way onFailure does.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (type == 1) {
            viewModel.message.setValue(message);
            viewModel.hideCommentState.setValue(false);
        } else {
            viewModel.message.setValue(message);
            viewModel.showCommentState.setValue(false);
        }
    }
}
