/*
 * Loads data for the home store screen. loadStoreData reports only whether fetchLanguageConfig
 * succeeded, through navLoaded. loadStoreNav fetches the navigation tabs into navLiveData and
 * reports errors through setErrorLiveData from BaseViewModel. getNavLiveData and setNavModel give
 * access to the same LiveData that loadStoreNav fills.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.StoreNavModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.SpData;

import io.reactivex.disposables.Disposable;

public class HomeStoreViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> navLoaded = new MutableLiveData<>();
    public MutableLiveData<StoreNavModel> navLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    /**
     * Holds the selected tab index, starting at 0. Nothing in this class changes it.
     */
    public int currentTab = 0;

    public HomeStoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The response body is discarded. Only success or failure reaches navLoaded.
     */
    public void loadStoreData(String scene) {
        RequestApiLib.getInstance().fetchLanguageConfig(scene, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object result) {
                navLoaded.setValue(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                navLoaded.setValue(false);
            }
        });
    }

    public void loadStoreNav() {
        // Without a user ID no request is made and the screen is put straight into the error
        // state.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            setErrorLiveData(true);
            return;
        }
        RequestApiLib.getInstance().fetchNavTabs(new BaseObserver<StoreNavModel>() {
            @Override
            public void onSubscribe(final Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(final StoreNavModel result) {
                // A null model, a null nav list or an empty nav list all count as failure, so
                // navLiveData only ever receives a model with at least one tab from this path.
                if (result == null || result.getNavList() == null || result.getNavList().size() <= 0) {
                    setErrorLiveData(true);
                    return;
                }
                setErrorLiveData(false);
                navLiveData.setValue(result);
            }

            @Override
            public void onNetError(int code, String msg) {
                setErrorLiveData(true);
                // Besides the error state, a network failure shows a toast with R.string.str_fail
                // passed to errorToast.
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    public MutableLiveData<StoreNavModel> getNavLiveData() {
        return navLiveData;
    }

    /**
     * Lets a caller push a model directly, bypassing the empty-list check that loadStoreNav
     * applies.
     */
    public void setNavModel(StoreNavModel model){
        navLiveData.setValue(model);
    }

}
