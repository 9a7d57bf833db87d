/*
 * Adds one Boolean LiveData to the ViewStateModel base; nothing here writes it, so callers set and
 * observe it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

public final class StateViewModel2 extends ViewStateModel {
    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    public StateViewModel2(@NonNull Application application) {
        super(application);
    }
}
