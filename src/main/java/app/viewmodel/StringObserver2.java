/*
 * Rx observer that copies each emitted string into StateViewModel.messageData with setValue;
 * completion and errors are ignored, so an error leaves messageData unchanged.
 */
package app.viewmodel;

import io.reactivex.observers.DisposableObserver;

public final class StringObserver2 extends DisposableObserver<String> {
    public final StateViewModel viewModel;

    public StringObserver2(StateViewModel stateViewModel) {
        viewModel = stateViewModel;
    }

    @Override
    public final void onNext(String str) {
        this.viewModel.messageData.setValue(str);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
