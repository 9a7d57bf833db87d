/*
 * Subclass of BaseViewModel that only forwards the Application to its parent constructor.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;

public class BNViewModel extends BaseViewModel {
    public BNViewModel(@NonNull Application application) {
        super(application);
    }

}
