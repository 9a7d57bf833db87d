/*
 * A final view model with only the Application constructor over ViewStateModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class SwitchViewModel extends ViewStateModel {

    public SwitchViewModel(@NonNull Application application) {
        super(application);
    }
}
