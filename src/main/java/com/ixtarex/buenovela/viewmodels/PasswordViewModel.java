/*
 * Sends email password-reset and email-registration checks to the server and reports each result
 * through its own public LiveData. The two getters return those same fields.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.EmailModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestService;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class PasswordViewModel extends BaseViewModel {

    public MutableLiveData<String> registerStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyResult = new MutableLiveData<>();

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getRegisterStatus() {
        return registerStatus;
    }

    public void checkPassword(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().novelApp();
        api.applyRetry(api.newService(RequestService.class).resetEmailPassword(requestBody))
                .subscribe(new BaseObserver<EmailModel>() {

                    @Override
                    public void onNetError(int code, String msg) {
                        if (LogUtils.isDebuggable()) LogUtils.d("error： " + msg);
                        // A failure only shows a toast. verifyResult is never set to false, so
                        // observers hear only of success.
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSuccess(EmailModel emailModel) {
                        // Any success counts as verified, whatever the returned model holds.
                        verifyResult.setValue(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    public void checkRegisterStatus(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().novelApp();
        api.applyRetry(api.newService(RequestService.class).verifyEmailRegister(requestBody))
                .subscribe(new BaseObserver<EmailModel>() {

                    @Override
                    public void onNetError(int code, String msg) {
                        // On failure observers get the error message in place of a status string,
                        // so they must allow values other than a status.
                        registerStatus.setValue(msg);
                        ErrorUtils.errorToast(code, msg, R.string.str_des_account_not_exist);
                    }

                    @Override
                    public void onSuccess(EmailModel emailModel) {
                        if (emailModel != null) {
                            registerStatus.setValue(emailModel.getRegisterStatus());
                        } else {
                            // A null body is reported as the string "false", the same kind of
                            // value the success path posts.
                            registerStatus.setValue("false");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }

    public MutableLiveData<Boolean> getVerifyResult() {
        return verifyResult;
    }

}
