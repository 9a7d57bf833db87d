/*
 * Sends chapter create, update and delete requests and a default-chapter load, signalling results
 * through three LiveData fields of type Object. createChapter posts the server reply to newData.
 * updateChapter posts its reply to abstractData, and deleteChapter posts null to that same
 * abstractData, so an observer of it tells a delete from an update by the null value. Every
 * failure sets the error flag true. Create, update and delete also show an error toast, while
 * loadDefaultChapter only sets the flag.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.ChapterVo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.callback3.RxBus;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreateChapterViewModel extends BaseViewModel {

    /**
     * Receives the reply of loadDefaultChapter.
     */
    public MutableLiveData<Object> defaultData = new MutableLiveData<>();
    /**
     * Shared by updateChapter, which posts the reply, and deleteChapter, which posts null.
     */
    public MutableLiveData<Object> abstractData = new MutableLiveData<>();
    public MutableLiveData<Object> newData = new MutableLiveData<>();

    public CreateChapterViewModel(@NonNull Application application) {
        super(application);
    }

    public void createChapter(@Nullable String bookId, @NotNull ChapterVo chapterVo) {
        // A raw BaseObserver is used here, so onSuccess receives the reply as a plain Object.
        RequestApiLib.getInstance().submitChapterVo(bookId, chapterVo, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                setErrorLiveData(false);
                newData.setValue(o);
            }

            @Override
            public void onFail(int code, String msg) {
                setErrorLiveData(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                // Code 7000 additionally posts a BusEvent carrying 410031 to the default RxBus, so
                // subscribers outside this view model receive it; updateChapter does the same.
                if(code == 7000){
                    RxBus.getDefault().post(new BusEvent(410031));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });

    }

    public void loadDefaultChapter(String volumeId, String bookId, String updateType) {
        // The reply of uploadChapterFile is stored in defaultData as an untyped Object for the
        // screen to read.
        RequestApiLib.getInstance().uploadChapterFile(volumeId, bookId, updateType, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                setErrorLiveData(false);
                defaultData.setValue(o);
            }

            @Override
            public void onFail(int code, String msg) {
                // No toast is shown on this path; the error flag is the only failure signal.
                setErrorLiveData(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

        });

    }

    public void updateChapter(String bookId, ChapterVo chapterVo) {
        RequestApiLib.getInstance().updateChapterVo(bookId, chapterVo, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                setErrorLiveData(false);
                abstractData.setValue(o);
            }

            @Override
            public void onFail(int code, String msg) {
                setErrorLiveData(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                if(code == 7000){
                    RxBus.getDefault().post(new BusEvent(410031));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    public void deleteChapter(String volumeId, String bookId, String updateTime) {
        RequestApiLib.getInstance().updateChapterStatus(volumeId, bookId, updateTime, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                setErrorLiveData(false);
                // The reply itself is discarded; null is posted so that observers of abstractData
                // can recognise a completed delete.
                abstractData.setValue(null);
            }

            @Override
            public void onFail(int code, String msg) {
                setErrorLiveData(true);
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
