/*
 * A Runnable that deletes every cache row through CacheManager.deleteAll, on whichever thread runs
 * it.
 */
package cache2;

import com.ixtarex.buenovela.db.manager.CacheManager;

public final class CacheClearer implements Runnable {

    @Override
    public final void run() {
        CacheManager.getInstance().deleteAll();
    }

}
