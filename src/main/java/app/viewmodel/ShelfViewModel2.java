/*
 * Shelf view model with two network actions. loadShelfBooks requests a page of recently read
 * records with the local shelf book ids and hands the response to ReadRecordsObserver.
 * fetchBooksByIds sends book ids to the batch delete endpoint and hands the response to
 * ShelfBooksObserver. LiveData fields hold records, a total count and shelf book ids;
 * ShelfBooksObserver fills the shelf book ids.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.ReadRecordsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.ListUtils;
import util.runnable.MapUtil;

public final class ShelfViewModel2 extends ViewStateModel {

    public final MutableLiveData<ReadRecordsModel> readRecords = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public final MutableLiveData<List<String>> shelfBookIds = new MutableLiveData<>();

    /**
     * Read when loadShelfBooks builds its request; the page size sent is 20.
     */
    public int pageNo = 1;

    public ShelfViewModel2(@NonNull Application application) {
        super(application);
    }

    public final void loadShelfBooks() {
        List<String> bookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        BookApi.getInstance();
        int page = pageNo;
        // Created before the request exists, then subscribed to the scheduled call at the end of
        // the method.
        ReadRecordsObserver observer = new ReadRecordsObserver(this);
        HashMap<String, Object> map = new HashMap<>();
        MapUtil.putPaging(page, map, "pageNo", 20, "pageSize");
        // When the local shelf has no ids, shelfBookIds is left out of the request rather than
        // sent as an empty list.
        if (!ListUtils.isEmpty(bookIds)) {
            map.put("shelfBookIds", bookIds);
        }
        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.get();
        client.schedule(client.retrofit.create(NovelApiService.class).getRecentlyReadList(map)).subscribe(observer);
    }

    /**
     * Sends books to deleteRecentlyBatch. setToast(true) is called before the request, and
     * ShelfBooksObserver calls setToast(false) when it ends. On success the same list is published
     * to shelfBookIds.
     */
    public final void fetchBooksByIds(final ArrayList books) {
        setToast(true);
        BookApi.getInstance();
        ShelfBooksObserver observer = new ShelfBooksObserver(this, books);
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookIds", books);
        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.get();
        client.schedule(client.retrofit.create(NovelApiService.class).deleteRecentlyBatch(map)).subscribe(observer);
    }

}
