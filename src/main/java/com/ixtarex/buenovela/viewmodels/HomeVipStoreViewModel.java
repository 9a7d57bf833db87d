/*
 * Loads the VIP store screen the same way the regular store is loaded, with separate LiveData
 * fields. loadVipStoreData turns the fetchLanguageConfig outcome into vipNavLoaded.
 * loadVipStoreNav calls fetchNavModel and fills vipNavLiveData only with a non-empty nav list, and
 * setErrorLiveData marks failures.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.StoreNavModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.SpData;

import io.reactivex.disposables.Disposable;

public class HomeVipStoreViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> vipNavLoaded = new MutableLiveData<>();
    public MutableLiveData<StoreNavModel> vipNavLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> vipRefreshState = new MutableLiveData<>();
    /**
     * Holds the selected VIP tab index, starting at 0. Nothing in this class changes it.
     */
    public int vipCurrentTab = 0;


    public HomeVipStoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only whether the request succeeded is kept. The result object itself is not read.
     */
    public void loadVipStoreData(String scene) {
        RequestApiLib.getInstance().fetchLanguageConfig(scene, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object result) {
                vipNavLoaded.setValue(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                vipNavLoaded.setValue(false);
            }
        });
    }

    public void loadVipStoreNav() {
        // With no user ID, the request is skipped and the error state is set.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            setErrorLiveData(true);
            return;
        }
        RequestApiLib.getInstance().fetchNavModel(new BaseObserver<StoreNavModel>() {
            @Override
            public void onSubscribe(final Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(final StoreNavModel result) {
                // Null, missing or empty nav lists are treated as an error, so vipNavLiveData
                // keeps its previous value.
                if (result == null || result.getNavList() == null || result.getNavList().size() <= 0) {
                    setErrorLiveData(true);
                    return;
                }
                setErrorLiveData(false);
                vipNavLiveData.setValue(result);
            }

            @Override
            public void onNetError(int code, String msg) {
                // Unlike the regular store, a network failure here sets the error state without
                // showing a toast.
                setErrorLiveData(true);
            }
        });
    }

    public MutableLiveData<StoreNavModel> getVipNavLiveData() {
        return vipNavLiveData;
    }
}
