/*
 * Drives third-party sign-in. login hands the activity and provider number to MainLogin. On
 * success, bindAccount posts the provider's token, name, avatar and email as JSON to the login
 * endpoint, stores the returned UserInfo and publishes the outcome through loginState as an
 * integer code. Every outcome, including cancel and authorisation errors, is reported through
 * logLoginResult with the provider name from getLoginType.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestService;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.abroad.MainLogin;
import com.lib.abroad.login.LoginResultListener;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {
    /**
     * Besides the codes listed at getLoginState, observers may also receive 100, set when the
     * server answers with error code 110022.
     */
    public MutableLiveData<Integer> loginState = new MutableLiveData<>();

    // 1 登录成功; 2 登录失败; 3 登录成功去设置邮箱
    public MutableLiveData<Integer> getLoginState() {
        return loginState;
    }

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * bindId carries the provider's access token. loginType is mapped to its name first, so an
     * unknown number sends an empty loginType string. A JSONException is only printed, so the body
     * still carries the fields put before it.
     */
    public void bindAccount(String bindId, String name, String avatar, int loginType,String email) {
        String loginTypeName = getLoginType(loginType);

        JSONObject params = new JSONObject();
        try {
            params.put("bindId", bindId);
            params.put("loginType", loginTypeName);
            params.put("avatar", avatar);
            params.put("name", name);
            params.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        RequestApi requestApi = HttpGlobal.getApi().novelApp();
        // The login call is wrapped with applyRetry from the API layer and then subscribed. The
        // server's answer arrives in the observer below on its onSuccess or onError path.
        requestApi.applyRetry(requestApi.create(RequestService.class).login(body)).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onError(int code, String msg) {
                // Every server error is logged with result 3 before the state is chosen, so the
                // logged result differs from the state code set below.
                logLoginResult(loginTypeName, 3, msg);
                // Error code 110022 shows the server message as a long toast and sets state 100.
                // Any other code sets 2 and shows an error toast, with the generic login-fail
                // string as its fallback.
                if (code == 110022) {
                    getLoginState().setValue(100);
                    ToastAlone.showLong(msg);
                } else {
                    getLoginState().setValue(2);
                    ErrorUtils.errorToast(code, msg, R.string.str_des_login_fail);
                }
            }

            @Override
            public void onSuccess(UserInfo data) {
                if (data != null) {
                    // The user info is saved before loginState changes.
                    AppUtils.storeUserInfo(data, true, false);
                    // A null or empty email gives state 3 so the view can ask for one. Otherwise
                    // the state is 1.
                    if (TextUtils.isEmpty(data.getEmail())) {
                        getLoginState().setValue(3);
                    } else {
                        getLoginState().setValue(1);
                    }
                    logLoginResult(loginTypeName, 1, "成功");
                } else {
                    getLoginState().setValue(2);
                    logLoginResult(loginTypeName, 2, "返回信息为空");
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });

    }

    /**
     * Puts type, result and des into a map and sends it to BnLog under "dljg". It calls
     * AdjustLog.logLogin on every result, not only on success. Results used in this class are 1
     * for success, 2 for failure, cancel or an empty answer, and 3 for a server error.
     */
    public final void logLoginResult(String loginType, int result, String des) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", loginType);
        map.put("result", result);
        map.put("des", des);

        BnLog.getInstance().aew("dljg", map);
        AdjustLog.logLogin();
    }

    /**
     * Maps 1, 2 and 3 to "facebook", "google" and "twitter". Any other number yields an empty
     * string; for example, 4 gives "".
     */
    public final String getLoginType(int loginType) {
        String name = "";
        switch (loginType) {
            case 1:
                name = "facebook";
                break;
            case 2:
                name = "google";
                break;
            case 3:
                name = "twitter";
                break;
            default:
                break;
        }
        return name;
    }

    public void login(Activity context, int loginType) {
        // The provider is chosen by loginType, passed as the last argument. A successful
        // authorisation chains into bindAccount, so the final state is set only after the server
        // answers.
        MainLogin.login(context, new LoginResultListener() {
            @Override
            public void onLoginSuccess(String accessToken, String userName, String icon, String email) {
                bindAccount(accessToken, userName, icon, loginType, email);
            }

            @Override
            public void onCancel() {
                // postValue is used here, which LiveData accepts from any thread and delivers on
                // the main thread.
                getLoginState().postValue(2);
                String loginTypeName = getLoginType(loginType);
                logLoginResult(loginTypeName, 2, "取消授权");
            }

            @Override
            public void onError(String msg) {
                getLoginState().postValue(2);
                String loginTypeName = getLoginType(loginType);
                logLoginResult(loginTypeName, 2, "授权失败");
            }
        }, loginType);

    }
}
