/*
 * A final view model that adds nothing to ViewStateModel beyond its constructor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class StaticViewModel extends ViewStateModel {

    public StaticViewModel(@NonNull Application application) {
        super(application);
    }
}
