/*
 * Holds two LiveData values for a rank list screen: a loading flag and the RankListModel. This
 * class only exposes them and makes no requests itself.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.RankListModel;
import app.core.ViewStateModel;

public final class RankViewModel extends ViewStateModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<RankListModel> rankList = new MutableLiveData<>();

    public RankViewModel(@NonNull Application application) {
        super(application);
    }

}
