/*
 * Adds no fields or methods to ViewStateModel, whose state it carries unchanged.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class EmptyStateViewModel extends ViewStateModel {

    public EmptyStateViewModel(@NonNull Application application) {
        super(application);
    }
}
