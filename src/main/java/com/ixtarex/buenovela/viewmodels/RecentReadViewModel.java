/*
 * Loads the user's reading records page by page and removes selected books, publishing the results
 * on readRecords, errorCode and selectedBookIds. loadReadRecords does not move page itself, so
 * callers set it with nextPageOrReset or setPage before each load. Both requests register their
 * Disposable with rxManager.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.ReadRecordsModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecentReadViewModel extends BaseViewModel {
    public MutableLiveData<ReadRecordsModel> readRecords;
    /**
     * Set only by the onFailure of loadReadRecords, to the server's error code.
     */
    public MutableLiveData<Integer> errorCode;
    public MutableLiveData<List<String>> selectedBookIds;
    public int page;

    public RecentReadViewModel(@NonNull Application application) {
        super(application);
        readRecords = new MutableLiveData<>();
        errorCode = new MutableLiveData<>();
        selectedBookIds = new MutableLiveData<>();
        page = 1;
    }

    /**
     * The error LiveData is raised to true before the request and cleared to false in both
     * callbacks. selectedBookIds is published only on success and only for a non-empty list, so
     * observers receive the same ids that were sent.
     */
    public void removeBooks(final List<String> bookIds) {
        setErrorLiveData(true);
        RequestApiLib.getInstance().fetchBookIdsStatus(bookIds, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                setErrorLiveData(false);
                if (!ListUtils.isEmpty(bookIds)) {
                    selectedBookIds.setValue(bookIds);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setErrorLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void loadReadRecords(boolean refresh) {
        // Book ids from the local shelf go with the request, together with the current page and a
        // page size of 20.
        List<String> books = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().fetchReadRecords(page, 20, books, new BaseObserver<ReadRecordsModel>() {
            @Override
            public void onSuccess(ReadRecordsModel readRecordsModel) {
                setErrorLiveData(false);
                readRecords.setValue(readRecordsModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("msg：" + msg);
                }
                setErrorLiveData(false);
                errorCode.setValue(code);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void setPage(int p) {
        page = p;
    }

    /**
     * Example: from page 3, true moves to 4 and false returns to 1.
     */
    public void nextPageOrReset(boolean next) {
        if (next) {
            page = page + 1;
        } else {
            page = 1;
        }
    }
}
