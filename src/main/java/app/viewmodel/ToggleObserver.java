/*
 * Handles a request for RankViewModel. Success sets owner.loading to true and failure sets it to
 * false, so loading carries the request outcome. The subscription is added to owner.disposables.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;

import io.reactivex.disposables.Disposable;

public final class ToggleObserver extends BaseObserver<Object> {

    public final RankViewModel owner;

    public ToggleObserver(RankViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        owner.disposables.add(disposable);
    }

    @Override
    public void onFailure(int code, String message) {
        owner.loading.setValue(false);
    }

    @Override
    public void onRequestSuccess(Object result) {
        owner.loading.setValue(true);
    }
}
