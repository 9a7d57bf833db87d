/*
 * Restores a cached list from a Cache row by parsing the row's JSON with the LocalizationListType
 * token. When that yields a non-empty list, it is posted to the host's priceList LiveData. Any
 * parse failure is caught and logged only in debug builds, so the earlier priceList value stays.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Cache;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.ListUtils;

import java.util.List;

public final class CheckLocalDataTask implements Runnable {

    public final CacheCallback viewModel;
    public final Cache cache;

    public CheckLocalDataTask(CacheCallback viewModel, Cache cache) {
        this.viewModel = viewModel;
        this.cache = cache;
    }

    @Override
    public void run() {
        Cache localCache = cache;
        // A null cache means nothing was stored, so the task ends without even the start log.
        if (localCache != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("appViewModel-->checkLocalData, start...");
            }
            try {
                List list = (List) GsonUtils.fromJson(localCache.getData(), new LocalizationListType().getType());
                if (!ListUtils.isEmpty(list)) {
                    // postValue can be called from any thread, which suits work run as a Runnable.
                    viewModel.host.priceList.postValue(list);
                }
                if (AppLogger.debugEnabled) {
                    AppLogger.logInfo("appViewModel-->checkLocalData, end");
                }
            } catch (Exception e) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logInfo("appViewModel-->checkLocalData:" + e.getMessage());
                }
            }
        }
    }
}
