/*
 * Loads one page of a ranked book list for a genre and type pair. Records go to contentData,
 * tagged with the request's ids and flags, and list states go to statusData as codes from 1 to 4.
 * Preloads post content only and never a status.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.RankListBookContentInfo;
import com.ixtarex.buenovela.model.RankListBookListModel;
import com.ixtarex.buenovela.model.RankListBookListStatus;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankNativeViewModel extends BaseViewModel {

    public MutableLiveData<RankListBookContentInfo> contentData = new MutableLiveData<>();
    public MutableLiveData<RankListBookListStatus> statusData = new MutableLiveData<>();

    public RankNativeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Status codes follow the case: a failed load-more gives 3 and a failed first load gives 2. An
     * empty load-more gives 3 and any other empty load gives 1. Reaching the last page gives 4.
     */
    public void loadRankList(final long genresId,
                             final long typeId,
                             final int pageNo,
                             final boolean isPullToRefresh,
                             final boolean isLoadMore,
                             final boolean isPreload,
                             List<String> excludeBookIds) {
        RequestApiLib.getInstance().fetchRankBookList(genresId, typeId, pageNo, excludeBookIds, new BaseObserver<RankListBookListModel>() {
            @Override
            public void onNetError(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("Home-Rank : genresId : " + genresId + ", typeId : " + typeId + ", pageNo : " + pageNo + " --> error!");
                }
                // A failed preload stays silent, so its error never replaces the state of the list
                // on screen.
                if (!isPreload) {
                    if (isLoadMore) {
                        statusData.setValue(new RankListBookListStatus(genresId, typeId, 3));
                    } else {
                        statusData.setValue(new RankListBookListStatus(genresId, typeId, 2));
                    }
                }
            }

            @Override
            public void onSuccess(RankListBookListModel model) {
                if (model == null || model.getContent() == null || ListUtils.isEmpty(model.getContent().getRecords())) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("Home-Rank : genresId : " + genresId + ", typeId : " + typeId + ", pageNo : " + pageNo + " --> empty data! " + "isLoadMore : " + isLoadMore + ", isPreload : " + isPreload);
                    }
                    if (!isPreload) {
                        if (isLoadMore) {
                            statusData.setValue(new RankListBookListStatus(genresId, typeId, 3));
                        } else {
                            statusData.setValue(new RankListBookListStatus(genresId, typeId, 1));
                        }
                    }
                    return;
                }
                RankListBookContentInfo contentInfo = model.getContent();
                // The request's ids and flags are written onto the content, so observers get them
                // together with the records.
                contentInfo.genresId = genresId;
                contentInfo.typeId = typeId;
                contentInfo.isPullToRefresh = isPullToRefresh;
                contentInfo.isLoadMore = isLoadMore;
                contentInfo.isPreload = isPreload;
                contentData.setValue(contentInfo);
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("Home-Rank : genresId : " + genresId + ", typeId : " + typeId + ", pageNo : " + pageNo + " --> current : " + contentInfo.getCurrent() + ", pages : " + contentInfo.getPages() + ", size : " + contentInfo.getSize() + ", total : " + contentInfo.getTotal() + ", isLoadMore : " + isLoadMore + ", isPreload : " + isPreload);
                }
                // A preload posts its records but no status, so the end-of-list state is only
                // reported for pages the user asked for.
                if (isPreload) {
                    return;
                }
                // Example: current 5 and pages 5 post code 4. A page count of 0 with any current
                // of 0 or more also posts 4.
                if (contentInfo.getCurrent() >= contentInfo.getPages()) {
                    statusData.setValue(new RankListBookListStatus(genresId, typeId, 4));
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
