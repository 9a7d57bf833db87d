package app.viewmodel;

import app.network.ResponseCallback;

/**
 * Ignores every result, success and error.
 */
public final class NoopObserver extends ResponseCallback<Object> {

    @Override
    public final void onNext(Object entity) {
    }

    @Override
    public final void onSuccess(Object entity) {
    }

    @Override
    public final void onError(int code, String msg) {
    }
}
