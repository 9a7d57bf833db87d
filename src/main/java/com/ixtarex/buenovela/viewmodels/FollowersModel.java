/*
 * Loads a user's follow lists page by page and sends follow actions. loadFollowers moves pageIndex
 * through updatePage, then requests that page and reports through followers plus the inherited
 * error and refresh LiveData. followUser sends one request and, when it succeeds, echoes the
 * requested status to followStatus. Both methods register their subscriptions with rxManager.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class FollowersModel extends BaseViewModel {
    public MutableLiveData<FollowingListModel> followers = new MutableLiveData<>();
    public MutableLiveData<Integer> followStatus = new MutableLiveData<>();
    /**
     * Defaults to 0, so a first non-refresh load asks for page 1.
     */
    public int pageIndex;
    public boolean refresh;

    public FollowersModel(@NonNull Application application) {
        super(application);
    }

    private void updatePage(boolean isRefresh) {
        this.refresh = isRefresh;
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

    public void followUser(String userId, int type, int status) {
        // When offline, the call stops here with loading cleared; nothing is requested and the
        // status does not change.
        if (!NetworkUtils.getInstance().isConnected()) {
            setLoadingLiveData(Boolean.FALSE);
            return;
        }
        RequestApiLib.getInstance().fetchUserType(userId, type, new BaseObserver() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed follow clears the error flag instead of setting it, then toasts.
                setErrorLiveData(false);
                ErrorUtils.errorToast(errorCode, errorMsg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object response) {
                // Posts the status the caller passed in, not anything read from the response.
                followStatus.setValue(status);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void loadFollowers(int type, String userId, boolean isRefresh) {
        updatePage(isRefresh);
        RequestApiLib.getInstance().fetchUserRecords(type, pageIndex, userId, new BaseObserver<FollowingListModel>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                setRefreshLiveData(false);
                // Only a first-page failure shows the error state and a toast; a failed later page
                // just stops further loading without any message.
                if (pageIndex == 1) {
                    setErrorLiveData(true);
                    ErrorUtils.errorToast(errorCode, errorMsg, R.string.str_fail);
                }
            }

            @Override
            public void onSuccess(FollowingListModel response) {
                setErrorLiveData(false);
                if (response != null && response.getFollowers() != null && !ListUtils.isEmpty(response.getFollowers().getRecords())) {
                    // Any non-empty page keeps load-more enabled whatever the page totals are, so
                    // loading stops only when a page comes back empty or fails.
                    setRefreshLiveData(true);
                    followers.setValue(response);
                } else {
                    // An empty first page means there is nothing to show; an empty later page only
                    // disables further loading.
                    if (pageIndex == 1) {
                        setErrorLiveData(true);
                        setRefreshLiveData(false);
                    } else {
                        setRefreshLiveData(false);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
