package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import com.lib.http.common.RxObManager;

/**
 * Carries a message string and a boolean flag as LiveData, plus an RxObManager of its own.
 */
public final class StateViewModel extends ViewStateModel {
    public final RxObManager disposables2 = new RxObManager();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flagData = new MutableLiveData<>();

    public StateViewModel(@NonNull Application application) {
        super(application);
    }
}
