/*
 * Handles a request whose success stores the value given to the constructor in
 * owner.followingCount; the response body is not read. A failure sets the toast flag to false and
 * shows an error toast, with order_fail as the fallback text. The subscription is added to
 * owner.disposables.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;

import io.reactivex.disposables.Disposable;

public final class SetValueObserver extends BaseObserver<Object> {
    public final int value;
    public final FollowingViewModel owner;

    public SetValueObserver(FollowingViewModel owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        owner.disposables.add(disposable);
    }


    @Override
    public void onFailure(int code, String message) {
        owner.setToast(false);
        ErrorToast.show(code, R.string.order_fail, message);
    }

    @Override
    public void onRequestSuccess(Object result) {
        owner.followingCount.setValue(value);
    }
}
