/*
 * Loads bookstore pages for a channel and publishes the results through LiveData. Both loaders
 * return early when no user id is stored, move paging through updatePageNo and send pageNo plus
 * the nextIndex cursor. loadChannel picks its map helper and transport by channel type, while
 * loadStorePage always makes a direct Retrofit request. handleStoreData takes a result and
 * publishes it either as cache data or as network data, updating nextIndex and the cache as it
 * goes.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import in.ApiClient;
import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.StoreFetchTask;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.UserPrefs;
import cache2.CacheRepository;
import reporting.EventReporter;
import util.runnable.MapUtil;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.BookStoreModel;

import java.util.HashMap;

public final class BookStoreViewModel extends ViewStateModel {
    public final MutableLiveData<BookStoreModel> storeLiveData = new MutableLiveData<>();
    public final MutableLiveData<BookStoreModel> cacheStoreLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadMoreLiveData = new MutableLiveData<>();
    /**
     * Starts at 0, so the first load without refresh moves it to 1, and a refresh sets it to 1
     * directly.
     */
    public int pageNo = 0;
    /**
     * Paging cursor sent as "index". It is reset to empty on refresh and replaced from each
     * successful network page.
     */
    public String nextIndex;
    public boolean isLoading = false;
    public String cacheKeyPrefix = "channel_";

    public BookStoreViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadChannel(String index, int channelType, String match, boolean refresh, boolean loadCache) {
        String userId = UserPrefs.getNonEmptyString("sp.user.id");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Paging moves before the map is built, so the request carries the new page number even if
        // the call later fails.
        updatePageNo(refresh);
        BookApi.getInstance();
        BookStoreObserver observer = new BookStoreObserver(this, index, match, loadCache);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Types 1 and 5 fill channelId and pageSize through MapUtil.putInts; all other types go
        // through EventReporter with the given index.
        if (channelType != 1 && channelType != 5) {
            EventReporter.putStringAndInt(12, "channelId", index, "pageSize", map);
        } else {
            MapUtil.putInts(-1, map, "channelId", 10, "pageSize");
        }
        // Added after the branch so both channel paths carry it; it is empty right after a
        // refresh.
        map.put("index", nextIndex);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("channelId : " + index + ", channelType : " + channelType);
        }
        AppContext appContext = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        NovelApiService service = client.retrofit.create(NovelApiService.class);
        // Channel types 1 and 5 are fetched by a background task instead of a direct request
        if (channelType != 1 && channelType != 5) {
            client.applySchedulers(service.loadChannelPage(map)).subscribe(observer);
        } else {
            ThreadPools.executeBackground(new StoreFetchTask(map, channelType, client, service, observer));
        }
    }

    /**
     * Example: pageNo 3 with refresh false becomes 4, while any value with refresh true becomes 1
     * and clears nextIndex.
     */
    public void updatePageNo(boolean refresh) {
        if (refresh) {
            pageNo = 1;
            nextIndex = "";
        } else {
            pageNo++;
        }
    }

    public void handleStoreData(String index, String match, boolean isRefresh, BookStoreModel model, boolean loadCache) {
        // An empty result on a cache load returns silently. On a network load, page 1 calls
        // setToast(true), while later pages call setToast(false) and setLoading(false).
        if (model == null || !ListUtils.isNotEmpty(model.getRecords())) {
            if (pageNo == 1) {
                if (loadCache) return;
                setToast(true);
            } else {
                if (loadCache) return;
                setToast(false);
                setLoading(false);
            }
            return;
        }
        if (loadCache) {
            cacheStoreLiveData.setValue(model);
            // Cached under prefix plus index, so index 7 gives channel_7, the same key the network
            // branch writes for page 1.
            CacheRepository.getInstance().saveCache(model, cacheKeyPrefix + index, -1L);
        } else {
            // nextIndex is derived from the model for the current match and pageNo, and the next
            // call without refresh sends it.
            nextIndex = model.checkSupport(match, pageNo);
            storeLiveData.setValue(model);
            setToast(false);
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("load data success from net,pageNo=" + pageNo);
            }
            // Only a first page loaded without refresh is cached. A first call with refresh false
            // moves pageNo from 0 to 1 and saves, while a refresh also lands on page 1 but skips
            // the save.
            if (!isRefresh && pageNo == 1) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("get net date success, start save cache");
                }
                CacheRepository.getInstance().saveCache(model, cacheKeyPrefix + index, -1L);
            }
            setLoading(true);
            // loadMoreLiveData receives false only after a first page, and later pages leave it
            // untouched.
            if (pageNo == 1) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("lode more store data");
                }
                loadMoreLiveData.setValue(false);
            }
        }
    }

    /**
     * Uses the same user check and paging as loadChannel, but always sends a direct request, with
     * 12 passed for pageSize and channelId added to the map.
     */
    public void loadStorePage(String channelId, String match, boolean refresh, boolean loadCache) {
        String userId = UserPrefs.getNonEmptyString("sp.user.id");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        updatePageNo(refresh);
        BookApi.getInstance();
        BookStoreFetchObserver observer = new BookStoreFetchObserver(this, channelId, match, loadCache);
        HashMap<String, Object> map = new HashMap<>();
        MapUtil.putInts(pageNo, map, "pageNo", 12, "pageSize");
        map.put("index", nextIndex);
        map.put("channelId", channelId);
        AppContext appContext = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        client.applySchedulers(client.retrofit.create(NovelApiService.class).loadStorePage(map)).subscribe(observer);
    }
}
