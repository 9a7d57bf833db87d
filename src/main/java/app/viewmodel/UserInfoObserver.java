/*
 * Publishes basic user info to UserRecordViewModel, including a null reply. Errors are ignored,
 * and because onSubscribe is not overridden, this class adds the subscription to no disposables
 * set.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.BasicUserInfo;
import network.ApiObserver;

public final class UserInfoObserver extends ApiObserver {

    public final UserRecordViewModel parent;

    public UserInfoObserver(UserRecordViewModel parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        BasicUserInfo basicUserInfo = (BasicUserInfo) data;
        parent.basicUserInfo.setValue(basicUserInfo);
    }

    @Override
    public void onError(int code, String msg) {
    }

}
