/*
 * Network observer for ApplicationViewModel that only adds its subscription to the owner's
 * disposables. Both success and error results are ignored, so the request's outcome changes
 * nothing here.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import io.reactivex.disposables.Disposable;

public final class ApplicationCallback extends BaseObserver {
    public final ApplicationViewModel owner;

    public ApplicationCallback(ApplicationViewModel owner) {
        this.owner = owner;
    }

    @Override public final void onError(int i, String str) {
    }

    @Override public final void onSubscribe(Disposable disposable) {
        this.owner.disposables.add(disposable);
    }

    @Override public final void onSuccess(Object obj) {
    }
}
