package app.network;

import com.ixtarex.buenovela.net.BaseObserver;

/**
 * The request observer of the app's network layer: the shared BaseObserver, with the failure
 * callback under the names its subclasses override. A business or network failure reaches
 * onFailure, then onError, then onNetError, then onFail, and a result reaches onSuccess, then
 * onNetSuccess, then onRequestSuccess, then onData; each subclass overrides the one it uses.
 */
public abstract class ApiCallback<T> extends BaseObserver<T> {

    @Override
    public void onSuccess(T t) {
        onNetSuccess(t);
    }

    public void onNetSuccess(T t) {
        onRequestSuccess(t);
    }

    public void onRequestSuccess(T t) {
        onData(t);
    }

    public void onData(T t) {
    }

    @Override
    public void onFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onError(int code, String msg) {
        onNetError(code, msg);
    }

    public void onNetError(int code, String msg) {
        onFail(code, msg);
    }

    public void onFail(int code, String msg) {
    }
}
