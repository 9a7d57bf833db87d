/*
 * A Runnable that deletes every row that CacheManager.getChannelCache returns. It collects their
 * keys, removes them in one deleteCacheList call and then calls detachCache.
 */
package cache2;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.db.manager.CacheManager;

import java.util.ArrayList;
import java.util.List;

import app.util4.AppLogger;
import app.util4.ListUtils;

public final class ChannelCacheCleaner implements Runnable {
    
    @Override
    public final void run() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("dealAllChannel_start: " + System.currentTimeMillis());
        }
        List<Cache> mListCache = CacheManager.getInstance().getChannelCache();
        // When there are no channel rows, the delete, detachCache and the end log are all skipped.
        if (!ListUtils.isEmpty(mListCache)) {
            ArrayList<String> listKey = new ArrayList();
            for (Cache cache : mListCache) {
                listKey.add(cache.getKey());
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("channel: " + cache.getKey());
                }
            }
            // The keys are gathered first, so the delete is a single batch call made after the
            // list has been walked.
            CacheManager.getInstance().deleteCacheList(listKey);
            CacheManager.getInstance().detachCache();
            if (AppLogger.debugEnabled)
                AppLogger.logDebug("dealAllChannel_end: " + System.currentTimeMillis());
        }
    }

}
