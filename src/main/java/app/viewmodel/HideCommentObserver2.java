/*
 * Reports the result of a hide or delete comment request. A type of 1 goes to hideSuccess, and any
 * other value goes to deleteSuccess. Each path first sets messageLiveData to the content and then
 * sets the flag, which is true only on success.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.model.HideUserCommentModel;

import io.reactivex.disposables.Disposable;

// 隐藏评论
public final class HideCommentObserver2 extends BaseObserver<HideUserCommentModel> {
    public final String content;
    public final int type;
    public final CommentViewModel2 viewModel;

    public HideCommentObserver2(CommentViewModel2 viewModel, int type, String content) {
        this.viewModel = viewModel;
        this.type = type;
        this.content = content;
    }


    /**
     * The disposable is not kept, so this subscription is not in viewModel.disposables.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onFailure(int code, String message) {
        if (type == 1) {
            viewModel.messageLiveData.setValue(content);
            viewModel.hideSuccess.setValue(false);
        } else {
            viewModel.messageLiveData.setValue(content);
            viewModel.deleteSuccess.setValue(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs before the values are set, and the values match those in onFailure.
        super.onError(e);
        if (type == 1) {
            viewModel.messageLiveData.setValue(content);
            viewModel.hideSuccess.setValue(false);
        } else {
            viewModel.messageLiveData.setValue(content);
            viewModel.deleteSuccess.setValue(false);
        }
    }

    @Override
    public void onRequestSuccess(HideUserCommentModel model) {
        // For example, type 2 sets deleteSuccess to true after the content has been stored.
        if (type == 1) {
            viewModel.messageLiveData.setValue(content);
            viewModel.hideSuccess.setValue(true);
        } else {
            viewModel.messageLiveData.setValue(content);
            viewModel.deleteSuccess.setValue(true);
        }
    }
}
