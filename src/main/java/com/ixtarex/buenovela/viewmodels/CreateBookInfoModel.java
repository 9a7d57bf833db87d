/*
 * Fetches data for the basic-info step of creating a work through RequestApiLib and publishes each
 * result on its own LiveData for the screen to observe. All three loaders follow one pattern. Each
 * subscribes with a BaseObserver and registers its Disposable with the base class's rxManager. On
 * success it clears the error and toast flags, then posts a non-null result and sets refresh true.
 * On failure it sets refresh false, clears the toast flag and shows an error toast with str_fail
 * as the fallback text.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.WriterBookDetail;
import com.ixtarex.buenovela.model.WriterInfoTotalModel;
import com.ixtarex.buenovela.model.WriterSkipModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

//创建作品-基本信息界面ViewModel
public class CreateBookInfoModel extends BaseViewModel {
    /**
     * Result of loadBookInfo; only non-null responses are posted, so after a null or failed
     * response observers keep the previous value.
     */
    public MutableLiveData<WriterInfoTotalModel> infoLiveData = new MutableLiveData<>();
    /**
     * Result of loadBookDetail, posted under the same non-null rule as infoLiveData.
     */
    public MutableLiveData<WriterBookDetail> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<WriterSkipModel> skipLiveData = new MutableLiveData<>();

    public CreateBookInfoModel(@NonNull Application application) {
        super(application);
    }

    public void loadBookInfo(String gender, String language) {
        RequestApiLib.getInstance().fetchWriterInfoTotal(gender, language, new BaseObserver<WriterInfoTotalModel>() {
            @Override
            public void onSuccess(WriterInfoTotalModel writerInfoTotalModel) {
                // A null response still clears the error and toast flags but leaves both
                // infoLiveData and the refresh flag untouched.
                setErrorLiveData(false);
                setToastLiveData(false);
                if (writerInfoTotalModel != null) {
                    infoLiveData.setValue(writerInfoTotalModel);
                    setRefreshLiveData(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                // The message shown comes from ErrorUtils using the code and msg, with str_fail
                // passed as the fallback resource.
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adds the subscription to the base class's rxManager, as every observer in this
                // view model does, so the pending request is held together with the others.
                rxManager.add(d);
            }
        });
    }

    public void loadBookDetail(String bookId) {
        RequestApiLib.getInstance().fetchWriterBookDetail(bookId, new BaseObserver<WriterBookDetail>() {
            @Override
            public void onSuccess(WriterBookDetail writerBookDetail) {
                setErrorLiveData(false);
                setToastLiveData(false);
                if (writerBookDetail != null) {
                    detailLiveData.setValue(writerBookDetail);
                    setRefreshLiveData(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void loadSkipInfo(String writeType) {
        // Only loadSkipInfo raises the toast flag before the request is made; both callbacks lower
        // it again, so it stays true while the request is pending.
        setToastLiveData(true);
        RequestApiLib.getInstance().fetchWriterSkip(writeType, new BaseObserver<WriterSkipModel>() {
            @Override
            public void onSuccess(WriterSkipModel writerSkipModel) {
                setErrorLiveData(false);
                setToastLiveData(false);
                if (writerSkipModel != null) {
                    skipLiveData.setValue(writerSkipModel);
                    setRefreshLiveData(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                setRefreshLiveData(false);
                setToastLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
