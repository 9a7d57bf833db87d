/*
 * Loads one page of a ranked book list for a genre and type, and reports the result through two
 * LiveData fields. loadRankList builds the request body and sends it through the client from
 * ApiClientFactory. Its callback publishes the page to rankContent or a status code to rankStatus.
 * Each value carries the genre and type ids, so one observer can tell apart results for several
 * lists.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.RankListBookContentInfo;
import com.ixtarex.buenovela.model.RankListBookListModel;
import com.ixtarex.buenovela.model.RankListBookListStatus;

import java.util.HashMap;
import java.util.List;

import app.core.ViewStateModel;
import app.chapter.ApiClientFactory;
import app.network.ApiCallback;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.AppLogger;
import app.util4.ListUtils;
import in.ApiClient;

import io.reactivex.disposables.Disposable;

public final class RankListViewModel extends ViewStateModel {

    /**
     * Each page is tagged with its request ids and mode flags before being set.
     */
    public final MutableLiveData<RankListBookContentInfo> rankContent = new MutableLiveData<>();
    /**
     * Receives a RankListBookListStatus with code 1, 2, 3 or 4, as chosen in loadRankList.
     */
    public final MutableLiveData<RankListBookListStatus> rankStatus = new MutableLiveData<>();

    public RankListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * isPreload stops every status update but still lets a page reach rankContent. With
     * isLoadMore, both an empty page and a failure give status 3; a first load gives 1 for an
     * empty page and 2 for a failure.
     */
    public void loadRankList(final long genresId, final long typeId, final int pageNo, final boolean isPullToRefresh, final boolean isLoadMore, final boolean isPreload, List<String> popularBookIds) {
        BookApi.getInstance();
        ApiCallback<RankListBookListModel> callback = new ApiCallback<RankListBookListModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(RankListBookListModel discoverRankBookList) {
                // A null response, null content and an empty records list all count as empty data.
                if (discoverRankBookList == null ||
                        discoverRankBookList.getContent() == null ||
                        ListUtils.isEmpty(discoverRankBookList.getContent().getRecords())) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logError("Home-Rank : genresId : " + genresId + ", typeId : " + typeId + ", pageNo : " + pageNo + " --> empty data! isLoadMore : " + isLoadMore + ", isPreload : " + isPreload);
                    }
                    if (!isPreload) {
                        if (isLoadMore) {
                            rankStatus.setValue(new RankListBookListStatus(genresId, typeId, 3));
                        } else {
                            rankStatus.setValue(new RankListBookListStatus(genresId, typeId, 1));
                        }
                    }
                } else {
                    RankListBookContentInfo discoverRankBookContent = discoverRankBookList.getContent();
                    // The content object from the response is changed in place, so the observer
                    // receives the request parameters together with the records.
                    discoverRankBookContent.genresId = genresId;
                    discoverRankBookContent.typeId = typeId;
                    discoverRankBookContent.isPullToRefresh = isPullToRefresh;
                    discoverRankBookContent.isLoadMore = isLoadMore;
                    discoverRankBookContent.isPreload = isPreload;
                    rankContent.setValue(discoverRankBookContent);
                    if (AppLogger.debugEnabled) {
                        AppLogger.logError("Home-Rank : genresId : " + genresId + ", typeId : " + typeId + ", pageNo : " + pageNo +
                                " --> current : " + discoverRankBookContent.getCurrent() +
                                ", pages : " + discoverRankBookContent.getPages() +
                                ", size : " + discoverRankBookContent.getSize() +
                                ", total : " + discoverRankBookContent.getTotal() +
                                ", isLoadMore : " + isLoadMore +
                                ", isPreload : " + isPreload);
                    }
                    // After a page is set, reaching the last page also sends status 4. For
                    // example, current 3 and pages 3 sends it, while current 2 and pages 3 does
                    // not; a preload never sends it.
                    if (!isPreload && discoverRankBookContent.getCurrent() >= discoverRankBookContent.getPages()) {
                        rankStatus.setValue(new RankListBookListStatus(genresId, typeId, 4));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("Home-Rank : genresId : " + genresId + ", typeId : " + typeId + ", pageNo : " + pageNo + " --> error!");
                }
                if (!isPreload) {
                    if (isLoadMore) {
                        rankStatus.setValue(new RankListBookListStatus(genresId, typeId, 3));
                    } else {
                        rankStatus.setValue(new RankListBookListStatus(genresId, typeId, 2));
                    }
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("genreId", genresId);
        map.put("typeId", typeId);
        map.put("pageNo", pageNo);
        // Every request asks for 20 books per page.
        map.put("pageSize", 20);
        // popularBookIds is sent only when the list is non-empty; a null or empty list leaves the
        // key out.
        if (ListUtils.isNotEmpty(popularBookIds)) {
            map.put("popularBookIds", popularBookIds);
        }
        AppContext appContext = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        // The subscription is taken in the callback's onSubscribe and added to disposables.
        client.schedule(client.retrofit.create(NovelApiService.class).getRankBookList(map)).subscribe(callback);
    }
}
