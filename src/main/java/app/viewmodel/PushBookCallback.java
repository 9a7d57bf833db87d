/*
 * Observer that ReaderViewModel2's push-book requests report to; each subscription is added to
 * that view model's disposables collection.
 */
package app.viewmodel;

import network.ApiObserver;

import com.ixtarex.buenovela.model.PushBookModel;

import io.reactivex.disposables.Disposable;

/**
 * Forwards the push-book response to retainData. Failures are ignored and leave the previous
 * value.
 */
public final class PushBookCallback extends ApiObserver<PushBookModel> {
    public final ReaderViewModel2 viewModel;

    public PushBookCallback(ReaderViewModel2 readerViewModel2) {
        this.viewModel = readerViewModel2;
    }

    @Override
    public final void onFailure(int i, String str) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(PushBookModel pushBookModel) {
        // No null check is made, so whatever model arrives replaces retainData through setValue,
        // which LiveData only allows on the main thread.
        this.viewModel.retainData.setValue(pushBookModel);
    }
}
