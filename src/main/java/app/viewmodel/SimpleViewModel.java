/*
 * Adds nothing to ViewStateModel, giving screens a view model with only the inherited state and
 * constructor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class SimpleViewModel extends ViewStateModel {
    public SimpleViewModel(@NonNull Application application) {
        super(application);
    }
}
