/*
 * A ViewStateModel with no state or behaviour of its own beyond the base constructor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class PlaceholderViewModel extends ViewStateModel {
    public PlaceholderViewModel(@NonNull Application application) {
        super(application);
    }

}
