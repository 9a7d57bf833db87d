/*
 * Subscribes a CommentViewModel request whose reply is not needed. Success and error are both
 * ignored, and the subscription is only added to the view model's disposables.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;
import network.ApiObserver;

public final class EmptyLoadingObserver extends ApiObserver {

    public final CommentViewModel viewModel;

    public EmptyLoadingObserver(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
