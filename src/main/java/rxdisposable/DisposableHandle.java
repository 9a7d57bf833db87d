package rxdisposable;

import io.reactivex.disposables.Disposable;

/** The handle of one subscription; disposing it ends the subscription. */
public class DisposableHandle implements Disposable {
    private final Disposable disposable;

    public DisposableHandle(Disposable disposable) {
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
