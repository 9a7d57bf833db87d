/*
 * Loads expense records page by page. loadExpenses first moves pageIndex with advancePage, then
 * fetches that page and posts its records. The inherited error and refresh LiveData tell the
 * screen whether to show an error and whether more pages remain.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.ExpenseModel;
import com.ixtarex.buenovela.model.ExpenseRecordInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExpenseViewModel extends BaseViewModel  {

    public MutableLiveData<List<ExpenseRecordInfo>> records = new MutableLiveData<>();
    /**
     * Starts at 0, so a first call with refresh false requests page 1, the same as a refresh.
     */
    public int pageIndex = 0;

    public ExpenseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ExpenseRecordInfo>> getRecords() {
        return records;
    }

    public void loadExpenses(boolean refresh) {
        advancePage(refresh);
        RequestApiLib.getInstance().fetchExpenseList(pageIndex, new BaseObserver<ExpenseModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Any failure sets the error state on every page, and pageIndex keeps its advanced
                // value.
                setErrorLiveData(true);
                ErrorUtils.errorToast(errorCode, errorMsg, "");
            }

            @Override
            public void onSuccess(ExpenseModel response) {
                if(response != null && response.getRecords() != null && response.getRecords().size() > 0) {
                    // Posts only this page's list; nothing here merges it with earlier pages.
                    records.setValue(response.getRecords());
                    setErrorLiveData(false);
                    // More pages remain when the total exceeds the current page: pages 3 with
                    // current 2 keeps loading enabled, and current 3 turns it off.
                    if(response.getPages() > response.getCurrent()) {
                        setRefreshLiveData(true);
                    }else {
                        setRefreshLiveData(false);
                    }
                } else {
                    // An empty first page is an error state; an empty later page only toasts and
                    // leaves records unchanged.
                    if(pageIndex == 1) {
                        setErrorLiveData(true);
                    } else {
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

    public void advancePage(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }
}
