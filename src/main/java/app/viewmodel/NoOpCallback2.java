/*
 * API observer whose success and failure handlers both do nothing, so every response is discarded.
 */
package app.viewmodel;

import network.ApiObserver;

public final class NoOpCallback2 extends ApiObserver<Object> {
    @Override
    public final void onFailure(int i, String str) {
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
