package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.inner.InitBookManager;

public class GuideViewModel extends BaseViewModel {
    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    public void initBooks() {
        InitBookManager.init();
    }
}
