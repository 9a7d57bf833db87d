/*
 * Fetches the writing calendar for a book and a day string, and publishes it through calendarData.
 * A null response or a failed request raises the error flag instead, and a failure also shows a
 * toast with an empty fallback message. Each request's disposable is added to the inherited
 * rxManager.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.WritCalendarModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

/**
 * 章节日历
 */
public class CalendarWriterModel extends BaseViewModel {

    public MutableLiveData<WritCalendarModel> calendarData = new MutableLiveData<>();

    public CalendarWriterModel(@NonNull Application application) {
        super(application);
    }

    public void loadWriterCalendar(String calendarBookId, String dayStr) {
        RequestApiLib.getInstance().fetchWritCalendar(calendarBookId, dayStr, new BaseObserver<WritCalendarModel>() {
            @Override
            public void onSuccess(WritCalendarModel writCalendarModel) {
                if (writCalendarModel != null) {
                    setErrorLiveData(false);
                    // The model is tagged with the requested book only when an id was given. An
                    // empty id leaves the model's own value.
                    if (!TextUtils.isEmpty(calendarBookId))
                        writCalendarModel.setCurrentBook(calendarBookId);
                    // calendarData is updated only on a non-null response, so failures keep the
                    // last calendar shown.
                    calendarData.setValue(writCalendarModel);
                } else {
                    setErrorLiveData(true);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                setErrorLiveData(true);
                ErrorUtils.errorToast(errorCode, error, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }



}
