/*
 * Calls fetchLanguageConfig with the given key and maps the outcome onto shelfState: true on
 * success, false on error. The response body is ignored. The subscription is registered with
 * rxManager for disposal with the view model.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;

import io.reactivex.disposables.Disposable;

public class NewHomeShelfViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> shelfState = new MutableLiveData<>();

    public NewHomeShelfViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestShelf(String key) {
        RequestApiLib.getInstance().fetchLanguageConfig(key, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object data) {
                shelfState.setValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                shelfState.setValue(false);
            }
        });
    }
}
