/*
 * Ignores every outcome. Because onNext is also overridden as empty, the base class's per-item
 * handling never runs.
 */
package app.viewmodel;

import com.lib.http.model.BaseEntity;
import network.ApiObserver;

public final class NoopObserver2 extends ApiObserver<Object> {
    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onNext(BaseEntity<Object> o) {
    }

    @Override
    public void onError(int code, String message) {

    }
}
