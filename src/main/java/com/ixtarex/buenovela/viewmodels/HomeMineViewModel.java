/*
 * Fetches basic user info on each loadUserInfo call and posts it to userInfo. On failure it toasts
 * and posts null, so observers receive a value either way and must handle null; a null success
 * body is also posted unchanged.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

public class HomeMineViewModel extends BaseViewModel {
    public MutableLiveData<BasicUserInfo> userInfo = new MutableLiveData<>();

    public HomeMineViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUserInfo() {
        // The subscription is not registered with rxManager.
        RequestApiLib.getInstance().fetchBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ErrorUtils.errorToast(errorCode, errorMsg, "");
                userInfo.setValue(null);
            }

            @Override
            public void onSuccess(BasicUserInfo response) {
                userInfo.setValue(response);
            }
        });
    }
}
