/*
 * A Runnable that serialises a value to JSON with GsonUtils and stores it under a key. It updates
 * the existing row when there is one and inserts a new row otherwise.
 */
package cache2;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.db.manager.CacheManager;

import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.GsonUtils;

public final class CacheWriter implements Runnable {
    public final Object data;
    public final String key;
    public final long expireTime;

    public CacheWriter(Object data, String key, long expireTime) {
        this.data = data;
        this.key = key;
        this.expireTime = expireTime;
    }

    @Override
    public final void run() {
        String json = GsonUtils.toJson(data);
        Cache cache = CacheManager.getInstance().getCache(key);
        // An existing row gets new data and a fresh createTime, so its lifetime restarts, but its
        // stored expireTime is kept; this.expireTime is used only for a new row.
        if (cache != null) {
            cache.setData(json);
            cache.setCreateTime(System.currentTimeMillis());
            CacheManager.getInstance().updateCache(cache);
            if (AppLogger.debugEnabled) {
                DebugLog.log("update cache, key=", key);
            }
        } else {
            cache = new Cache();
            cache.setCreateTime(System.currentTimeMillis());
            cache.setData(json);
            cache.setKey(key);
            cache.setExpireTime(expireTime);
            CacheManager.getInstance().insertCache(cache);
            if (AppLogger.debugEnabled) {
                DebugLog.log("insert cache, key=", key);
            }
        }
    }
    
}
