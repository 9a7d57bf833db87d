/*
 * Collects Rx subscriptions in one CompositeDisposable so dispose() cancels them all at once;
 * RxJava disposes anything added after that immediately.
 */
package com.lib.http.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxObManager {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void dispose() {
        compositeDisposable.dispose();
    }

}
