/*
 * Reports the outcome of a comment action into CommentViewModel. Every outcome posts tip to
 * message. Type 1 sets loading, and any other type sets submitting: true on success, false on
 * either error callback.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import io.reactivex.disposables.Disposable;

public final class CommentActionCallback extends BaseObserver {
    public final CommentViewModel viewModel;
    public final int type;
    public final String tip;
    public CommentActionCallback(CommentViewModel viewModel, int type, String tip) {
        this.viewModel = viewModel;
        this.type = type;
        this.tip = tip;
    }
    @Override public final void onError(int i, String str) {
        if (type == 1) {
            viewModel.message.setValue(tip);
            viewModel.loading.setValue(false);
        } else {
            viewModel.message.setValue(tip);
            viewModel.submitting.setValue(false);
        }
    }
    /**
     * Throwable failures first run BaseObserver's own handling, then make the same state updates
     * as the code-and-message error.
     */
    @Override public final void onError(Throwable e) {
        super.onError(e);
        if (type == 1) {
            viewModel.message.setValue(tip);
            viewModel.loading.setValue(false);
        } else {
            viewModel.message.setValue(tip);
            viewModel.submitting.setValue(false);
        }
    }
    /**
     * Left empty, so unlike CommentLoadCallback this subscription is not added to the view model's
     * disposables.
     */
    @Override public final void onSubscribe(Disposable d) {
    }
    @Override public final void onSuccess(Object o) {
        if (type == 1) {
            viewModel.message.setValue(tip);
            viewModel.loading.setValue(true);
        } else {
            viewModel.message.setValue(tip);
            viewModel.submitting.setValue(true);
        }
    }
}
