package network;

import com.ixtarex.buenovela.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import rxdisposable.DisposableHandle;
import subscription.SubscriptionHandle;

/**
 * An API request's observer, on top of {@link BaseObserver}: a success hands the response's data
 * to onSuccess; a failure (a status other than success, or a transport error) calls onFailure,
 * which by default hands code and message on to onError(int, String). The subscription comes to
 * onSubscribe as the Disposable, then as a handle around it.
 */
public abstract class ApiCallback<T> extends BaseObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
        SubscriptionHandle handle = new SubscriptionHandle(d);
        onSubscribe(handle);
        onSubscribe((DisposableHandle) handle);
    }

    public void onSubscribe(SubscriptionHandle handle) {
    }

    public void onSubscribe(DisposableHandle handle) {
    }

    @Override
    public void onFailure(int code, String message) {
        onError(code, message);
    }

    public void onError(int code, String message) {
    }
}
