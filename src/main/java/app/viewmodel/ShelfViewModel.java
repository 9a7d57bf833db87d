/*
 * View model with no state of its own; it only hands the Application to ViewStateModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class ShelfViewModel extends ViewStateModel {
    public ShelfViewModel(@NonNull Application application) {
        super(application);
    }
}
