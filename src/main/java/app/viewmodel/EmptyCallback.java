/*
 * Observer that ignores every result: onNext, onSuccess and the coded onError all do nothing.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;

public final class EmptyCallback extends BaseObserver {
    @Override public final void onError(int i, String str) {
    }

    @Override public final void onNext(Object o) {
    }

    @Override public final void onSuccess(Object obj) {
    }
}
