/*
 * Adds no members of its own. The create and update book tasks use the loading, error and success
 * flags and the disposables it inherits from ViewStateModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

public final class WriterViewModel extends ViewStateModel {

    public WriterViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
