/*
 * Reports the result of a comment-hiding request to CommentsViewModel. hideType chooses what is
 * updated: 1 updates hideTopState, and any other value updates hideReplyState. The value is true
 * on success and false on failure or error. Every outcome also sets toastMessage to the reason
 * given at construction, not to a server message.
 */
package app.viewmodel;

import network.ApiObserver;
import com.ixtarex.buenovela.model.HideUserCommentModel;
import io.reactivex.disposables.Disposable;

public final class CommentHideObserver extends ApiObserver {

    public final CommentsViewModel viewModel;

    public final int hideType;

    public final String reason;

    public CommentHideObserver(CommentsViewModel viewModel, int hideType, String reason) {
        this.viewModel = viewModel;
        this.hideType = hideType;
        this.reason = reason;
    }


    @Override
    public final void onSuccess(Object o) {
        HideUserCommentModel model = (HideUserCommentModel) o;
        // Example: hideType 2 with a success sets toastMessage to reason and hideReplyState to
        // true.
        if (hideType == 1) {
            viewModel.toastMessage.setValue(reason);
            viewModel.hideTopState.setValue(true);
        } else {
            viewModel.toastMessage.setValue(reason);
            viewModel.hideReplyState.setValue(true);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onFailure(int errorCode, String message) {
        if (hideType == 1) {
            viewModel.toastMessage.setValue(reason);
            viewModel.hideTopState.setValue(false);
        } else {
            viewModel.toastMessage.setValue(reason);
            viewModel.hideReplyState.setValue(false);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The base error handling runs first, then the same updates as onFailure.
        super.onError(e);
        if (hideType == 1) {
            viewModel.toastMessage.setValue(reason);
            viewModel.hideTopState.setValue(false);
        } else {
            viewModel.toastMessage.setValue(reason);
            viewModel.hideReplyState.setValue(false);
        }
    }
}
