/*
 * Loads an author's profile and a paged list of their books from the network, and exposes them
 * through LiveData together with follow and favorite toggles. loadAuthorDetail moves pageIndex
 * through getNextPageIndex before each request. Its callbacks then read that same field to tell a
 * first-page load from a later one. changeFollow and changeFavorite post the requested state when
 * the request succeeds and the opposite state when it fails, so an observing toggle can revert.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.AuthorModel;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AuthorViewModel extends BNViewModel {
    /**
     * One-based page of the latest author request. It is set before the request is sent and read
     * inside that request's callbacks.
     */
    public int pageIndex;
    /**
     * Last refresh flag passed to loadAuthorDetail.
     */
    public boolean isRefresh;
    public MutableLiveData<AuthorModel> authorInfo = new MutableLiveData<>();
    /**
     * Holds only the most recent page of books, not an accumulated list. It is set to null when
     * the first page has no books.
     */
    public MutableLiveData<List<RecordsBean>> bookList = new MutableLiveData<>();

    public MutableLiveData<Boolean> followState = new MutableLiveData<>();
    public MutableLiveData<Boolean> favoriteState = new MutableLiveData<>();

    public AuthorViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * A refresh resets to page 1, and anything else advances by one. For example, after pages 1
     * and 2 a non-refresh call requests page 3.
     */
    private void getNextPageIndex(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }


    public void loadAuthorDetail(String userId, boolean isRefresh) {
        // Empty ids and the id "0" send no request and leave pageIndex unchanged.
        if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, "0")) {
            return;
        }
        // Advance the page before building the request, because the request and its callbacks both
        // use the new pageIndex.
        getNextPageIndex(isRefresh);
        RequestApiLib.getInstance().fetchAuthorInfo(userId, pageIndex, 10, new BaseObserver<AuthorModel>() {

            @Override
            public void onSuccess(AuthorModel authorModel) {
                // Clear the error flag first. It may be raised again below if the first page has
                // no author.
                setErrorLiveData(false);
                // authorInfo keeps its earlier value when a response lacks author info, so the
                // check further down can still pass on later pages.
                if (authorModel != null && authorModel.getAuthorInfo() != null) {
                    authorInfo.setValue(authorModel);
                }
                if (authorModel != null && authorModel.getBookListBean() != null) {
                    // An empty later page leaves bookList untouched so the shown list is not
                    // cleared. On page 1, null tells observers there are no books.
                    if (!ListUtils.isEmpty(authorModel.getBookListBean().getBooks())) {
                        bookList.setValue(authorModel.getBookListBean().getBooks());
                    } else if (pageIndex == 1) {
                        bookList.setValue(null);
                    }
                } else if (pageIndex == 1) {
                    bookList.setValue(null);
                }
                // A first page with no author info, from this response or an earlier one, counts
                // as an error and stops further loading.
                if (pageIndex == 1 && authorInfo.getValue() == null) {
                    setErrorLiveData(true);
                    setRefreshLiveData(false);
                } else {
                    // More pages are offered only when this page returned books. For example, an
                    // empty page 3 gives false.
                    setRefreshLiveData(authorModel != null && authorModel.getBookListBean() != null
                            && !ListUtils.isEmpty(authorModel.getBookListBean().getBooks()));
                }

            }

            @Override
            public void onError(int errorCode, String error) {
                setRefreshLiveData(false);
                // A failed later page only stops loading. Only a failed first page raises the
                // error state and shows a toast.
                if (pageIndex == 1) {
                    setErrorLiveData(true);
                    ErrorUtils.errorToast(errorCode, error, R.string.str_fail);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * @param userId author Id
     * @param type   0:cancel follow 1: follow
     */
    public void changeFollow(String userId, final int type) {
        // When offline, no request is sent, the loading flag is cleared, and followState keeps its
        // value.
        if (!NetworkUtils.getInstance().isActiveNetworkConnected()) {
            setLoadingLiveData(false);
            return;
        }
        RequestApiLib.getInstance().fetchUserType(userId, type, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Type 0 unfollows and type 1 follows. Any other type posts no state and shows no
                // toast.
                if (type == 0) { //Cancel attention
                    followState.setValue(false);
                    ToastAlone.showShort(R.string.str_operation_successfully);
                } else if (type == 1) {
                    followState.setValue(true);
                    ToastAlone.showShort(R.string.str_follow_successfully);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // On failure, post the state from before the request so an optimistic toggle
                // reverts.
                if (type == 0) { //Cancel attention
                    followState.setValue(true);
                } else if (type == 1) {
                    followState.setValue(false);
                }
                ErrorUtils.errorToast(errorCode, error, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * @param userId author Id
     * @param type   0:cancel collect  1: collect
     */
    public void changeFavorite(String userId, final int type) {
        if (!NetworkUtils.getInstance().isActiveNetworkConnected()) {
            setLoadingLiveData(false);
            return;
        }
        // Same contract as changeFollow, with 0 removing and 1 adding the favorite. Only
        // changeFavorite shows the success toast for any type.
        RequestApiLib.getInstance().fetchUserInfoByType(userId, type, new BaseObserver<Object>(){

            @Override
            public void onSuccess(Object data) {
                if (type == 0) { //Cancel collect
                    favoriteState.setValue(false);
                } else if (type == 1) {
                    favoriteState.setValue(true);
                }
                ToastAlone.showShort(R.string.str_operation_successfully);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (type == 0) { //Cancel collect
                    favoriteState.setValue(true);
                } else if (type == 1) {
                    favoriteState.setValue(false);
                }
                ErrorUtils.errorToast(errorCode, error, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
