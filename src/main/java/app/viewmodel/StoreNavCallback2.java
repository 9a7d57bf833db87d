/*
 * Caches store navigation data. A reply with a non-empty nav list is put into MemoryCache and
 * saved through CacheRepository under "navList" with -1 as the last argument. Subscriptions,
 * errors, null replies and empty lists are all ignored.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.StoreNavModel;

import app.network.ApiCallback;
import app.util4.ListUtils;
import cache2.CacheRepository;
import cache2.MemoryCache;
import io.reactivex.disposables.Disposable;

/**
 * 书城导航数据请求回调
 */
public final class StoreNavCallback2 extends ApiCallback {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onSuccess(Object object) {
        StoreNavModel model = (StoreNavModel) object;
        if (model != null && ListUtils.isNotEmpty(model.getNavList())) {
            MemoryCache.put(model);
            CacheRepository.getInstance().saveCache(model, "navList", -1);
        }
    }
}
