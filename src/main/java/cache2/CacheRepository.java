/*
 * Reads and writes the persistent key-value cache held by CacheManager. saveCache picks an expiry
 * and hands a CacheWriter to the shared executor, and removeAsync deletes on that same executor.
 * load runs on the RxJava io scheduler, rejects rows that are missing, have no expiry or are
 * stale, and reports to a CacheObserver on the Android main thread.
 */
package cache2;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.db.manager.CacheManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.UserPrefs;

public final class CacheRepository {

    /**
     * The deletion is fire-and-forget, because the caller does not wait, so a read made right
     * after this may still find the row.
     */
    public static void removeAsync(String key) {
        ThreadPools.getExecutor().submit(() -> CacheManager.getInstance().deleteCache(key));
    }

    /**
     * 子线程存储缓存
     **/
    public static void saveCache(Object data, String key, long expireTime) {
        // l is the default expiry stored in preferences; when it is 0, nothing is cached unless
        // the caller passes its own positive expireTime.
        long l = UserPrefs.getLong(-1, "sp.cache.time");
        if (l == 0 && expireTime <= 0) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("remote configuration does not use cache");
            }
            return;
        }
        if (expireTime <= 0) {
            // Example: expireTime 0 with l of -1 gives 1800000 ms, which is 30 minutes; with l of
            // 600000 it gives 600000.
            expireTime = l < 0 ? 1800000L : l;
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("set default expire time, key=" + key + ", expire time=" + expireTime);
            }
        }
        ThreadPools.getExecutor().submit(new CacheWriter(data, key, expireTime));
    }

    /**
     * This is double-checked locking, and it relies on instance being volatile, so other threads
     * see the object fully built once it is published.
     */
    public static CacheRepository getInstance() {
        if (instance == null) {
            synchronized (CacheRepository.class) {
                if (instance == null) {
                    instance = new CacheRepository();
                }
            }
        }
        return instance;
    }

    public static volatile CacheRepository instance;

    /**
     * The observer gets either onNext with the row or an onError carrying NullPointerException,
     * and CacheObserver turns that error into onFail.
     */
    public final void load(String key, final CacheObserver observer) {
        Observable.create(new ObservableOnSubscribe<Cache>() {
            @Override
            public final void subscribe(ObservableEmitter<Cache> emitter) {
                Cache cache = CacheManager.getInstance().getCache(key);
                if (cache == null) {
                    emitter.onError(new NullPointerException());
                    emitter.onComplete();
                    return;
                }
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("insert cache, key=" + key + ", date=" + cache.getData());
                }
                long createTime = cache.getCreateTime();
                long expireTime = cache.getExpireTime();
                if (expireTime <= 0) {
                    emitter.onError(new NullPointerException());
                } else if (createTime + expireTime < System.currentTimeMillis()) {
                    // The stale row is deleted in the background, while the failure is reported at
                    // once.
                    CacheRepository.this.removeAsync(key);
                    emitter.onError(new NullPointerException());
                } else {
                    emitter.onNext(cache);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** The same read as load, under the names that its callers use. */
    public final void loadCache(String key, CacheObserver observer) {
        load(key, observer);
    }

    public final void queryCache(String key, CacheObserver observer) {
        load(key, observer);
    }

    /**
     * Drops the cached entry of key before the user leaves to pay, so that the page reads it
     * afresh on return; the three names are those that its callers use.
     */
    public final void markRecharge(String key) {
        removeAsync(key);
    }

    public final void recordPaySource(String key) {
        removeAsync(key);
    }

    public final void setLastSource(String key) {
        removeAsync(key);
    }
}
