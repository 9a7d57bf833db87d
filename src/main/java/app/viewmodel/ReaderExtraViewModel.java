/*
 * Adds nothing to ViewStateModel; the constructor only passes the Application on.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.core.ViewStateModel;

public final class ReaderExtraViewModel extends ViewStateModel {

    public ReaderExtraViewModel(@NonNull Application application) {
        super(application);
    }
}
