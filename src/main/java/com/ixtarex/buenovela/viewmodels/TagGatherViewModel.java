/*
 * Fetches the tag collection for a tag id and display mode, and posts the response to
 * tagGatherLiveData.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.TagGatherBean;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;

public class TagGatherViewModel extends BaseViewModel {


    public MutableLiveData<TagGatherBean> tagGatherLiveData = new MutableLiveData<>();

    public TagGatherViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTagGather(String tagId, int modeStyle) {
        RequestApiLib.getInstance().fetchTagGather(tagId, modeStyle, new BaseObserver<TagGatherBean>() {
            @Override
            public void onError(int code, String msg) {
                // On failure only the loading flag is cleared, and tagGatherLiveData keeps its
                // previous value.
                setLoadingLiveData(false);
            }

            @Override
            public void onSuccess(TagGatherBean tagGatherBean) {
                // Posted as received, null included.
                tagGatherLiveData.setValue(tagGatherBean);
            }

        });
    }

}
