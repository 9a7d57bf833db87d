/*
 * Drops every response and error: onNext, onSuccess and onError all have empty bodies.
 */
package app.viewmodel;

import app.network.ApiCallback;
import com.lib.http.model.BaseEntity;

public final class NoopObserver extends ApiCallback<Object> {

    @Override
    public final void onNext(BaseEntity<Object> entity) {
    }

    @Override
    public final void onSuccess(Object entity) {
    }

    @Override
    public final void onError(int code, String msg) {
    }
}
