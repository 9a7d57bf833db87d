package app.viewmodel;

import network.ApiObserver;

public final class NoopObserver2 extends ApiObserver<Object> {
    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(int code, String message) {

    }
}
