/*
 * Drives the email account flows through LiveData: sending a verification code, checking whether
 * an address is registered, logging in, the bindEmail call (sent to the resetEmailPassword
 * endpoint) and submitting the code. Each request method fires one network call, and its observer
 * posts the outcome to a LiveData field of its own, so the screen observes the field that matches
 * the call it made. Every observer registers its subscription with the inherited rxManager in
 * onSubscribe. Only the login path also stores the returned user and records an analytics event.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.EmailModel;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.net.RequestService;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class EmailLoginViewModel extends BaseViewModel {
    /**
     * Set to true only by submitEmailCode on success; loginByEmail reports through loginState
     * instead.
     */
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    /**
     * Written only by loginByEmail; its codes are listed beside that observer.
     */
    public MutableLiveData<Integer> loginState = new MutableLiveData<>();
    /**
     * Carries checkRegisterStatus results: the server's register status string, "false" for a null
     * response, or the error message on failure.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();
    /**
     * Set to true after sendEmailCode succeeds; a failure only toasts and leaves it untouched.
     */
    public MutableLiveData<Boolean> emailSent = new MutableLiveData<>();

    public EmailLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getBindSuccess() {
        return bindSuccess;
    }

    /**
     * Uses the RequestApiLib helper instead of building the request here; only the arrival of a
     * response matters, not its content.
     */
    public void sendEmailCode(String toEmail) {
        RequestApiLib.getInstance().fetchEmailModel(toEmail, new BaseObserver<EmailModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ErrorUtils.errorToast(errorCode, errorMsg, R.string.str_fail);
            }

            @Override
            public void onSuccess(EmailModel response) {
                emailSent.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    public MutableLiveData<Integer> getLoginState() {
        return loginState;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }



    /**
     * Builds the call from the novelApp API and wraps it with applyRetry before subscribing; every
     * request method below repeats these three steps.
     */
    public void checkRegisterStatus(RequestBody requestBody) {
        RequestApi requestApi = HttpGlobal.getApi().novelApp();
        Observable observable = requestApi.create(RequestService.class).verifyEmailRegister(requestBody);
        observable = requestApi.applyRetry(observable);
        observable.subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Error text and status share the message field, so an observer receives the raw
                // error string here while a toast is also shown.
                message.setValue(errorMsg);
                ErrorUtils.errorToast(errorCode, errorMsg, "");
            }

            @Override
            public void onSuccess(EmailModel response) {
                if (response != null) {
                    message.setValue(response.getRegisterStatus());
                } else {
                    message.setValue("false");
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
     * Records a login outcome with type "email", the given status and description under the event
     * name "dljg", then calls AdjustLog.logLogin for every outcome, failures included.
     */
    public final void logLoginEvent(int status, String desc) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "email");
        hashMap.put("result", status);
        hashMap.put("des", desc);
        BnLog.getInstance().logEvent("dljg", hashMap);
        AdjustLog.logLogin();
    }

    public void loginByEmail(RequestBody requestBody) {
        RequestApi requestApi = HttpGlobal.getApi().novelApp();
        Observable observable = requestApi.create(RequestService.class).login(requestBody);
        observable = requestApi.applyRetry(observable);
        observable.subscribe(new BaseObserver<UserInfo>() {
            // loginState: 1 = success, 2 = request failed, 3 = empty response
            @Override
            public void onError(int errorCode, String errorMsg) {
                // This one error code shows the server's own message as a long toast; every other
                // code goes through ErrorUtils with R.string.str_fail passed as the default.
                if (errorCode == 110022) {
                    ToastAlone.showLong(errorMsg);
                } else {
                    ErrorUtils.errorToast(errorCode, errorMsg, R.string.str_fail);
                }
                loginState.setValue(2);
                logLoginEvent(2, errorMsg);
            }

            @Override
            public void onSuccess(UserInfo response) {
                if (response != null) {
                    // The returned user is persisted through AppUtils.storeUserInfo before the
                    // state is posted.
                    AppUtils.storeUserInfo(response, true, false);
                    loginState.setValue(1);
                    logLoginEvent(1, "成功");
                } else {
                    // A null body posts state 3 but logs result 2, so the analytics event counts
                    // it as a failure.
                    loginState.setValue(3);
                    logLoginEvent(2, "返回信息为空");
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public MutableLiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    /**
     * Signals bindSuccess on any successful response; the response body itself is ignored.
     */
    public void bindEmail(RequestBody requestBody) {
        RequestApi requestApi = HttpGlobal.getApi().novelApp();
        Observable observable = requestApi.create(RequestService.class).resetEmailPassword(requestBody);
        observable = requestApi.applyRetry(observable);
        observable.subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ErrorUtils.errorToast(errorCode, errorMsg, R.string.str_fail);
            }

            @Override
            public void onSuccess(EmailModel response) {
                bindSuccess.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Posts to loginSuccess, not emailSent, once the registerEmail request succeeds; errors only
     * toast.
     */
    public void submitEmailCode(RequestBody requestBody) {
        RequestApi requestApi = HttpGlobal.getApi().novelApp();
        Observable observable = requestApi.create(RequestService.class).registerEmail(requestBody);
        observable = requestApi.applyRetry(observable);
        observable.subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ErrorUtils.errorToast(errorCode, errorMsg, R.string.str_fail);
            }

            @Override
            public void onSuccess(EmailModel response) {
                loginSuccess.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


}
