package reactive;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import subscription.SubscriptionHandle;

/**
 * The observer of a Single: it gets the subscription as a {@link SubscriptionHandle} around the
 * stream's Disposable, then one result or an error.
 */
public interface ResultObserver<T> extends SingleObserver<T> {

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(new SubscriptionHandle(d));
    }

    void onSubscribe(SubscriptionHandle handle);
}
