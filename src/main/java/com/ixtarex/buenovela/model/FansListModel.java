/*
 * Adds nothing to BaseViewModel beyond a constructor that passes the Application up to it.
 */
package com.ixtarex.buenovela.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;

public class FansListModel extends BaseViewModel {

    public FansListModel(@NonNull Application application) {
        super(application);
    }
}
