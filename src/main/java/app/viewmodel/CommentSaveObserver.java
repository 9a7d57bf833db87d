/*
 * Reports the outcome of saving a comment text. Every path first puts the saved content into
 * messageLiveData and then sets saveSuccess, which is true only from onRequestSuccess.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;

import io.reactivex.disposables.Disposable;

public final class CommentSaveObserver extends BaseObserver<Object> {
    public final CommentViewModel2 viewModel;
    public final String content;

    public CommentSaveObserver(CommentViewModel2 viewModel, String content) {
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onFailure(int code, String message) {
        // messageLiveData is set before saveSuccess, so an observer reacting to saveSuccess reads
        // the matching content.
        viewModel.messageLiveData.setValue(content);
        viewModel.saveSuccess.setValue(false);
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first, and then the same values as in onFailure are set.
        super.onError(e);
        viewModel.messageLiveData.setValue(content);
        viewModel.saveSuccess.setValue(false);
    }

    @Override
    public void onRequestSuccess(Object result) {
        viewModel.messageLiveData.setValue(content);
        viewModel.saveSuccess.setValue(true);
    }
}
