/*
 * Loads pages of books for one award and group and publishes each non-empty page to booksLive. The
 * page counter lives in the view model across calls. updatePage sets it before each request, and
 * the callbacks read it to tell a first-page failure, which raises the error state, from a
 * later-page failure. The refresh state tells the view whether a page with items arrived.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.MoreAwardedBooksModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;

import io.reactivex.disposables.Disposable;

public class MoreAwardedBooksViewModel extends BaseViewModel {

    public MutableLiveData<MoreAwardedBooksModel> booksLive = new MutableLiveData<>();
    /**
     * Holds the flag from the last load call; true meant the load restarted from page 1.
     */
    public boolean hasMore;
    public int page;

    public MoreAwardedBooksViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * hasMore true restarts at page 1, and false moves on to the next page. The page changes
     * before the request and steps back if a later page fails.
     */
    private void updatePage(boolean hasMore) {
        this.hasMore = hasMore;
        if (hasMore) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadBooks(boolean hasMore, int awardId, String groupId) {
        updatePage(hasMore);
        // The callbacks read the field page when they run, so they see the value current at
        // response time.
        RequestApiLib.getInstance().fetchMoreAwardedBooks(groupId, awardId, page, new BaseObserver<MoreAwardedBooksModel>() {
            @Override
            public void onError(int code, String msg) {
                setRefreshLiveData(false);
                // Example: a failed page 1 sets the error state and page stays 1. A failed page 3
                // leaves the error state alone and drops page to 2, so the next forward load asks
                // for page 3 again.
                if (page == 1) {
                    setErrorLiveData(true);
                }
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(MoreAwardedBooksModel data) {
                setErrorLiveData(false);
                // A page counts as loaded only when the model, its web contest books bean and that
                // bean's item list are all present and the list is non-empty.
                if (data != null && data.getWebContestBooksBean() != null && !ListUtils.isEmpty(data.getWebContestBooksBean().getItemData())) {
                    booksLive.setValue(data);
                    setRefreshLiveData(true);
                } else {
                    // An empty page 1 shows the error state and clears refresh. An empty later
                    // page only clears the error state and leaves refresh untouched.
                    if (page == 1) {
                        setErrorLiveData(true);
                        setRefreshLiveData(false);
                    } else {
                        setErrorLiveData(false);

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
