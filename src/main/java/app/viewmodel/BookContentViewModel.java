/*
 * Holds the current page number and a LiveData of content records, and starts the paged records
 * request. BookContentObserver writes the result back into both. loadRecords reads pageNo when it
 * is called, so the page requested is whatever pageNo holds at that moment.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.BookContentInfo;

import java.util.HashMap;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import util.runnable.MapUtil;

public final class BookContentViewModel extends ViewStateModel {
    /**
     * Starts at 1. BookContentObserver may decrement it after an empty or failed page.
     */
    public int pageNo = 1;
    public final MutableLiveData<BookContentInfo> content = new MutableLiveData<>();

    public BookContentViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadRecords(int type, int bookReadingId, String dailyDateStr) {
        BookApi.getInstance();
        int page = pageNo;
        BookContentObserver observer = new BookContentObserver(this);
        HashMap<String, Object> map = new HashMap<>();
        // Puts the current page under "pageNo" and a fixed 15 under "pageSize", going by the
        // arguments passed.
        MapUtil.putPaging(page, map, "pageNo", 15, "pageSize");
        map.put("type", type);
        // Type 1 is keyed by the date string and ignores bookReadingId. Any other type sends
        // bookReadingId and drops dailyDateStr.
        if (type == 1) {
            map.put("dailyDateStr", dailyDateStr);
        } else {
            map.put("bookReadingId", bookReadingId);
        }
        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.get();
        client.schedule(client.retrofit.create(NovelApiService.class).getShortTypeTwo(map)).subscribe(observer);
    }
}
