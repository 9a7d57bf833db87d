/*
 * Holds tag gather data in a LiveData for observers; no method in this class loads or sets it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.TagGatherBean;

import app.core.ViewStateModel;

public final class TagGatherViewModel extends ViewStateModel {

    public final MutableLiveData<TagGatherBean> tagGather = new MutableLiveData<>();

    public TagGatherViewModel(@NonNull Application application) {
        super(application);
    }
}
