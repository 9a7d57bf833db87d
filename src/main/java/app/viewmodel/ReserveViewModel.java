/*
 * Carries only ViewStateModel's state; the constructor adds no fields or behavior of its own.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

public final class ReserveViewModel extends ViewStateModel {

    public ReserveViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
