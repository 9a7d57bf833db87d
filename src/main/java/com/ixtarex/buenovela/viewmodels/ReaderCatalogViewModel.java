/*
 * A view model with no state or behaviour of its own beyond what BaseViewModel provides.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;

public class ReaderCatalogViewModel extends BaseViewModel {
    public ReaderCatalogViewModel(@NonNull Application application) {
        super(application);
    }
}
