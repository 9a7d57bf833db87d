/*
 * A ViewStateModel subclass that adds no fields or methods of its own.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;

public final class PlaceholderViewModel2 extends ViewStateModel {
    public PlaceholderViewModel2(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
