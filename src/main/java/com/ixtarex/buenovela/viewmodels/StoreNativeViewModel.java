/*
 * Loads a bookstore channel's paged content from the network or from a database cache, and posts
 * it through LiveData for the screen to observe. Both fetch methods advance the shared pageNo and
 * send successful responses to deliverStoreResult. That method either posts the page or raises
 * error flags, and writes page-1 network results to DBCache under CHANNEL_TAG plus the channel id.
 * A background prefetch, started by loadStoreWithCache, stores its result in cachedStoreLiveData
 * instead of showing it. loadStoreFromCache later takes that result once, or falls back to the
 * database cache and then to the network.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StoreNativeViewModel extends BaseViewModel {
    /**
     * storeLiveData carries pages to show now; cachedStoreLiveData holds a page that a background
     * fetch got, until loadStoreFromCache takes it.
     */
    public MutableLiveData<BookStoreModel> storeLiveData = new MutableLiveData<>();
    public MutableLiveData<BookStoreModel> cachedStoreLiveData=new MutableLiveData<>();
    /**
     * Only ever set to false here, after a page-1 result is delivered.
     */
    public MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    /**
     * Sent with each request; reset to an empty string on a first load and replaced by the value
     * from BookStoreModel.checkSupport after each page is shown.
     */
    public String supportCode;
    /**
     * Starts at 0, so a fetch must pass through updatePageNo(true) to request page 1.
     */
    public int pageNo = 0;
    public boolean isVipChannel=false;
    /**
     * Cache-key prefix; setVipChannel(true) replaces it so VIP and regular channels with the same
     * id don't share a cache entry.
     */
    public String CHANNEL_TAG ="channel_";
    public StoreNativeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing without a stored user id. backgroundUpdate decides whether the result is shown
     * or only stored for later.
     */
    public void loadFromNet(boolean isFirst, String channelId, String channelName, boolean backgroundUpdate, int getContentPriority) {
        String userId = SpData.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The page is advanced before the request, so the callbacks below read the page number
        // this request used.
        updatePageNo(isFirst);
        RequestApiLib.getInstance().fetchStoreList(pageNo, channelId, supportCode, getContentPriority, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSuccess(BookStoreModel storeModel) {
                deliverStoreResult(channelId, channelName, false, storeModel, backgroundUpdate);
            }

            @Override
            public void onError(int code, String msg) {
                // Background prefetch failures stay silent so the visible screen isn't disturbed.
                if (backgroundUpdate) {
                    return;
                }
                // A failed first page passes true to setErrorLiveData with a generic failure
                // toast; a failed later page passes false and uses the load-more toast.
                if (pageNo == 1) {
                    setErrorLiveData(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                } else {
                    setErrorLiveData(false);
                    ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is registered with rxManager.
                rxManager.add(d);
            }
        });
    }

    /**
     * Example: a first load sets pageNo to 1, and the next two load-more calls make it 2, then 3.
     */
    public void updatePageNo(boolean isFirst) {
        if (isFirst) {
            pageNo = 1;
            supportCode = "";
        } else {
            pageNo++;
        }
    }

    /**
     * Common sink for network and cache results. copyFromCache stops data read from the cache
     * being written back to it.
     */
    public final void deliverStoreResult(String channelId, String channelName, boolean copyFromCache, BookStoreModel storeModel, boolean backgroundUpdate) {

        // A null model or one with no records counts as a failure. Unless it is a background
        // update, a first page passes true to setErrorLiveData, and a later page passes false to
        // both the error and refresh setters.
        if (storeModel == null || !ListUtils.isNotEmpty(storeModel.getRecords())) {
            if (pageNo == 1) {
                if (backgroundUpdate) {
                    return;
                }
                setErrorLiveData(true);
            } else {
                if (backgroundUpdate) {
                    return;
                }
                setErrorLiveData(false);
                setRefreshLiveData(false);

            }
            return;
        }
        // A background result is stored in memory and in DBCache, but not shown, and supportCode
        // and pageNo are left as they are.
        if (backgroundUpdate) {
            cachedStoreLiveData.setValue(storeModel);
            DBCache.getInstance().putCache(CHANNEL_TAG+ channelId, storeModel);
            return;
        }
        // Computed from the page that was just loaded, so the next load-more request carries it.
        supportCode = storeModel.checkSupport(channelName, pageNo);
        storeLiveData.setValue(storeModel);
        setErrorLiveData(false);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("load data success from net,pageNo=" + pageNo);
        }

        // Only first pages fetched from the network are cached. Later pages and cache replays are
        // never written.
        if (!copyFromCache && pageNo == 1) {
            //save data to cache
            if (LogUtils.isDebuggable()) {
                LogUtils.d("get net date success, start save cache");
            }
            DBCache.getInstance().putCache(CHANNEL_TAG + channelId, storeModel);
        }
        setRefreshLiveData(true);
        // Clears refreshState after a first page is delivered.
        if (pageNo == 1) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("lode more store data");
            }
            refreshState.setValue(false);
        }

    }

    public MutableLiveData<BookStoreModel> getStoreLiveData() {
        return storeLiveData;
    }

    /**
     * Starts a background prefetch. It is skipped when reload is above 3 or when
     * getContentPriority is 5 or 1.
     */
    public void loadStoreWithCache(String channelId, String channelName, int reload,int getContentPriority) {

        if (reload > 3) {
            return;
        }
        if(getContentPriority==5||getContentPriority==1){
            return;
        }
        // A cache time of 0 skips the database lookup and goes straight to a background network
        // fetch.
        long creatTime = SpData.getCacheTime();
        if (creatTime==0) {
            if (isVipChannel) {
                requestVipStoreData(true, channelId, channelName, true);
            } else
                loadFromNet(true, channelId, channelName, true,getContentPriority);
            return;
        }
        // Only a cache error starts a background fetch; a cache hit leaves the data in the
        // database for loadStoreFromCache.
        DBCache.getInstance().getCache(CHANNEL_TAG + channelId, new CacheObserver() {
            @Override
            public void onCacheLoaded(Cache cache) {
                // cached data present: no background refresh needed
            }

            @Override
            public void onCacheError(int code, String message) {
                if (isVipChannel) {
                    requestVipStoreData(true,channelId, channelName, true);
                } else
                    loadFromNet(true, channelId, channelName, true, getContentPriority);
            }
        });
    }

    /**
     * Same flow as loadFromNet, but it calls the indexed store endpoint and passes no content
     * priority.
     */
    public void requestVipStoreData(boolean isFirst, String channelId, String channelName, boolean backgroundUpdate) {
        String userId = SpData.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        updatePageNo(isFirst);
        RequestApiLib.getInstance().fetchBookStoreByIndex(pageNo, channelId, supportCode, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSuccess(BookStoreModel storeModel) {
                deliverStoreResult(channelId, channelName, false, storeModel, backgroundUpdate);
            }

            @Override
            public void onError(int code, String msg) {
                if (backgroundUpdate) {
                    return;
                }
                if (pageNo == 1) {
                    setErrorLiveData(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                } else {
                    setErrorLiveData(false);
                    ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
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
     * Only true changes CHANNEL_TAG; passing false keeps whatever prefix was already set.
     */
    public void setVipChannel(boolean vipChannel) {
        isVipChannel = vipChannel;
        if(vipChannel){
            CHANNEL_TAG="vipchannel_";
            if (LogUtils.isDebuggable()) {
                LogUtils.d("XXX====> CHANNEL_TAG=" + CHANNEL_TAG);
            }
        }
    }

    /**
     * Shows a first page from local data. Paging is reset first so deliverStoreResult treats the
     * result as page 1.
     */
    public void loadStoreFromCache(String channelId, String channelName, int getContentPriority) {
        updatePageNo(true);
        // A page from a background prefetch takes priority over the database.
        if(cachedStoreLiveData.getValue()!=null){
            BookStoreModel bookStoreModel=cachedStoreLiveData.getValue();
            if (LogUtils.isDebuggable()) {
                LogUtils.d("get value from live data");
            }
            deliverStoreResult(channelId,channelName,true,bookStoreModel,false);
            // Cleared after use so the same prefetched page is not delivered twice.
            cachedStoreLiveData.setValue(null);
            return;
        }
        DBCache.getInstance().getCache(CHANNEL_TAG + channelId, new CacheObserver() {
            @Override
            public void onCacheLoaded(Cache cache) {
                if (cache == null) {
                    return;
                }
                // If parsing yields null, deliverStoreResult takes its empty-result path and
                // passes true to setErrorLiveData.
                BookStoreModel storeModel = GsonUtils.fromJson(cache.getData(), BookStoreModel.class);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("get value from cache");
                }
                deliverStoreResult(channelId, channelName, true, storeModel, false);
                // Logs a "cache" analytics event with the entry's expire and create times.
                HashMap map = new HashMap<>();
                map.put("type", 4);
                map.put("key", "channel_" + channelId);
                map.put("expireTime", cache.getExpireTime());
                map.put("createTime", cache.getCreateTime());
                BnLog.getInstance().logEvent("cache", map);
            }

            @Override
            public void onCacheError(int code, String message) {
                // With no usable cache, it falls back to a foreground network fetch, so any
                // failure reaches the user.
                if (isVipChannel) {
                    requestVipStoreData(true,channelId, channelName, false);
                } else
                    loadFromNet(true, channelId, channelName, false, getContentPriority);
            }
        });
    }
}
