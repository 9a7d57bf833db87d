/*
 * A non-final view model with nothing beyond the ViewStateModel base, so it stays open to
 * subclassing.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public class PlainViewModel extends ViewStateModel {

    public PlainViewModel(@NonNull Application application) {
        super(application);
    }
}
