package subscription;

import io.reactivex.disposables.Disposable;

import rxdisposable.DisposableHandle;

/** The handle of one subscription, handed to an observer's onSubscribe; disposing it ends it. */
public final class SubscriptionHandle extends DisposableHandle {

    public SubscriptionHandle(Disposable disposable) {
        super(disposable);
    }
}
