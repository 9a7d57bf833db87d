/*
 * Holds no state or requests of its own; its constructor only hands the Application to
 * BaseViewModel.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;

public class FansListModel extends BaseViewModel {
    public FansListModel(@NonNull Application application) {
        super(application);
    }
}
