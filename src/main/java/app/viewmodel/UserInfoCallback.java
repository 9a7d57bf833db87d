/*
 * Finishes a login for LoginViewModel. A user info reply is applied through DeviceInfoUtils and
 * reported as success; a null reply or a failure is reported as a failed login with its reason.
 */
package app.viewmodel;

import network.ApiCallback;
import toast.ToastUtils;
import app.util4.DeviceInfoUtils;
import app.util4.ErrorToast;

import com.ixtarex.buenovela.model.UserInfo;

import io.reactivex.disposables.Disposable;

public final class UserInfoCallback extends ApiCallback<UserInfo> {
    public final LoginViewModel parent;

    public UserInfoCallback(LoginViewModel viewModel) {
        parent = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.disposables.add(d);
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        final LoginViewModel viewModel = parent;
        if (userInfo != null) {
            DeviceInfoUtils.onUserLogin(userInfo, true, false);
            // errorCode carries the outcome: 1 for success, 3 for a null reply and 2 for a request
            // failure. logLoginResult gets 1 only for success.
            viewModel.errorCode.setValue(1);
            LoginViewModel.logLoginResult(viewModel, 1, "成功");
        } else {
            viewModel.errorCode.setValue(3);
            LoginViewModel.logLoginResult(viewModel, 2, "返回信息为空");
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Code 110022 shows the server's message as is; other codes go through ErrorToast.
        if (errorCode == 110022) {
            ToastUtils.showToast(message);
        } else {
            ErrorToast.showRes(errorCode, 2131952895, message);
        }
        final LoginViewModel viewModel = parent;
        viewModel.errorCode.setValue(2);
        LoginViewModel.logLoginResult(viewModel, 2, message);
    }
}
