/*
 * Reports a comment request into CommentViewModel. Every outcome posts the fixed message given at
 * construction. Success sets success to true and either error path sets it to false. The
 * subscription is kept in the view model's disposables.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import io.reactivex.disposables.Disposable;

public final class CommentLoadCallback extends BaseObserver {
    @Override public final void onError(int status, String msg) {
        viewModel.message.setValue(message);
        viewModel.success.setValue(false);
    }

    /**
     * Runs BaseObserver's own handling first, then makes the same updates as the coded error.
     */
    @Override public final void onError(Throwable e) {
        super.onError(e);
        viewModel.message.setValue(message);
        viewModel.success.setValue(false);
    }

    @Override public final void onSuccess(Object o) {
        viewModel.message.setValue(message);
        viewModel.success.setValue(true);
    }

    @Override public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    public CommentLoadCallback(CommentViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }
    public final CommentViewModel viewModel;
    public final String message;
}
