/*
 * Maps string keys to RxJava Disposables so a running job can be found and cancelled.
 */
package app.reader2;

import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

/**
 * Disposable registry.
 */
public final class DisposableRegistry {
    public ConcurrentHashMap<String, Disposable> disposables;
}
