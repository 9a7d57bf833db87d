/*
 * A Runnable that scans all cache rows and collects the keys of those past their lifetime, plus
 * any key that begins with recharge. It deletes them in one batch and then calls detachCache.
 */
package cache2;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.db.manager.CacheManager;

import java.util.ArrayList;
import java.util.List;

import app.util4.AppLogger;
import app.util4.ListUtils;

public final class ExpiredCacheCleaner implements Runnable {

    @Override
    public final void run() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("deleteExpiredCache_start: " + System.currentTimeMillis());
        }
        List<Cache> mListCache = CacheManager.getInstance().getAllCache();
        if (!ListUtils.isEmpty(mListCache)) {
            ArrayList<String> listKey = new ArrayList();
            for (Cache cache : mListCache) {
                long createTime = cache.getCreateTime();
                long expireTime = cache.getExpireTime();
                // This is the same staleness test that CacheRepository.load uses, and
                // System.currentTimeMillis is read again for each row.
                if (createTime + expireTime < System.currentTimeMillis())
                    listKey.add(cache.getKey());
                else if (cache.getKey().startsWith("recharge")) {
                    listKey.add(cache.getKey());
                }
            }
            CacheManager.getInstance().deleteCacheList(listKey);
            CacheManager.getInstance().detachCache();
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("deleteExpiredCache_end: " + System.currentTimeMillis());
            }
        }
    }

}
