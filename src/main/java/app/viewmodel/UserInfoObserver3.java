/*
 * Handles the login reply for one email. It sets loginResult and reports the outcome through
 * LoginViewModel2.reportLoginResult. The codes are 1 for success with an email, 3 for success
 * without one, 2 for failure or a null reply, and 100 for server code 110022.
 */
package app.viewmodel;

import android.text.TextUtils;

import network.ApiObserver;
import app.util4.DeviceInfoUtils;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.UserInfo;
import toast.ToastUtils;
import io.reactivex.disposables.Disposable;

public final class UserInfoObserver3 extends ApiObserver<UserInfo> {
    public final LoginViewModel2 viewModel;
    public final String email;

    public UserInfoObserver3(LoginViewModel2 viewModel, String email) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {
        // Every error is reported with result 3 before the code check.
        LoginViewModel2.reportLoginResult(viewModel, email, 3, message);

        // Server code 110022 sets result 100 and shows the raw server message. All other codes set
        // 2 and show the login error string.
        if (code == 110022) {
            viewModel.loginResult.setValue(100);
            ToastUtils.showToast(message);
        } else {
            viewModel.loginResult.setValue(2);
            ErrorToast.showRes(code, R.string.login_error, message);
        }

    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        if (userInfo != null) {
            // The user info is stored before loginResult changes, so observers see the logged-in
            // state.
            DeviceInfoUtils.onUserLogin(userInfo, true, false);
            //登录成功
            if (TextUtils.isEmpty(userInfo.getEmail())) {
                // A user without an email gets result 3 instead of 1.
                viewModel.loginResult.setValue(3);
            } else {
                viewModel.loginResult.setValue(1);
            }
            LoginViewModel2.reportLoginResult(viewModel, email, 1, "");
        } else {
            //登录失败
            viewModel.loginResult.setValue(2);
            // A null reply counts as failure and is reported with result 2.
            LoginViewModel2.reportLoginResult(viewModel, email, 2, "返回信息为空");
        }
    }
}
