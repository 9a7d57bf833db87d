/*
 * Adds nothing to BaseViewModel beyond a constructor that passes the Application through.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;

public class ReaderMenuMoreViewModel extends BaseViewModel {
    public ReaderMenuMoreViewModel(@NonNull Application application) {
        super(application);
    }
}
