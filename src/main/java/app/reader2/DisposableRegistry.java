package app.reader2;

import j$.util.concurrent.ConcurrentHashMap;

import disposable.Disposable;

/**
 * Disposable registry.
 */
public final class DisposableRegistry {
    /**
     * Keyed by operation; LoadDocObserver keeps one entry under "loadDoc".
     */
    public ConcurrentHashMap<String, Disposable> disposables;
}
