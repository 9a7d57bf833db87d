/*
 * Holds two LiveData values for the store navigation screen, a loading flag and the StoreNavModel,
 * with no logic of its own.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.StoreNavModel;

import app.core.ViewStateModel;

public final class StoreNavViewModel extends ViewStateModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<StoreNavModel> storeNav = new MutableLiveData<>();

    public StoreNavViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
