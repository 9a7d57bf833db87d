/*
 * Loads one page of a ranked book list for a given rank and genre and publishes either the content
 * or a status record. Content and status are both tagged with rankId and genresId so observers can
 * match each reply to its list. Status 4 follows the content once the current page reaches the
 * page count. The other codes are chosen by whether the call was a load-more and whether genresId
 * is -1. The request's Disposable goes into the inherited rxManager.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.ZaldeDexListBookContentInfo;
import com.ixtarex.buenovela.model.ZaldeDexListBookListStatus;
import com.ixtarex.buenovela.model.ZaldeDexModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;

import io.reactivex.disposables.Disposable;

public class SyveTraRankListViewModel  extends BaseViewModel {

    /**
     * Receives only non-empty pages, tagged with their rank, genre and load-more flag.
     */
    public MutableLiveData<ZaldeDexListBookContentInfo> rankContent = new MutableLiveData<>();
    /**
     * Carries a numeric status plus the rank and genre ids it refers to. It is set at the last
     * page, on empty replies and on failures.
     */
    public MutableLiveData<ZaldeDexListBookListStatus> listStatus = new MutableLiveData<>();

    public SyveTraRankListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRankList(String gender, long rankId, long genresId, int pageIndex, String country, boolean isLoadMore) {
        // The caller supplies pageIndex because this class keeps no page counter; the fifth
        // argument is fixed at 0.
        RequestApiLib.getInstance().fetchZaldeDex(pageIndex, gender, rankId, genresId, 0, country, new BaseObserver<ZaldeDexModel>() {
            @Override
            public void onSuccess(ZaldeDexModel bookContentInfo) {
                // A null reply, null content and empty records all take the same non-content
                // branch.
                if (bookContentInfo != null && bookContentInfo.getContent() != null && !ListUtils.isEmpty(bookContentInfo.getContent().getRecords())) {

                    ZaldeDexListBookContentInfo info = bookContentInfo.getContent();
                    // The tags are written onto the content object before publishing, so the
                    // observer receives them together.
                    info.zaldeDexId = rankId;
                    info.zaldeDexGenresId = genresId;
                    info.isLoadMore = isLoadMore;

                    rankContent.setValue(bookContentInfo.getContent());

                    // For example, current 5 of 5 pages posts status 4 right after the content, so
                    // observers see the data first.
                    if (info.getCurrent() >= info.getPages()) {
                        listStatus.setValue(new ZaldeDexListBookListStatus(rankId, genresId, 4));
                    }
                } else {
                    // An empty load-more uses 3, the same code as a failed load-more. An empty
                    // first load uses 0 when genresId is -1 and 1 otherwise.
                    if (isLoadMore) {
                        listStatus.setValue(new ZaldeDexListBookListStatus(rankId, genresId, 3));
                    } else {
                        if (genresId == -1) {
                            listStatus.setValue(new ZaldeDexListBookListStatus(rankId, genresId, 0));
                        } else {
                            listStatus.setValue(new ZaldeDexListBookListStatus(rankId, genresId, 1));
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed first load uses 2, which keeps it apart from the empty-result codes 0
                // and 1.
                if (isLoadMore) {
                    listStatus.setValue(new ZaldeDexListBookListStatus(rankId, genresId, 3));
                } else {
                    listStatus.setValue(new ZaldeDexListBookListStatus(rankId, genresId, 2));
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
