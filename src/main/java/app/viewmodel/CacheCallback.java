/*
 * On a cache hit, hands the cached entry and this callback to CheckLocalDataTask on a background
 * pool thread; a cache miss or failure does nothing.
 */
package app.viewmodel;

import app.network.ThreadPools;
import cache2.CacheObserver;
import com.ixtarex.buenovela.db.entity.Cache;

public final class CacheCallback extends CacheObserver {
    public final RechargeViewModel host;

    public CacheCallback(RechargeViewModel host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Cache object) {
        ThreadPools.executeBackground(new CheckLocalDataTask(this, object));
    }

    @Override
    public final void onFail() {
    }
}
