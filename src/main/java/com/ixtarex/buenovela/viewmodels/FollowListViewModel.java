/*
 * Holds two public MutableLiveData holders, one for a FollowingListModel and one for an Integer
 * state; both hold null until a value is set, and the Application is passed to BaseViewModel.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.FollowingListModel;

public class FollowListViewModel extends BaseViewModel {

    public MutableLiveData<FollowingListModel> followingListData = new MutableLiveData<>();

    public MutableLiveData<Integer> stateData = new MutableLiveData<>();

    public FollowListViewModel(@NonNull Application application) {
        super(application);
    }
}
