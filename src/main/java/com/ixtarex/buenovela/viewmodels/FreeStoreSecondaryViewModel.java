package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;

public class FreeStoreSecondaryViewModel extends BaseViewModel {
    public FreeStoreSecondaryViewModel(@NonNull Application application) {
        super(application);
    }
}
