/*
 * Fetches an end-of-book recommendation for a book and chapter and publishes it on recommend,
 * using the base error LiveData for missing data and failures. recordBookRead sends a separate
 * request whose result is ignored.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.BookEndRecommendModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ReaderEndRecommendViewModel extends BaseViewModel {
    public MutableLiveData<BookEndRecommendModel> recommend;


    public ReaderEndRecommendViewModel(@NonNull Application application) {
        super(application);
        recommend = new MutableLiveData<>();
    }


    /**
     * Returns without sending anything for a null or empty bookId; otherwise calls shareBook with
     * 1 and an empty string, and neither callback acts on the reply.
     */
    public void recordBookRead(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().shareBook(1, bookId, "",new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void loadRecommend(String bookId, String chapterId) {
        RequestApiLib.getInstance().fetchBookEndRecommend(bookId, chapterId, new BaseObserver<BookEndRecommendModel>() {
            @Override
            public void onSuccess(BookEndRecommendModel info) {
                // A model without a type counts as no data, so the error state is raised and
                // recommend keeps its previous value.
                if (info == null || TextUtils.isEmpty(info.getType())) {
                    setErrorLiveData(true);
                } else {
                    recommend.setValue(info);
                    setErrorLiveData(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request also raises the error state and shows a toast through
                // ErrorUtils with an empty string as the third argument.
                setErrorLiveData(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
