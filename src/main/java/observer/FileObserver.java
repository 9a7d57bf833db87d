package observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import subscription.SubscriptionHandle;

/**
 * An observer of a stream. Implementations take the subscription either as the stream's
 * Disposable or as a {@link SubscriptionHandle} around it.
 */
public interface FileObserver<T> extends Observer<T> {

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(new SubscriptionHandle(d));
    }

    default void onSubscribe(SubscriptionHandle handle) {
    }
}
