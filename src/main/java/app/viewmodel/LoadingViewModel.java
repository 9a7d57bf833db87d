/*
 * Carries a single Boolean LiveData, loading, which LoadingCallback sets to true on request
 * success and false on failure.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

public final class LoadingViewModel extends ViewStateModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LoadingViewModel(@NonNull Application application) {
        super(application);
    }
}
