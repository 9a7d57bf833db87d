/*
 * Runnable queued by BootJob when a user id is stored. It reads filtered book ids from the local
 * book database and sends them, with -1, to the shelf sync, whose result ShelfOperationCallback
 * may keep.
 */
package app.boot;

import com.ixtarex.buenovela.db.DBUtils;

import java.util.List;

import app.network.BookApi;

public final class FilterBookIdsTask implements Runnable {
    public final BootManager job;

    public FilterBookIdsTask(BootManager job) {
        super();
        this.job = job;
    }

    @Override
    public final void run() {
        List<String> strings = DBUtils.getBookInstance().findFilterBookIdLimit20();
        BookApi api = BookApi.getInstance();
        ShelfOperationCallback callback = new ShelfOperationCallback();
        api.getClass();
        BookApi.syncShelfBooks(-1, strings, callback);
    }
}
