/*
 * Reports a CommentViewModel request outcome through setError, passing true on success and false
 * on error. The reply body is never read.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;
import network.ApiObserver;

public final class LoadingObserver extends ApiObserver {

    public final CommentViewModel viewModel;

    public LoadingObserver(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.setError(true);
    }

    @Override
    public void onError(int code, String msg) {
        viewModel.setError(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
