/*
 * Persists JSON-serialized objects as expiring Cache rows through CacheManager and reads them back
 * asynchronously. Writes and single deletes run on one single-thread executor, so they apply in
 * submission order, while bulk clean-ups run through BnSchedulers.child. getCache queries on the
 * io scheduler, compares createTime + expireTime with the clock, and delivers the row or an error
 * to a CacheObserver on the main thread. A write's expiry comes from the explicit argument or from
 * the configured time in SpData.getCacheTime.
 */
package com.ixtarex.buenovela.cache;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.db.manager.CacheManager;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DBCache implements CacheInterface {
    public static volatile DBCache instance;
    /**
     * Double-checked lazy creation; the volatile field lets other threads see a fully built
     * instance.
     */
    public static DBCache getInstance() {
        if (instance == null) {
            synchronized (DBCache.class) {
                if (instance == null) {
                    instance = new DBCache();
                }
            }
        }
        return instance;
    }

    public void deleteCache(String key) {
        // Uses the same single-thread executor as putCacheWithExpire, so a delete queued after a
        // put runs after it.
        BnSchedulers.getSingleThreadExecutor().submit(() -> CacheManager.getInstance().deleteCache(key));
    }

    /** The names that the view models use for deleteCache, getCache and deleteAll. */
    public void deleteCache2(String key) {
        deleteCache(key);
    }

    public void getCache2(String key, CacheObserver cacheObserver) {
        getCache(key, cacheObserver);
    }

    public void deleteAll2() {
        deleteAll();
    }

    /**
     * Same effect as deleteAll.
     */
    public void clearAll() {
        deleteAll();
    }

    public void dealAllChannel() {
        BnSchedulers.child(() -> {
            if (LogUtils.isDebuggable())
                LogUtils.d("dealAllChannel_start: " + System.currentTimeMillis());
            List<Cache> channelCache = CacheManager.getInstance().getChannelCache();
            // With no channel rows there is nothing to delete, and detachCache is skipped.
            if (ListUtils.isEmpty(channelCache)) return;
            List<String> list = new ArrayList<>();
            for (Cache cache : channelCache) {
                list.add(cache.getKey());
                if (LogUtils.isDebuggable())
                    LogUtils.d("channel: " + cache.getKey());
            }
            CacheManager.getInstance().deleteCacheList(list);
            CacheManager.getInstance().detachCache();
            if (LogUtils.isDebuggable())
                LogUtils.d("dealAllChannel_end: " + System.currentTimeMillis());
        });
    }

    public void putCache(String key, Object object) {
        // -1 means no explicit expiry, so putCacheWithExpire falls back to the configured or
        // default time.
        putCacheWithExpire(key, object, -1);
    }

    public void dealCacheAtBegin() {
        BnSchedulers.child(() -> {
            if (LogUtils.isDebuggable())
                LogUtils.d("deleteExpiredCache_start: " + System.currentTimeMillis());

            List<Cache> allCache = CacheManager.getInstance().getAllCache();
            if (ListUtils.isEmpty(allCache)) return;
            final List<String> deleteList = new ArrayList<>();

            for (Cache cache : allCache) {
                // A row is dropped once its creation time plus expire time is in the past, and any
                // key starting with recharge is dropped regardless of age.
                if ((cache.getCreateTime() + cache.getExpireTime()) < System.currentTimeMillis()) {
                    deleteList.add(cache.getKey());
                } else if (cache.getKey().startsWith("recharge")) {
                    deleteList.add(cache.getKey());
                }
            }
            CacheManager.getInstance().deleteCacheList(deleteList);
            CacheManager.getInstance().detachCache();
            if (LogUtils.isDebuggable())
                LogUtils.d("deleteExpiredCache_end: " + System.currentTimeMillis());
        });
    }

    public void deleteAll() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                CacheManager.getInstance().deleteAll();
            }
        });
    }

    public void putCacheWithExpire(final String key, final Object object, long expireTime) {
        long configExpireTime = SpData.getCacheTime();
        // A configured time of 0 disables caching unless the caller gives its own expiry:
        // expireTime -1 with config 0 returns here without writing.
        if (configExpireTime == 0 && expireTime <= 0) {
            if (LogUtils.isDebuggable())
                LogUtils.d("remote configuration does not use cache");
            return;
        }

        // For a missing expiry, a negative config picks 30 minutes (1,800,000 ms) and a positive
        // one is used as is, e.g. 60000 stays 60000 ms.
        if (expireTime <= 0) {
            if (configExpireTime < 0) {
                // 使用默认时间
                expireTime = 30 * 60 * 1000;
            } else {
                expireTime = configExpireTime;
            }
            if (LogUtils.isDebuggable())
                LogUtils.d("set default expire time, key=" + key + ", expire time=" + (expireTime));
        }
        final long finalExpireTime = expireTime;
        BnSchedulers.getSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                final String data = GsonUtils.toJson(object);
                Cache cache = CacheManager.getInstance().getCache(key);
                // Updating an existing row refreshes data and createTime but keeps its stored
                // expireTime; finalExpireTime applies only to new rows.
                if (cache != null) {
                    cache.setData(data);
                    cache.setCreateTime(System.currentTimeMillis());
                    CacheManager.getInstance().updateCache(cache);
                    if (LogUtils.isDebuggable())
                        LogUtils.d("update cache, key=" + key);
                } else {
                    Cache newCache = new Cache();
                    newCache.setCreateTime(System.currentTimeMillis());
                    newCache.setData(data);
                    newCache.setKey(key);
                    newCache.setExpireTime(finalExpireTime);
                    CacheManager.getInstance().insertCache(newCache);
                    if (LogUtils.isDebuggable())
                        LogUtils.d("insert cache, key=" + key);
                }
            }
        });
    }

    public void getCache(final String key, final CacheObserver cacheObserver) {

        Observable.create(new ObservableOnSubscribe<Cache>() {
            @Override
            public void subscribe(ObservableEmitter<Cache> emitter) {
                Cache cache = CacheManager.getInstance().getCache(key);
                if (cache == null) {
                    emitter.onError(new NullPointerException());
                    // The RxJava emitter ignores this onComplete because onError has already ended
                    // the stream.
                    emitter.onComplete();
                    return;
                }
                if (LogUtils.isDebuggable())
                    LogUtils.d("insert cache, key=" + key + ", date=" + cache.getData());

                long createTime = cache.getCreateTime();
                long expireTime = cache.getExpireTime();
                // A row without a positive expiry never counts as valid.
                if (expireTime <= 0) {
                    emitter.onError(new NullPointerException());
                } else {
                    // An expired row is queued for deletion and reported as an error, which
                    // CacheObserver maps to code 1.
                    if ((createTime + expireTime) < System.currentTimeMillis()) {
                        deleteCache(key);
                        emitter.onError(new NullPointerException());
                    } else {
                        emitter.onNext(cache);
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cacheObserver);
    }
}
