package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import disposable.DisposableGroup;

/**
 * Carries a message string and a boolean flag as LiveData, plus a DisposableGroup of its own.
 */
public final class StateViewModel extends ViewStateModel {
    public final DisposableGroup disposables2 = new DisposableGroup();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flagData = new MutableLiveData<>();

    public StateViewModel(@NonNull Application application) {
        super(application);
    }
}
