/*
 * Holds a title string and a loading flag as LiveData on top of ViewStateModel. Both start with no
 * value set until code posts one.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

public final class StatusViewModel extends ViewStateModel {

    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingLiveData2 = new MutableLiveData<>();

    public StatusViewModel(@NonNull Application application) {
        super(application);
    }
}
