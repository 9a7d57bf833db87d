/*
 * Delivers the result of a basic user info request into UserInfoViewModel.userInfo. Success posts
 * the received BasicUserInfo. Failure shows an error toast and sets the value to null, so
 * observers hear about both outcomes.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.model.BasicUserInfo;

public final class BasicUserInfoCallback extends BaseObserver {
    @Override public final void onError(int code, String message) {
        ErrorToast.show(code, message, "");
        viewModel.userInfo.setValue(null);
    }

    @Override public final void onSuccess(Object o) {
        BasicUserInfo data = (BasicUserInfo) o;
        viewModel.userInfo.setValue(data);
    }
    public final UserInfoViewModel viewModel;
    public BasicUserInfoCallback(UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
