/*
 * Loads pages of free-shelf items for a group into freeInfoLive. updatePage advances or resets
 * page before each request. A failure shows a toast and raises the error state only on page 1. An
 * empty result on any page sets refresh to false, and on page 1 it also raises the error state.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.ShelfFreeInfoModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;

import io.reactivex.disposables.Disposable;

public class NewFreeViewModel extends BaseViewModel {

    public MutableLiveData<ShelfFreeInfoModel> freeInfoLive = new MutableLiveData<>();
    public int page;
    /**
     * Here true means restart at page 1 and false means fetch the next page.
     */
    public boolean firstPage;

    public NewFreeViewModel(@NonNull Application application) {
        super(application);
    }

    private void updatePage(boolean firstPage) {
        this.firstPage = firstPage;
        if (firstPage) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadFreeInfo(String groupId, boolean firstPage) {
        updatePage(firstPage);
        RequestApiLib.getInstance().fetchUserPageList(page, groupId, new BaseObserver<ShelfFreeInfoModel>() {
            @Override
            public void onError(int code, String msg) {
                // Passing page == 1 means a later-page failure clears the error state rather than
                // leaving it as it was. For example, a failed page 2 sets it to false.
                setErrorLiveData(page == 1);
                // str_fail is the fallback text if the code and message give none.
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(ShelfFreeInfoModel data) {
                // A successful non-empty page clears the error state but does not touch refresh.
                if (data != null && data.getItemPage() != null && !ListUtils.isEmpty(data.getItemPage().getRecords())) {
                    setErrorLiveData(false);
                    freeInfoLive.setValue(data);
                } else {
                    if (page == 1) {
                        setErrorLiveData(true);
                        setRefreshLiveData(false);
                    } else {
                        setErrorLiveData(false);
                        setRefreshLiveData(false);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
