/*
 * Observer that ignores both the success result and coded errors.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;

public final class NoOpCallback extends BaseObserver {
    @Override public final void onError(int i, String str) {
    }

    @Override public final void onSuccess(Object obj) {
    }
}
