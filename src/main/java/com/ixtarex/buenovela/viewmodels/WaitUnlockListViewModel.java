/*
 * Fetches the current user's wait-to-unlock chapter list and publishes it through
 * waitUnlockLiveData for observers. loadData simply triggers requestData. Both a failed request
 * and a null response publish null, so observers cannot tell an error from an empty answer.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.WaitUnlockChapterModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.SpData;

import io.reactivex.disposables.Disposable;

public class WaitUnlockListViewModel extends BaseViewModel {

    public MutableLiveData<WaitUnlockChapterModel> waitUnlockLiveData = new MutableLiveData<>();

    public WaitUnlockListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData() {
        requestData();
    }

    public void requestData() {
        // Without a stored user id no request is made and the LiveData keeps whatever value it
        // already had.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getWaitUnlockList(new BaseObserver<WaitUnlockChapterModel>() {
            @Override
            public void onNetSuccess(WaitUnlockChapterModel model) {
                // Both branches set the model as received, so a null model is published as null.
                if (model != null) {
                    waitUnlockLiveData.setValue(model);
                } else {
                    waitUnlockLiveData.setValue(null);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // The error code and message are dropped, and observers only receive null.
                waitUnlockLiveData.setValue(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription in rxManager with the view model's other
                // subscriptions.
                rxManager.add(d);
            }

        });
    }
}
