/*
 * Posts each string an Observable emits to StateViewModel.messageData. Errors only print their
 * stack trace, and completion does nothing.
 */
package app.viewmodel;

import io.reactivex.observers.DisposableObserver;

public final class StringObserver extends DisposableObserver<Object> {

    @Override public final void onNext(Object o) {
        // Every item must be a String; any other type throws ClassCastException here.
        String s = (String) o;
        viewModel.messageData.setValue(s);
    }

    @Override public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override public final void onComplete() {
    }
    public StringObserver(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final StateViewModel viewModel;
}
