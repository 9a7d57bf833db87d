/*
 * Loads pages of contests for a contest id and group into contestLive. updatePage resets page to 1
 * when hasMore is true and advances it otherwise, before each request. The callbacks read page to
 * decide whether a failure or an empty result raises the error state, which happens only on page
 * 1.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.MoreContestModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;

import io.reactivex.disposables.Disposable;

public class MoreContestViewModel extends BaseViewModel {

    public MutableLiveData<MoreContestModel> contestLive = new MutableLiveData<>();
    public boolean hasMore;
    public int page;

    public MoreContestViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Example: calls with true, false, false request pages 1, 2 and 3.
     */
    private void updatePage(boolean hasMore) {
        this.hasMore = hasMore;
        if (hasMore) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadContests(boolean hasMore, int contestId, String groupId) {
        updatePage(hasMore);
        RequestApiLib.getInstance().fetchMoreContest(groupId, contestId, page, new BaseObserver<MoreContestModel>() {
            @Override
            public void onError(int code, String msg) {
                // Any failure clears refresh, and the page counter stays where it is. After a
                // failed page 2, the next call with false asks for page 3.
                setRefreshLiveData(false);
                if (page == 1) {
                    setErrorLiveData(true);
                }
            }

            @Override
            public void onSuccess(MoreContestModel data) {
                setErrorLiveData(false);
                // Data counts as loaded only when the model, its web contest books bean and the
                // item list are all present and the list is non-empty. Only then is refresh set to
                // true.
                if (data != null && data.getWebContestBooksBean() != null && !ListUtils.isEmpty(data.getWebContestBooksBean().getItemData())) {
                    contestLive.setValue(data);
                    setRefreshLiveData(true);
                } else {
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
