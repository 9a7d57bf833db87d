/*
 * Ignores both the result and any error of a ReaderViewModel2 request; its only effect is adding
 * the subscription to the parent's disposables.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;
import network.ApiObserver;

public final class NoOpObserver extends ApiObserver {

    public final ReaderViewModel2 parent;

    public NoOpObserver(ReaderViewModel2 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object t) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.disposables.add(d);
    }
}
