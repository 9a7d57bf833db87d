/*
 * Issues two requests through RequestApiLib. A present word-limit response is stored as JSON in
 * SpData and then posted on RxBus as a BusEvent with code 410030. The user-settings request has
 * callbacks that do nothing, and errors from both requests are ignored.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.writer.WriterWordLimitModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;

public class AuthorCenterModel extends BaseViewModel {
    public AuthorCenterModel(@NonNull Application application) {
        super(application);
    }

    public void requestWriterWordLimit() {
        RequestApiLib.getInstance().fetchWordLimit(new BaseObserver<WriterWordLimitModel>() {

            @Override
            public void onSuccess(WriterWordLimitModel writerWordLimitModel) {
                // A null model leaves the stored limit unchanged and posts no event.
                if (writerWordLimitModel != null) {
                    SpData.setWriterWordLimit(GsonUtils.toJson(writerWordLimitModel));
                    // The model is stored before posting, so a subscriber that reads SpData on
                    // this event sees the new value.
                    RxBus.getDefault().post(new BusEvent(410030, writerWordLimitModel));
                }
            }

            @Override
            public void onNetError(int code, String msg) {

            }
        });
    }

    public void requestWriterInfo() {
        RequestApiLib.getInstance().fetchUserSettings(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onNetError(int code, String msg) {

            }
        });
    }
}
