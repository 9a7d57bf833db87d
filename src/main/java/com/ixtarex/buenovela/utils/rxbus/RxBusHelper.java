package com.ixtarex.buenovela.utils.rxbus;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Subscribes the bus's consumers, sending errors to the error consumer instead of crashing. */
public final class RxBusHelper {
    private RxBusHelper() {
    }

    public static <T> Disposable subscribeSafely(Flowable<T> flowable, Consumer onNext, Consumer<? super Throwable> onError) {
        return flowable.subscribe(onNext, onError);
    }
}
