/*
 * Cache callback that, on a hit, moves to a background thread and parses the cached JSON into a
 * list using the LocalizationListType token. A non-empty result is posted to the
 * RechargeViewModel's localizationLiveData. A null entry, an empty list or a parse exception
 * leaves that LiveData untouched, and the exception is only logged when debug logging is on. A
 * cache miss does nothing.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Cache;

import java.util.List;

import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.ListUtils;
import cache2.CacheObserver;

public final class LocalizationCacheChecker extends CacheObserver {
    /**
     * Despite its name this field holds the view model; inside run, the local named cache is the
     * Cache entry.
     */
    public final RechargeViewModel cache;

    public LocalizationCacheChecker(RechargeViewModel cache) {
        this.cache = cache;
    }

    @Override
    public final void onSuccess(Cache result) {
        ThreadPools.executeBackground(new Runnable() {
            @Override
            public final void run() {
                Cache cache = result;
                if (cache == null) {
                    return;
                }
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("appViewModel-->checkLocalData, start...");
                }
                try {
                    List list = (List) GsonUtils.fromJson(cache.getData(), new LocalizationListType().getType());
                    if (!ListUtils.isEmpty(list)) {
                        // postValue is used because this runs off the main thread, where setValue
                        // would throw.
                        LocalizationCacheChecker.this.cache.localizationLiveData.postValue(list);
                    }
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebugDetailed("appViewModel-->checkLocalData, end");
                    }
                } catch (Exception e) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebugDetailed("appViewModel-->checkLocalData: " + e.getMessage());
                    }
                }

            }
        });
    }

    @Override
    public final void onFail() {
    }
}
