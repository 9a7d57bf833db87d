/*
 * Adds nothing to ViewStateModel; the constructor only passes the application to the base class.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class LaunchViewModel extends ViewStateModel {

    public LaunchViewModel(@NonNull Application application) {
        super(application);
    }
}
