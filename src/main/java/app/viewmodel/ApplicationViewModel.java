/*
 * Adds no state or behaviour of its own and only passes the Application on to ViewStateModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class ApplicationViewModel extends ViewStateModel {

    public ApplicationViewModel(@NonNull Application application) {
        super(application);
    }
}
