/*
 * Handles a cached store-navigation entry. On a cache failure it requests the navigation from the
 * network instead. On success it parses the cached JSON into a StoreNavModel, puts it in the
 * memory cache, and reports a "cache" event with the entry's create and expire times.
 */
package app.viewmodel;

import cache2.CacheObserver;
import cache2.MemoryCache;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.StoreNavModel;

import java.util.HashMap;

import app.adapter.TrackParams;
import app.analytics.BigDataReporter;
import app.network.BookApi;
import app.util4.GsonUtils;

public final class StoreNavCacheCallback extends CacheObserver {
    public final UserInfoViewModel2 owner;

    public StoreNavCacheCallback(UserInfoViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onFail() {
        // A cache failure falls back to a network request handled by StoreNavCallback2.
        BookApi.getInstance().getStoreNavigation(new StoreNavCallback2());
    }

    @Override
    public void onSuccess(Cache cache) {
        // A null cache entry ends here, with no network fallback.
        if (cache == null) {
            return;
        }

        StoreNavModel model = GsonUtils.fromJson(cache.getData(), StoreNavModel.class);
        // If the JSON cannot be parsed into a model, nothing is cached or reported.
        if (model != null) {
            MemoryCache.put(model);
            HashMap<String, Object> params = new HashMap<>();
            TrackParams.putParams(4, "type", "key", "navList", params);
            params.put("expireTime",cache.getExpireTime());
            params.put("createTime",cache.getCreateTime());
            BigDataReporter.getInstance().logEvent("cache", params);
        }
    }


}
