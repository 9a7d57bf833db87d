/*
 * Adds no state or behavior to BaseViewModel and only passes the Application to its constructor.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.base.BaseViewModel;

public class ShortEndChapterRecommendViewModel extends BaseViewModel {

    public ShortEndChapterRecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
