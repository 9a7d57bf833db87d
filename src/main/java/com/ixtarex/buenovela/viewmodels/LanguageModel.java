/*
 * Sends a chosen language to the server through the shared request library and reports the outcome
 * as a boolean on languageResult: true when the request succeeds, false when it fails. The
 * subscription goes to the inherited rxManager so it is disposed with the view model. In
 * debuggable builds each outcome also writes a debug log entry.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class LanguageModel extends BaseViewModel {

    /**
     * Observers get true or false here; it stays null until the first response arrives.
     */
    public MutableLiveData<Boolean> languageResult = new MutableLiveData<>();

    public LanguageModel(@NonNull Application application) {
        super(application);
    }

    public void submitLanguage(String language) {
        RequestApiLib.getInstance().fetchLanguageConfig(language, new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                languageResult.setValue(true);

                if (LogUtils.isDebuggable()) {
                    LogUtils.d("LanguageModel");
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onError(int code, String msg) {
                languageResult.setValue(false);

                if (LogUtils.isDebuggable()) {
                    LogUtils.d("LanguageModel");
                }
            }
        });
    }
}
