/*
 * Fetches basic user info and pages through records of a given type. loadUserInfo posts the
 * fetched info to userInfo. loadHistory moves pageIndex through advancePage, then reports through
 * records and the inherited error and refresh LiveData. A failed or empty load-more rolls
 * pageIndex back.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.model.RecordModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HistoryViewModel extends BaseViewModel {
    public MutableLiveData<BasicUserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<List<RecordInfo>> records = new MutableLiveData<>();
    /**
     * Starts at 0, so the first load requests page 1 whether or not refresh is set.
     */
    public int pageIndex = 0;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<RecordInfo>> getRecords() {
        return records;
    }

    public void loadUserInfo() {
        // Errors are ignored and leave userInfo as it was; this subscription is not added to
        // rxManager.
        RequestApiLib.getInstance().fetchBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess(BasicUserInfo response) {
                userInfo.setValue(response);
            }
        });
    }

    public void advancePage(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

    public void loadHistory(int type, boolean refresh) {
        // The page advances before the request, and a failed or empty load-more steps it back.
        advancePage(refresh);
        RequestApiLib.getInstance().fetchRecords(type, pageIndex, new BaseObserver<RecordModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Rolling back on a failed load-more means a retry asks for the same page: a
                // failure on page 3 leaves pageIndex at 2, so the next load-more requests page 3
                // again.
                if (!refresh) {
                    pageIndex--;
                }
                setErrorLiveData(true);
                ErrorUtils.errorToast(errorCode, errorMsg, "");
            }

            @Override
            public void onSuccess(RecordModel response) {
                if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
                    records.setValue(response.getRecords());
                    setErrorLiveData(false);
                    // Load-more stays enabled while pages exceeds current; for example, pages 4
                    // with current 4 disables it.
                    if (response.getPages() > response.getCurrent()) {
                        setRefreshLiveData(true);
                    } else {
                        setRefreshLiveData(false);
                    }
                } else {
                    // An empty first page shows the error state; an empty later page is treated
                    // like a failed one, so pageIndex steps back and a toast is shown instead.
                    if (pageIndex == 1) {
                        setErrorLiveData(true);
                    } else {
                        pageIndex--;
                        setErrorLiveData(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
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
