/*
 * Fetches one page of a secondary store listing, filtered by sort, filter, category, status and a
 * completed-only flag, and posts it to infoLiveData. setQueryAndLoad stores the query in fields,
 * and requestSecondaryInfo reads those fields together with pageNo. Paging is done by calling
 * updatePageNo before requesting again.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.StoreSecondaryInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StoreSecondaryViewModel extends BaseViewModel {

    public MutableLiveData<StoreSecondaryInfo> infoLiveData = new MutableLiveData<>();

    public String filterType;
    public String sortType;
    public String classifyId;
    public String bookStatus;
    public int pageNo = 1;
    public boolean completedOnly;

    public StoreSecondaryViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * pageNo is not reset here, so a new query uses the current page unless updatePageNo(true) is
     * called first.
     */
    public void setQueryAndLoad(String sortType, String filterType, String classifyId, String bookStatus, boolean completedOnly) {
        this.sortType = sortType;
        this.filterType = filterType;
        this.classifyId = classifyId;
        this.bookStatus = bookStatus;
        this.completedOnly = completedOnly;
        requestSecondaryInfo();
    }

    public void requestSecondaryInfo() {

        // Page size is fixed at 10 items.
        RequestApiLib.getInstance().fetchStoreSecondary(pageNo, 10, sortType, filterType, classifyId, bookStatus, completedOnly, new BaseObserver<StoreSecondaryInfo>() {
            @Override
            public void onError(int code, String msg) {
                // A failure passes false to setErrorLiveData and setLoadingLiveData, then shows a
                // toast with an empty fallback message.
                setErrorLiveData(false);
                setLoadingLiveData(false);
                ErrorUtils.errorToast(code, msg, "");

            }

            @Override
            public void onSuccess(StoreSecondaryInfo storeSecondaryInfo) {
                setErrorLiveData(false);
                // The response is posted as received, null included.
                infoLiveData.setValue(storeSecondaryInfo);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

        });
    }


    /**
     * Example: after pageNo reaches 3, updatePageNo(true) sets it back to 1.
     */
    public void updatePageNo(boolean isFirst) {
        if (isFirst) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
