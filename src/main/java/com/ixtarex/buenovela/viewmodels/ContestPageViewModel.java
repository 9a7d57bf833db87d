/*
 * Loads pages of contest entries, eight per request, into contestData and reports the list state
 * through the base class's error, refresh and loading setters. refreshContest checks the network,
 * raises loading only when nothing has been loaded yet, and then calls requestContest, which
 * fetches the page number held in page. updatePage sets that field, so it must run before a
 * request for a different page.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.ContestModel;
import com.ixtarex.buenovela.model.WebContestModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ContestPageViewModel extends BaseViewModel {

    public MutableLiveData<ContestModel> contestData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Starts at 1; updatePage resets it to 1 on refresh or moves it on by one, e.g. 2 becomes 3.
     */
    public int page = 1;

    public ContestPageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ContestModel> getContestData() {
        return contestData;
    }

    public void updatePage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    //刷新比赛列表
    public void refreshContest() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            // Offline, no request is sent and only the base class's loading LiveData gets false.
            setLoadingLiveData(false);
        } else {
            // loading is raised only before the first data arrives, so refreshing with a list
            // already shown does not show it.
            if (contestData.getValue() == null) {
                loading.setValue(true);
            }
            requestContest();
        }
    }

    public void requestContest() {
        BaseObserver<WebContestModel> observer = new BaseObserver<WebContestModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(WebContestModel webContestModel) {
                // Cleared on every response, whether or not it holds data.
                loading.setValue(false);
                if (webContestModel != null) {
                    ContestModel model = webContestModel.getWebContestActivities();
                    // A non-empty page replaces the contestData value with this page's model
                    // alone.
                    if (model.getRecords().size() > 0) {
                        contestData.setValue(model);
                        setErrorLiveData(false);
                        // More pages remain while pages exceeds current, e.g. pages 3 and current
                        // 1 gives true, pages 3 and current 3 gives false.
                        if (model.getPages() > model.getCurrent()) {
                            setRefreshLiveData(true);
                        } else {
                            setRefreshLiveData(false);
                        }
                    } else {
                        // An empty first page shows the error state; an empty later page clears it
                        // and keeps what is shown.
                        if (page == 1) {
                            setErrorLiveData(true);
                        } else {
                            setErrorLiveData(false);
                        }
                    }
                } else {
                    // A null response shows the error state whatever the page.
                    setErrorLiveData(true);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                loading.setValue(false);
                // With nothing loaded yet the failure goes to the loading LiveData as false; with
                // a list already shown only a toast appears.
                if (contestData.getValue() == null){
                    setLoadingLiveData(false);
                } else {
                    ToastAlone.showShort(R.string.str_fail);
                }
            }
        };
        // Eight entries are requested per page.
        RequestApiLib.getInstance().fetchWebContest(page, 8, observer);
    }
}
