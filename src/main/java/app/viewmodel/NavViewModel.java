/*
 * Holds navigation data and a loading flag as LiveData on top of ViewStateModel; no code in this
 * class writes to either.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.ixtarex.buenovela.model.StoreNavModel;

public final class NavViewModel extends ViewStateModel {
    public final MutableLiveData<StoreNavModel> navData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();

    public NavViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
