/*
 * Requests pages of a following list through RequestApiLib and publishes each non-empty page on
 * followingModelMutableLiveData, while the paging and no-data flags inherited from BaseViewModel
 * are updated. pageNo and isRefresh are set before each request, and the callbacks read pageNo
 * when they run. An empty or failed first page sets no-data, but a later page only ends paging. A
 * follow-state change is sent separately, and on success the caller's list position is published.
 */
package com.ixtarex.buenovela.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class FollowersModel extends BaseViewModel {
    private int pageNo;
    public MutableLiveData<FollowingListModel> followingModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> followingStatusLiveData = new MutableLiveData<>();
    public boolean isRefresh;

    public FollowersModel(@NonNull  Application application) {
        super(application);
    }

    /**
     * A refresh resets to page 1, and any other call moves forward one page. pageNo starts at 0,
     * so even a first call with false asks for page 1, and after pages 1 and 2 the next call asks
     * for page 3.
     */
    private void setIndex(boolean bIsRefresh) {
        this.isRefresh = bIsRefresh;
        if (bIsRefresh)
            pageNo = 1;
        else
            ++pageNo;
    }

    public void getFollowingList(int type,String userId, boolean bIsRefresh) {
        setIndex(bIsRefresh);
        RequestApiLib.getInstance().Jqw(type,pageNo, userId, new BaseObserver<FollowingListModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Passes the Disposable to rxObManager before any result arrives.
                rxObManager.Buenovela(disposable);
            }

            @Override
            public void onNetSuccess(FollowingListModel followingModel) {
                setIsNoData(false);
                // Only a page with records is published, so an empty result leaves the last
                // published value unchanged.
                if (null != followingModel && followingModel.getFollowers() != null && !ListUtils.isEmpty(followingModel.getFollowers().getRecords())) {
                    setHasMore(true);
                    followingModelMutableLiveData.setValue(followingModel);
                } else if (getPageNo(FollowersModel.this) == 1) {
                    setIsNoData(true);
                    setHasMore(false);
                } else {
                    setHasMore(false);
                }

            }

            @Override
            public void onNetError(int code, String msg) {
                setHasMore(false);
                // Errors on later pages show no toast and only stop paging.
                if (getPageNo(FollowersModel.this) == 1) {
                    setIsNoData(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }
        });
    }

    public static int getPageNo(FollowersModel vm) {
        return vm.pageNo;
    }

    public void setFollowing(String targetId, int state, int position) {
        // When this check returns false, no request is sent and only the network flag is set.
        if (!NetworkUtils.getInstance().Buenovela()) {
            setIsNetworkAvailable(false);
            return;
        }
        RequestApiLib.getInstance().b(targetId, state, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.Buenovela(disposable);
            }

            @Override
            public void onNetSuccess(Object object) {
                // Publishes the position given by the caller, not anything from the response.
                followingStatusLiveData.setValue(position);
            }

            @Override
            public void onNetError(int code, String msg) {
                // Nothing is posted to followingStatusLiveData on failure.
                setIsNoData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });

    }
}
