package subscription;

import io.reactivex.disposables.Disposable;

/** The handle of one subscription, handed to an observer's onSubscribe; disposing it ends it. */
public final class SubscriptionHandle implements Disposable {
    private final Disposable disposable;

    public SubscriptionHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
